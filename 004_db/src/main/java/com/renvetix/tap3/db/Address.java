/*
 * Maps one row of the Address table through JPA property access, so Hibernate reads and writes
 * through the annotated getters and setters. On insert, Hibernate generates a 36-character uuid2
 * string id. Because the entity is @Audited, Envers writes a history row for each change, tied to
 * a CustomRevisionInfo revision.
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
 * A postal address, referred to by the addressId of a Contact. Mapping annotations sit on the
 * getters, as in Customer.
 */
@Entity
@Audited
@Table(name = "Address")
public class Address implements Serializable {

	// Fields
	private String id;
	/**
	 * Sized at 36 characters, the same width as a generated id.
	 */
	private String addressTypeId;
	private String addressName;
	private String address1;
	private String address2;
	private String address3;
	private String city;
	private String stateOrProvince;
	private String postalCode;
	private String country;
	/**
	 * Double wrappers, so a missing coordinate is stored as NULL rather than 0.0.
	 */
	private Double lat;
	private Double lon;
	private String sfdcid;
	private String notes;
	/**
	 * Primitive, so a new Address starts as false and never writes NULL to the non-null column.
	 */
	private boolean defaultForType;

	// Property accessors
	@Id
	@GeneratedValue(generator="uuid")
	@GenericGenerator(name="uuid", strategy = "uuid2")
	@Column(name = "id", unique = true, nullable = false, length = 36)
	public String getId() {
		// Null until Hibernate assigns a uuid2 value when the entity is persisted.
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Column(name = "AddressTypeId", length = 36)
	public String getAddressTypeId() {
		return this.addressTypeId;
	}

	public void setAddressTypeId(String addressTypeId) {
		this.addressTypeId = addressTypeId;
	}

	@Column(name = "AddressName", length = 100)
	public String getAddressName() {
		return this.addressName;
	}

	public void setAddressName(String addressName) {
		this.addressName = addressName;
	}

	@Column(name = "Address1", length = 100)
	public String getAddress1() {
		return this.address1;
	}

	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	@Column(name = "Address2", length = 100)
	public String getAddress2() {
		return this.address2;
	}

	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	@Column(name = "Address3", length = 100)
	public String getAddress3() {
		return this.address3;
	}

	public void setAddress3(String address3) {
		this.address3 = address3;
	}

	@Column(name = "City", length = 100)
	public String getCity() {
		return this.city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	@Column(name = "StateOrProvince", length = 50)
	public String getStateOrProvince() {
		return this.stateOrProvince;
	}

	public void setStateOrProvince(String stateOrProvince) {
		this.stateOrProvince = stateOrProvince;
	}

	@Column(name = "PostalCode", length = 20)
	public String getPostalCode() {
		return this.postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	@Column(name = "Country", length = 50)
	public String getCountry() {
		return this.country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	@Column(name = "Lat")
	public Double getLat() {
		return this.lat;
	}

	public void setLat(Double lat) {
		this.lat = lat;
	}

	@Column(name = "Lon")
	public Double getLon() {
		return this.lon;
	}

	public void setLon(Double lon) {
		this.lon = lon;
	}

	/**
	 * Limited to 20 characters; a longer value fails at the database.
	 */
	@Column(name = "SFDCId", length = 20)
	public String getSfdcid() {
		return this.sfdcid;
	}

	public void setSfdcid(String sfdcid) {
		this.sfdcid = sfdcid;
	}

	/**
	 * No length is given, so the JPA default column length of 255 applies.
	 */
	@Column(name = "Notes")
	public String getNotes() {
		return this.notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	@Column(name = "DefaultForType", nullable = false)
	public boolean isDefaultForType() {
		return this.defaultForType;
	}

	public void setDefaultForType(boolean defaultForType) {
		this.defaultForType = defaultForType;
	}
}
