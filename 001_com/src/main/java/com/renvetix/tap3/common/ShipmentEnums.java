/*
 * Groups the shipment enumerations: shipment type, container link quantity kind, status, load type
 * and movement type. Every constant carries display text passed to its constructor, readable
 * through getDescription and replaceable through setDescription. The constant name, not the
 * description, is what name() and valueOf use, so valueOf("FREIGHT") succeeds while
 * valueOf("Freight Shipment") throws IllegalArgumentException.
 */
package com.renvetix.tap3.common;

public class ShipmentEnums {

    public enum ShipmentType {
        FREIGHT("Freight Shipment"),
        BFRT("Billable Freight"),        
        LOCAL("Local Pickup");

        /**
         * Mutable per-constant text; since each enum constant is one shared instance, a change is
         * seen by every user of it.
         */
        private String description;

        ShipmentType(String description) {
            setDescription(description);
        }

        public String getDescription() {
            return description;
        }

        /**
         * Changes the text on the shared constant itself, so every later getDescription call on it
         * returns the new value.
         */
        public void setDescription(String description) {
            this.description = description;
        }
    }

    public enum ShipmentContainerLinkType {

        /**
         * Names here are short codes and the description holds the readable label, e.g. ACKED is
         * "Acknowledged Kegs".
         */
        ORDERED("Quantity Ordered"),
        DELIVERED("Quantity Delivered"),
        FOREIGN("Foreign Kegs"),
        ACKED("Acknowledged Kegs");

        private String description;

        ShipmentContainerLinkType(String description) {
            setDescription(description);
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }

    /**
     * Declaration order fixes ordinal() and compareTo results, so inserting or moving a status
     * changes them; ALLOC is ordinal 0 and INV ordinal 13.
     */
    public enum ShipmentStatus {
        ALLOC("Allocated"),
        BOOKED("Booked"), 
        INTRAN("In-Transit"), 
        DEL("Delivered"), 
        ACK("Acknowledged"), 
        PEN("Pending"), 
        CXL("Canceled"),
        COM("Completed"),
        HOLD("On Hold"),
        REVIEW("Under Review"),
        PRE("Pre-Post"),
        RTP("Ready to Post"),
        POST("Posted"),
        INV("Invoiced");

        private String description;

        ShipmentStatus(String description) {
            setDescription(description);
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }

    public enum LoadType {

        FTL("Full Truck Load"),
        FTL_VOL("FTL Volume Load"), 
        LTL("Less-than Truck Load"),
        TNKR_TRK("Tanker Truck"), 
        TNKR_SHP("Tanker Ship");
        
        private String description;

        LoadType(String description) {
            setDescription(description);
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }

    /**
     * Each name joins an origin and a destination code with "2", matching the description; for
     * example CONBRW2RDC reads "Contract Brewer to RDC" and WH2WH moves between warehouses.
     */
    public enum MovementType {
        BRW2DIST("Brewer to Distributor"),
        BRW2BRW("Brewer to Brewer"),
        BRW2PUB("Brewer to Pub"),
        BRW2MF("Brewer to Maint Facility"),
        BRW2RDC("Brewer to RDC"),
        CONBRW2DIST("Contract Brewer to Distributor"),
        CONBRW2BRW("Contract Brewer to Brewer"),
        CONBRW2CONBRW("Contract Brewer to Contract Brewer"),
        CONBRW2PUB("Contract Brewer to Pub"),
        CONBRW2MF("Contract Brewer to Maint Facility"),
        CONBRW2RDC("Contract Brewer to RDC"),
        PUB2BRW("Pub to Brewer"),
        PUB2CONBRW("Pub to Contract Brewer"),
        PUB2DIST("Pub to Distributor"),
        DIST2BRW("Distributor to Brewer"),
        DIST2CONBRW("Distributor to Contract Brewer"),
        DIST2DIST("Distributor to Distributor"),
        DIST2WH("Distributor to Warehouse"),
        DIST2MF("Distributor to Maint Facility"),
        MF2BRW("Maint Facility to Brewer"),
        MF2CONBRW("Maint Facility to Contract Brewer"),
        MF2WH("Maint Facility to Warehouse"),
        WH2BRW("Warehouse to Brewer"),
        WH2CONBRW("Warehouse to Contract Brewer"),
        WH2WH("Warehouse to Warehouse"),
        WH2MF("Warehouse to Maint Facility");

        private String description;

        MovementType(String description) {
            // Assigned through the setter at construction, so the label starts as the literal
            // given in each constant's declaration.
            setDescription(description);
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }    

}
