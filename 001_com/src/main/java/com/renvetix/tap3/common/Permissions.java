/*
 * Checks permissions by text search: a control and an access level are joined as CONTROL:LEVEL and
 * looked for inside a caller-supplied permission string, while each access level also carries a
 * display label.
 */
package com.renvetix.tap3.common;

public class Permissions {

    public enum Control {
        PROCESS_KMPI, PROCESS_ADJFEES, PROCESS_SENDTOGP, PROCESS_GENINVOICES, PROCESS_MBA,
        CONTACTS, INVENTORY, USERS, COLLARS, 
        ORDERS,

        SHIPMENTS, SHIPMENTS_BULKIMPORT, SHIPMENTS_APPROVE, SHIPMENTS_CORRECTIONS,

        CUSTOMER, CUSTOMER_PROJECTIONS, CUSTOMER_NOTES, CUSTOMER_NOTIFICATIONS, 
        CUSTOMER_CONTRACTS, CUSTOMER_RELATIONSHIPS, CUSTOMER_ADDRESSES        
    }

    public enum Access {

        N("None"), R("Read Only"), W("Write"), E("Execute");

        private String description;

        Access(String description) {
            setDescription(description);
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }

    public static boolean isAuthorized(Control control, Access access, String permissionString) 
    {
        // Both parts are constant names, so CUSTOMER_NOTES with W yields the token
        // "CUSTOMER_NOTES:W".
        String permToCheckString = control.toString() + ":" + access.name();
        
        // A case-sensitive substring test; a null permission string throws NullPointerException
        // and an empty one authorizes nothing.
        return permissionString.contains(permToCheckString);
    }

}
