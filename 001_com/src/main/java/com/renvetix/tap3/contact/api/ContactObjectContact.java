/*
 * Holds the person part of a contact body: names, phones, email, notification preferences, notes
 * and an sfdcid value, kept for JSON transfer. The full constructor takes the order, invoice, bill
 * and newsletter flags as primitive booleans and boxes them, so an object built that way never has
 * them null. The no-argument constructor leaves every Boolean null and receiveAckRequestsDelayHrs
 * at 0. Setters up to setSdfdid return this for chaining, and the ones after it return void.
 */
package com.renvetix.tap3.contact.api;

import java.io.Serializable;

@SuppressWarnings("unused")
public class ContactObjectContact implements Serializable {
	private static final long serialVersionUID = -6197841471187374101L;

	private String id;
	/**
	 * contactTypeId is not a constructor argument, so only setContactTypeId assigns it.
	 */
	private String contactTypeId;
	private String prefix;
	private String firstName;
	private String lastName;
	private String suffix;
	private String jobTitle;
	private String deskPhone;
	private String cellPhone;
	private String emailAddress;
	/**
	 * These four flags are boxed Booleans, but their setters take a primitive boolean. Passing a
	 * null value read from an isReceive getter back into its setter throws NullPointerException on
	 * unboxing.
	 */
	private Boolean receiveOrderUpdates;
	private Boolean receiveInvoice;
	private Boolean receiveBill;
	private Boolean receiveNewsletter;
	/**
	 * Three accessor names reach this field: getSdfdid and setSdfdid, and getSfdcid and setSfdcid,
	 * all read and write the same value.
	 */
	private String sfdcid;
	private String notes;
	private Boolean receiveEmptyKegCountRequests;
	private Boolean receiveAckRequests;
	/**
	 * Primitive int, so it cannot be absent, and an unset value reads as 0.
	 */
	private int receiveAckRequestsDelayHrs;
	private Boolean deleted;
	private Boolean defaultForType;

	public ContactObjectContact() {

	}

	/**
	 * Parameter order matches createContact in ContactObject, which passes everything
	 * positionally. With many adjacent String and boolean parameters, a swapped pair compiles
	 * without error.
	 */
	public ContactObjectContact(String id, String prefix, String firstName, String lastName, String suffix,
			String jobTitle, String deskPhone, String cellPhone, String emailAddress, boolean receiveOrderUpdates,
			boolean receiveInvoice, boolean receiveBill, boolean receiveNewsletter, String sfdcid, String notes,
			Boolean receiveEmptyKegCountRequests, Boolean receiveAckRequests, int receiveAckRequestsDelayHrs,
			Boolean deleted, Boolean defaultForType) {
		this.id = id;
		this.prefix = prefix;
		this.firstName = firstName;
		this.lastName = lastName;
		this.suffix = suffix;
		this.jobTitle = jobTitle;
		this.deskPhone = deskPhone;
		this.cellPhone = cellPhone;
		this.emailAddress = emailAddress;
		this.receiveOrderUpdates = receiveOrderUpdates;
		this.receiveInvoice = receiveInvoice;
		this.receiveBill = receiveBill;
		this.receiveNewsletter = receiveNewsletter;
		this.sfdcid = sfdcid;
		this.notes = notes;
		this.receiveEmptyKegCountRequests = receiveEmptyKegCountRequests;
		this.receiveAckRequests = receiveAckRequests;
		this.receiveAckRequestsDelayHrs = receiveAckRequestsDelayHrs;
		this.defaultForType = defaultForType;
		this.deleted = deleted;
	}

	public String getId() {
		return id;
	}

	public ContactObjectContact setId(String id) {
		this.id = id;
		return this;
	}

	public String getPrefix() {
		return prefix;
	}

	public ContactObjectContact setPrefix(String prefix) {
		this.prefix = prefix;
		return this;
	}

	public String getFirstName() {
		return firstName;
	}

	public ContactObjectContact setFirstName(String firstName) {
		this.firstName = firstName;
		return this;
	}

	public String getLastName() {
		return lastName;
	}

	public ContactObjectContact setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public String getSuffix() {
		return suffix;
	}

	public ContactObjectContact setSuffix(String suffix) {
		this.suffix = suffix;
		return this;
	}

	public String getJobTitle() {
		return jobTitle;
	}

	public ContactObjectContact setJobTitle(String jobTitle) {
		this.jobTitle = jobTitle;
		return this;
	}

	public String getDeskPhone() {
		return deskPhone;
	}

	public ContactObjectContact setDeskPhone(String deskPhone) {
		this.deskPhone = deskPhone;
		return this;
	}

