/*
 * Maps one row of the Contact table through JPA property access, so the getters carry the mapping.
 * On insert, Hibernate generates a uuid2 string id. Because the entity is @Audited, Envers records
 * every change with a CustomRevisionInfo revision. The address link is a plain string column, so
 * loading a Contact does not load its Address. Flags and the delay hours are primitives mapped to
 * non-null columns.
 */
package com.renvetix.tap3.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.envers.Audited;

/**
 * A contact person. Mapping annotations sit on the getters, as in Customer; addressId holds the id
 * of the contact's Address, and deleted marks a contact as removed without deleting its row.
 */
@Entity
@Audited
@Table(name = "Contact")
public class Contact implements Serializable {

	// Fields
	private String id;
	private String contactTypeId;
	/**
	 * A plain 36-character column, not a JPA association: the Address must be fetched by this id
	 * separately, and nothing in the mapping enforces that it exists.
	 */
	private String addressId;
	private String prefix;
	private String firstName;
	private String lastName;
	private String suffix;
	private String jobTitle;
	private String deskPhone;
	private String cellPhone;
	private String emailAddress;
	/**
	 * This flag and the other receive flags are primitive booleans, false on a new Contact, so
	 * their non-null columns always get a value.
	 */
	private boolean receiveOrderUpdates;
	private boolean receiveInvoice;
	private boolean receiveBill;
	private boolean receiveNewsletter;
	private String sfdcid;
	private String notes;
	private boolean receiveEmptyKegCountRequests;
	private boolean receiveAckRequests;
	/**
	 * Delay in hours as an int, 0 on a new Contact; the column rejects NULL.
	 */
	private int receiveAckRequestDelayHrs;
	/**
	 * Removal sets this flag, and the row stays in the table and in the Envers history.
	 */
	private boolean deleted;
	private boolean defaultForType;

	// Property accessors
	@Id
	@GeneratedValue(generator="uuid")
	@GenericGenerator(name="uuid", strategy = "uuid2")
	@Column(name = "id", unique = true, nullable = false, length = 36)
	public String getId() {
		// Null before persist; Hibernate then fills it with a 36-character uuid2 string.
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Column(name = "ContactTypeId", length = 36)
	public String getContactTypeId() {
		return this.contactTypeId;
	}

	public void setContactTypeId(String contactTypeId) {
		this.contactTypeId = contactTypeId;
	}

	@Column(name = "AddressId", length = 36)
	public String getAddressId() {
		return this.addressId;
	}

	public void setAddressId(String addressId) {
		this.addressId = addressId;
	}

	/**
	 * Prefix and suffix allow only 10 characters, while the name parts allow 100.
	 */
	@Column(name = "Prefix", length = 10)
	public String getPrefix() {
		return this.prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	@Column(name = "FirstName", length = 100)
	public String getFirstName() {
		return this.firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	@Column(name = "LastName", length = 100)
	public String getLastName() {
		return this.lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	@Column(name = "Suffix", length = 10)
	public String getSuffix() {
		return this.suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	@Column(name = "JobTitle", length = 100)
	public String getJobTitle() {
		return this.jobTitle;
	}

	public void setJobTitle(String jobTitle) {
		this.jobTitle = jobTitle;
	}

	/**
	 * Phones are free text up to 30 characters; no format is checked here.
	 */
	@Column(name = "DeskPhone", length = 30)
	public String getDeskPhone() {
		return this.deskPhone;
	}

	public void setDeskPhone(String deskPhone) {
		this.deskPhone = deskPhone;
	}

	@Column(name = "CellPhone", length = 30)
	public String getCellPhone() {
		return this.cellPhone;
	}

	public void setCellPhone(String cellPhone) {
		this.cellPhone = cellPhone;
	}

	@Column(name = "EmailAddress", length = 100)
	public String getEmailAddress() {
		return this.emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	@Column(name = "ReceiveOrderUpdates", nullable = false)
	public boolean isReceiveOrderUpdates() {
		return this.receiveOrderUpdates;
	}

	public void setReceiveOrderUpdates(boolean receiveOrderUpdates) {
		this.receiveOrderUpdates = receiveOrderUpdates;
	}

	@Column(name = "ReceiveInvoice", nullable = false)
	public boolean isReceiveInvoice() {
		return this.receiveInvoice;
	}

	public void setReceiveInvoice(boolean receiveInvoice) {
		this.receiveInvoice = receiveInvoice;
	}

	@Column(name = "ReceiveBill", nullable = false)
	public boolean isReceiveBill() {
		return this.receiveBill;
	}

	public void setReceiveBill(boolean receiveBill) {
		this.receiveBill = receiveBill;
	}

	@Column(name = "ReceiveNewsletter", nullable = false)
	public boolean isReceiveNewsletter() {
		return this.receiveNewsletter;
	}

	public void setReceiveNewsletter(boolean receiveNewsletter) {
		this.receiveNewsletter = receiveNewsletter;
	}

	@Column(name = "SFDCId", length = 20)
	public String getSfdcid() {
		return this.sfdcid;
	}

	public void setSfdcid(String sfdcid) {
		this.sfdcid = sfdcid;
	}

	/**
	 * No length is given, so the JPA default of 255 characters applies.
	 */
	@Column(name = "Notes")
	public String getNotes() {
		return this.notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	@Column(name = "ReceiveEmptyKegCountRequests", nullable = false)
	public boolean isReceiveEmptyKegCountRequests() {
		return this.receiveEmptyKegCountRequests;
	}

	public void setReceiveEmptyKegCountRequests(boolean receiveEmptyKegCountRequests) {
		this.receiveEmptyKegCountRequests = receiveEmptyKegCountRequests;
	}

	@Column(name = "ReceiveAckRequests", nullable = false)
	public boolean isReceiveAckRequests() {
		return this.receiveAckRequests;
	}

	public void setReceiveAckRequests(boolean receiveAckRequests) {
		this.receiveAckRequests = receiveAckRequests;
	}

	/**
	 * An int getter, unlike the is-prefixed boolean getters, still follows JavaBean property
	 * naming.
	 */
	@Column(name = "ReceiveAckRequestDelayHrs", nullable = false)
	public int getReceiveAckRequestDelayHrs() {
		return this.receiveAckRequestDelayHrs;
	}

	public void setReceiveAckRequestDelayHrs(int receiveAckRequestDelayHrs) {
		this.receiveAckRequestDelayHrs = receiveAckRequestDelayHrs;
	}

	@Column(name = "Deleted", nullable = false)
	public boolean isDeleted() {
		return this.deleted;
	}

	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}

	@Column(name = "DefaultForType", nullable = false)
	public boolean isDefaultForType() {
		return this.defaultForType;
	}

	public void setDefaultForType(boolean defaultForType) {
		this.defaultForType = defaultForType;
	}
}
