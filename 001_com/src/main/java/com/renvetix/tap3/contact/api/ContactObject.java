/*
 * Holds the request and response body for one contact, pairing the person's details with an
 * optional address and carrying its own id and deleted flag. The resource fills in the id after a
 * create, and ContactTransformer fills in the whole object for reads. createContact and
 * createAddress are factory helpers that build the nested parts without attaching them to this
 * object.
 */
package com.renvetix.tap3.contact.api;

import java.io.Serializable;

@SuppressWarnings("unused")
public class ContactObject implements Serializable {
	private static final long serialVersionUID = 4663016387257579780L;

	/**
	 * Either part may be null. The update handler skips all address work when getAddress returns
	 * null.
	 */
	private ContactObjectContact contact;
	private ContactObjectAddress address;
	private String id;
	/**
	 * Primitive, so it reads false until set. It is stored separately from the nested contact's
	 * own Boolean deleted.
	 */
	private boolean deleted;

	public ContactObject() {

	}
	public String getId() {
		return id;
	}

	public ContactObject setId(String id) {
		this.id = id;
		return this;
	}

	/**
	 * Takes the top-level id from the contact, so contact must not be null.
	 */
	public ContactObject(ContactObjectContact contact, ContactObjectAddress address) {
		this.contact = contact;
		this.address = address;
		this.id = contact.getId();
	}

	/**
	 * Returns a new part only, so call setContact to attach it. contactTypeId is not among the
	 * arguments and stays null.
	 */
	public ContactObjectContact createContact(String id, String prefix, String firstName, String lastName, String suffix,
			String jobTitle, String deskPhone, String cellPhone, String emailAddress, boolean receiveOrderUpdates,
			boolean receiveInvoice, boolean receiveBill, boolean receiveNewsletter, String sfdcid, String notes,
			Boolean receiveEmptyKegCountRequests, Boolean receiveAckRequests, int receiveAckRequestsDelayHrs,
			Boolean deleted, Boolean defaultForType) {
		return new ContactObjectContact(id, prefix, firstName, lastName, suffix, jobTitle, deskPhone, cellPhone,
				emailAddress, receiveOrderUpdates, receiveInvoice, receiveBill, receiveNewsletter, sfdcid, notes,
				receiveEmptyKegCountRequests, receiveAckRequests, receiveAckRequestsDelayHrs, deleted, defaultForType);
	}

	public ContactObjectAddress createAddress(String id, String addressName, String address1, String address2,
			String address3, String city, String stateOrProvince, String postalCode, String country, Double lat,
			Double lon, String sfdcid, String notes, Boolean defaultForType) {
		return new ContactObjectAddress(id, addressName, address1, address2, address3, city, stateOrProvince,
				postalCode, country, lat, lon, sfdcid, notes, defaultForType);
	}

	public ContactObjectContact getContact() {
		return contact;
	}

	public ContactObject setContact(ContactObjectContact contact) {
		this.contact = contact;
		return this;
	}

	public ContactObjectAddress getAddress() {
		return address;
	}

	public ContactObject setAddress(ContactObjectAddress address) {
		this.address = address;
		return this;
	}



	public boolean isDeleted() {
		return deleted;
	}

	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}

}
