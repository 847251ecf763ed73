/*
 * Copies contact and address data between the database entities Contact and Address and the API
 * wrapper ContactObject, in both directions. Going to the wrapper, a missing contact or address
 * part is built in one call from the source values, while an existing part is merged: text and id
 * fields are copied only when the source value is non-null, and the contact's flags and delay
 * hours are always overwritten. Going back, each field is copied only when the wrapper holds a
 * non-null value, so the target entity otherwise keeps its earlier values.
 */
package com.renvetix.tap3.contact.transform;

import com.renvetix.tap3.contact.api.ContactObject;
import com.renvetix.tap3.contact.api.ContactObjectAddress;
import com.renvetix.tap3.contact.api.ContactObjectContact;
import com.renvetix.tap3.db.Address;
import com.renvetix.tap3.db.Contact;

public class ContactTransformer {
	
	/**
	 * Fills a new Contact, so any field the wrapper leaves null keeps whatever a new Contact
	 * starts with.
	 */
	public static Contact transform(ContactObject co) {
		return transform(co, new Contact());
	}
	
	/**
	 * Same as the three-argument form with a fresh ContactObject as the target; either entity may
	 * be null, and that part is then skipped.
	 */
	public static ContactObject transform(Contact cc, Address ca) {
		return transform(cc, ca, new ContactObject()); 
	}
	