	public String getCellPhone() {
		return cellPhone;
	}

	public ContactObjectContact setCellPhone(String cellPhone) {
		this.cellPhone = cellPhone;
		return this;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public ContactObjectContact setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
		return this;
	}

	/**
	 * Returns the boxed field, so the result is null for an object built with the no-argument
	 * constructor. Unboxing that result into a boolean would then throw.
	 */
	public Boolean isReceiveOrderUpdates() {
		return receiveOrderUpdates;
	}

	/**
	 * Stores a boxed true or false, so this path never leaves the field null.
	 */
	public ContactObjectContact setReceiveOrderUpdates(boolean receiveOrderUpdates) {
		this.receiveOrderUpdates = receiveOrderUpdates;
		return this;
	}

	public Boolean isReceiveInvoice() {
		return receiveInvoice;
	}

	public ContactObjectContact setReceiveInvoice(boolean receiveInvoice) {
		this.receiveInvoice = receiveInvoice;
		return this;
	}

	public Boolean isReceiveBill() {
		return receiveBill;
	}

	public ContactObjectContact setReceiveBill(boolean receiveBill) {
		this.receiveBill = receiveBill;
		return this;
	}

	public Boolean isReceiveNewsletter() {
		return receiveNewsletter;
	}

	public ContactObjectContact setReceiveNewsletter(boolean receiveNewsletter) {
		this.receiveNewsletter = receiveNewsletter;
		return this;
	}

	/**
	 * Reads the same field as getSfdcid below.
	 */
	public String getSdfdid() {
		return sfdcid;
	}

	/**
	 * Writes sfdcid like setSfdcid, except that this one returns this.
	 */
	public ContactObjectContact setSdfdid(String sdfdid) {
		this.sfdcid = sdfdid;
		return this;
	}

	/**
	 * @return the contactTypeId
	 */
	public String getContactTypeId() {
		return contactTypeId;
	}

	/**
	 * @param contactTypeId the contactTypeId to set
	 */
	public void setContactTypeId(String contactTypeId) {
		this.contactTypeId = contactTypeId;
	}

	/**
	 * @return the sfdcid
	 */
	public String getSfdcid() {
		return sfdcid;
	}

	/**
	 * @param sfdcid the sfdcid to set
	 */
	public void setSfdcid(String sfdcid) {
		this.sfdcid = sfdcid;
	}

	/**
	 * @return the notes
	 */
	public String getNotes() {
		return notes;
	}

	/**
	 * @param notes the notes to set
	 */
	public void setNotes(String notes) {
		this.notes = notes;
	}

	/**
	 * @return the receiveEmptyKegCountRequests
	 */
	public Boolean getReceiveEmptyKegCountRequests() {
		return receiveEmptyKegCountRequests;
	}

	/**
	 * @param receiveEmptyKegCountRequests the receiveEmptyKegCountRequests to set
	 */
	public void setReceiveEmptyKegCountRequests(Boolean receiveEmptyKegCountRequests) {
		this.receiveEmptyKegCountRequests = receiveEmptyKegCountRequests;
	}

	/**
	 * @return the receiveAckRequests
	 */
	public Boolean getReceiveAckRequests() {
		return receiveAckRequests;
	}

	/**
	 * @param receiveAckRequests the receiveAckRequests to set
	 */
	public void setReceiveAckRequests(Boolean receiveAckRequests) {
		this.receiveAckRequests = receiveAckRequests;
	}

	/**
	 * @return the receiveAckRequestsDelayHrs
	 */
	public int getReceiveAckRequestsDelayHrs() {
		return receiveAckRequestsDelayHrs;
	}

	/**
	 * @param receiveAckRequestsDelayHrs the receiveAckRequestsDelayHrs to set
	 */
	public void setReceiveAckRequestsDelayHrs(int receiveAckRequestsDelayHrs) {
		// Any int is stored, negatives included, because no range is checked here.
		this.receiveAckRequestsDelayHrs = receiveAckRequestsDelayHrs;
	}

	/**
	 * @return the deleted
	 */
	public Boolean getDeleted() {
		// Independent of ContactObject's own deleted flag, since the two are stored separately.
		return deleted;
	}

	/**
	 * @param deleted the deleted to set
	 */
	public void setDeleted(Boolean deleted) {
		this.deleted = deleted;
	}

	/**
	 * @return the defaultForType
	 */
	public Boolean getDefaultForType() {
		// Boxed like the address flag of the same name, so null means the value was not given.
		return defaultForType;
	}

	/**
	 * @param defaultForType the defaultForType to set
	 */
	public void setDefaultForType(Boolean defaultForType) {
		this.defaultForType = defaultForType;
	}
}