	/**
	 * Reuses co when given, creates one only when it is null, and returns it. A null cc or ca
	 * leaves that part of co untouched, so passing only an Address updates just the address.
	 */
	public static ContactObject transform(Contact cc, Address ca, ContactObject co) {
		
		if (null == co)
			co = new ContactObject();
		
		if (null != cc) {
			ContactObjectContact coc = co.getContact();
			
			// No contact part yet, so it is built in one call from cc's values, nulls included.
			if (null == coc) {
				coc = co.createContact(cc.getId(), cc.getPrefix(), cc.getFirstName(), cc.getLastName(), cc.getSuffix(),
						cc.getJobTitle(), cc.getDeskPhone(), cc.getCellPhone(), cc.getEmailAddress(), 
						cc.isReceiveOrderUpdates(), cc.isReceiveInvoice(), cc.isReceiveBill(), cc.isReceiveNewsletter(),
						cc.getSfdcid(), cc.getNotes(), cc.isReceiveEmptyKegCountRequests(), cc.isReceiveAckRequests(), 
						cc.getReceiveAckRequestDelayHrs(), cc.isDeleted(), cc.isDefaultForType());
				// createContact takes no type id, so it is set right after creation.
				coc.setContactTypeId(cc.getContactTypeId());
			}
			else {
				// Merge into the existing part. Example: coc has first name Ann and last name Kay,
				// and cc has first name null and last name Lee; coc keeps Ann and becomes Lee.
				if (null != cc.getCellPhone() )coc.setCellPhone(cc.getCellPhone());			
				if (null != cc.getDeskPhone() )coc.setDeskPhone(cc.getDeskPhone());			
				if (null != cc.getEmailAddress() )coc.setEmailAddress(cc.getEmailAddress());			
				if (null != cc.getFirstName() )coc.setFirstName(cc.getFirstName());			
				if (null != cc.getJobTitle() )coc.setJobTitle(cc.getJobTitle());			
				if (null != cc.getLastName() )coc.setLastName(cc.getLastName());			
				if (null != cc.getPrefix() )coc.setPrefix(cc.getPrefix());			
				if (null != cc.getNotes() )coc.setNotes(cc.getNotes());
				if (null != cc.getContactTypeId() )coc.setContactTypeId(cc.getContactTypeId());
				// The flags, delay hours, deleted and default-for-type values have no null check,
				// so they always replace coc's values.
				coc.setReceiveBill(cc.isReceiveBill());			
				coc.setReceiveInvoice(cc.isReceiveInvoice() );			
				coc.setReceiveNewsletter(cc.isReceiveNewsletter() );			
				coc.setReceiveOrderUpdates(cc.isReceiveOrderUpdates() );		
				coc.setReceiveEmptyKegCountRequests(cc.isReceiveEmptyKegCountRequests() );
				coc.setReceiveAckRequests(cc.isReceiveAckRequests() );
				coc.setReceiveAckRequestsDelayHrs(cc.getReceiveAckRequestDelayHrs() );
				coc.setDeleted(cc.isDeleted() );
				coc.setDefaultForType(cc.isDefaultForType() );
				// Contact calls this value sfdcid while the wrapper's setter is setSdfdid; the
				// names differ but they carry the same value.
				if (null != cc.getSfdcid() )coc.setSdfdid(cc.getSfdcid());			
				if (null != cc.getSuffix() )coc.setSuffix(cc.getSuffix());				
			}

			// Assigned in both branches, so a newly built contact is placed on co either way.
			co.setContact(coc);
			// The wrapper's id follows the contact's id, even when that id is null.
			co.setId(cc.getId());
		}
		
		if (null != ca) {
			ContactObjectAddress coa = co.getAddress();
			
			// As with the contact, a missing address part is built whole, and its type id is set
			// separately after creation.
			if (null == coa) {
				coa = co.createAddress(ca.getId(), ca.getAddressName(), ca.getAddress1(), ca.getAddress2(), ca.getAddress3(),
						ca.getCity(), ca.getStateOrProvince(), ca.getPostalCode(), ca.getCountry(), 
						ca.getLat(),ca.getLon(),ca.getSfdcid(), ca.getNotes(), ca.isDefaultForType());
				coa.setAddressTypeId(ca.getAddressTypeId());
			}
			else {
				// Existing address part: only non-null fields replace coa's values; lat and lon
				// are objects here, so they are checked too.
				if(null != ca.getAddress1()) coa.setAddress1(ca.getAddress1());
				if(null != ca.getAddress2()) coa.setAddress2(ca.getAddress2());
				if(null != ca.getAddress3()) coa.setAddress3(ca.getAddress3());
				if(null != ca.getAddressName()) coa.setAddressName(ca.getAddressName());
				if(null != ca.getCity()) coa.setCity(ca.getCity());
				if(null != ca.getCountry()) coa.setCountry(ca.getCountry());
				if(null != ca.getLat()) coa.setLat(ca.getLat());
				if(null != ca.getLon()) coa.setLon(ca.getLon());
				if(null != ca.getPostalCode()) coa.setPostalCode(ca.getPostalCode());
				if(null != ca.getSfdcid()) coa.setSfid(ca.getSfdcid());
				if(null != ca.getStateOrProvince()) coa.setStateOrProvince(ca.getStateOrProvince());	
				if(null != ca.getAddressTypeId()) coa.setAddressTypeId(ca.getAddressTypeId());	
				if(null != ca.getNotes()) coa.setNotes(ca.getNotes());
			}
			// Reassigned in both branches, as with the contact.
			co.setAddress(coa);
			
		}
		
		return co;
	}
	
	/**
	 * Copies into c and returns that same instance. co.getContact() is read without a check, so a
	 * ContactObject without a contact throws NullPointerException. Flags are copied only when
	 * non-null, so an unset flag keeps c's value; the delay hours, an int, are always copied.
	 */
	public static Contact transform(ContactObject co,  Contact c) {
		
		
		if (null != co.getContact().getCellPhone() )c.setCellPhone(co.getContact().getCellPhone());
		if (null != co.getContact().getDeskPhone() )c.setDeskPhone(co.getContact().getDeskPhone());
		if (null != co.getContact().getEmailAddress() )c.setEmailAddress(co.getContact().getEmailAddress());
		if (null != co.getContact().getFirstName() )c.setFirstName(co.getContact().getFirstName());
		// A null id on the wrapper leaves c's id unchanged, so an entity loaded before the call
		// keeps its key.
		if (null != co.getContact().getId() )c.setId(co.getContact().getId());
		if (null != co.getContact().getJobTitle() )c.setJobTitle(co.getContact().getJobTitle());
		if (null != co.getContact().getLastName() )c.setLastName(co.getContact().getLastName());
		if (null != co.getContact().getPrefix() )c.setPrefix(co.getContact().getPrefix());
		// These flags are objects on the wrapper, hence the null checks.
		if (null != co.getContact().isReceiveBill() )c.setReceiveBill(co.getContact().isReceiveBill() );
		if (null != co.getContact().isReceiveInvoice() )c.setReceiveInvoice(co.getContact().isReceiveInvoice() );
		if (null != co.getContact().isReceiveNewsletter() )c.setReceiveNewsletter(co.getContact().isReceiveNewsletter() );
		if (null != co.getContact().isReceiveOrderUpdates() )c.setReceiveOrderUpdates(co.getContact().isReceiveOrderUpdates() );
		// The wrapper's getSdfdid feeds Contact's setSfdcid.
		if (null != co.getContact().getSdfdid() )c.setSfdcid(co.getContact().getSdfdid());
		if (null != co.getContact().getSuffix() )c.setSuffix(co.getContact().getSuffix());
		if (null != co.getContact().getContactTypeId()  )c.setContactTypeId(co.getContact().getContactTypeId());
		if (null != co.getContact().getNotes() )c.setNotes(co.getContact().getNotes());
		if (null != co.getContact().getReceiveEmptyKegCountRequests() )c.setReceiveEmptyKegCountRequests(co.getContact().getReceiveEmptyKegCountRequests() );
		if (null != co.getContact().getReceiveAckRequests() )c.setReceiveAckRequests(co.getContact().getReceiveAckRequests() );
		c.setReceiveAckRequestDelayHrs(co.getContact().getReceiveAckRequestsDelayHrs() );
		if (null != co.getContact().getDeleted() )c.setDeleted(co.getContact().getDeleted() );
		if (null != co.getContact().getDefaultForType() )c.setDefaultForType(co.getContact().getDefaultForType() );
		
		
		return c;
	}
	
	/**
	 * Returns null rather than an empty Address when co has no address part.
	 */
	public static Address transformAddress(ContactObject co) {
		return transform(co, new Address());
	}
	
	/**
	 * Returns null without touching a when co has no address part; otherwise copies each non-null
	 * wrapper field into a and returns that same a. co itself must not be null.
	 */
	public static Address transform(ContactObject co,  Address a) {
		
		if(null == co.getAddress()) {
			return null;
		} 
		else {
	
			if (null != co.getAddress().getId()) a.setId(co.getAddress().getId());
			if (null != co.getAddress().getAddressTypeId())a.setAddressTypeId(co.getAddress().getAddressTypeId());
			if(null != co.getAddress().getAddress1()) a.setAddress1(co.getAddress().getAddress1());
			if(null != co.getAddress().getAddress2()) a.setAddress2(co.getAddress().getAddress2());
			if(null != co.getAddress().getAddress3()) a.setAddress3(co.getAddress().getAddress3());
			if(null != co.getAddress().getAddressName()) a.setAddressName(co.getAddress().getAddressName());
			if(null != co.getAddress().getCity()) a.setCity(co.getAddress().getCity());
			if(null != co.getAddress().getCountry()) a.setCountry(co.getAddress().getCountry());
			if(null != co.getAddress().getLat()) a.setLat(co.getAddress().getLat());
			if(null != co.getAddress().getLon()) a.setLon(co.getAddress().getLon());
			if(null != co.getAddress().getPostalCode()) a.setPostalCode(co.getAddress().getPostalCode());
			// The wrapper's getSfid maps to Address's setSfdcid.
			if(null != co.getAddress().getSfid()) a.setSfdcid(co.getAddress().getSfid());
			if(null != co.getAddress().getStateOrProvince()) a.setStateOrProvince(co.getAddress().getStateOrProvince());
			if(null != co.getAddress().getNotes()) a.setNotes(co.getAddress().getNotes());
			if(null != co.getAddress().getDefaultForType()) a.setDefaultForType(co.getAddress().getDefaultForType());
		}
		
		
		return a;
		
		
	}

}
