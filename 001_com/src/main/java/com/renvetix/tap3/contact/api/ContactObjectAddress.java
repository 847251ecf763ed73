/*
 * Holds the address part of a contact body as a plain serializable object whose setters return
 * this, so calls can be chained. The full constructor covers every field except addressTypeId,
 * which only its setter assigns. Coordinates and defaultForType are boxed, so null means the value
 * was not given.
 */
package com.renvetix.tap3.contact.api;

import java.io.Serializable;

@SuppressWarnings("unused")
public class ContactObjectAddress implements Serializable {
	private static final long serialVersionUID = 2441801800185178174L;

	// address

	private String id;
	/**
	 * Not set by the full constructor, so it stays null unless setAddressTypeId is called.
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
	 * lat and lon are Double, so an address without coordinates leaves them null rather than 0.0.
	 */
	private Double lat;
	private Double lon;
	/**
	 * Read and written through getSfid and setSfid. No accessor uses the field's own name, so any
	 * mapping driven by accessor names sees this property as sfid.
	 */
	private String sfdcid;
	private String notes;
	/**
	 * Boxed, so it has three states: true, false, or null when the body omits it.
	 */
	private Boolean defaultForType;

	public ContactObjectAddress() {

	}

	/**
	 * Argument order matches createAddress in ContactObject, which forwards its parameters
	 * positionally. Because most parameters are Strings, reordering either side still compiles and
	 * silently swaps values.
	 */
	public ContactObjectAddress(String id, String addressName, String address1, String address2, String address3,
			String city, String stateOrProvince, String postalCode, String country, Double lat, Double lon,
			String sfdcid, String notes, Boolean defaultForType) {
		this.id = id;
		this.addressName = addressName;
		this.address1 = address1;
		this.address2 = address2;
		this.address3 = address3;
		this.city = city;
		this.stateOrProvince = stateOrProvince;
		this.postalCode = postalCode;
		this.country = country;
		this.lat = lat;
		this.lon = lon;
		this.sfdcid = sfdcid;
		this.notes = notes;
		this.defaultForType = defaultForType;
	}

	public String getId() {
		return id;
	}

	/**
	 * This id belongs to the address itself and is separate from the contact id and the
	 * ContactObject id.
	 */
	public ContactObjectAddress setId(String id) {
		this.id = id;
		return this;
	}

	public String getAddressName() {
		return addressName;
	}

	public ContactObjectAddress setAddressName(String addressName) {
		this.addressName = addressName;
		return this;
	}

	public String getAddress1() {
		return address1;
	}

	public ContactObjectAddress setAddress1(String address1) {
		this.address1 = address1;
		return this;
	}

	public String getAddress2() {
		return address2;
	}

	public ContactObjectAddress setAddress2(String address2) {
		this.address2 = address2;
		return this;
	}

	public String getAddress3() {
		return address3;
	}

	public ContactObjectAddress setAddress3(String address3) {
		this.address3 = address3;
		return this;
	}

	public String getCity() {
		return city;
	}

	public ContactObjectAddress setCity(String city) {
		this.city = city;
		return this;
	}

	public String getStateOrProvince() {
		return stateOrProvince;
	}

	public ContactObjectAddress setStateOrProvince(String stateOrProvince) {
		this.stateOrProvince = stateOrProvince;
		return this;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public ContactObjectAddress setPostalCode(String postalCode) {
		this.postalCode = postalCode;
		return this;
	}

	public String getCountry() {
		return country;
	}

	public ContactObjectAddress setCountry(String country) {
		this.country = country;
		return this;
	}

	public Double getLat() {
		return lat;
	}

	public ContactObjectAddress setLat(Double lat) {
		this.lat = lat;
		return this;
	}

	public Double getLon() {
		return lon;
	}

	public ContactObjectAddress setLon(Double lon) {
		this.lon = lon;
		return this;
	}

	public String getSfid() {
		return sfdcid;
	}

	public ContactObjectAddress setSfid(String sfid) {
		this.sfdcid = sfid;
		return this;
	}

	public String getNotes() {
		return notes;
	}

	public ContactObjectAddress setNotes(String notes) {
		this.notes = notes;
		return this;
	}

	public Boolean getDefaultForType() {
		return defaultForType;
	}

	public ContactObjectAddress setDefaultForType(Boolean defaultForType) {
		this.defaultForType = defaultForType;
		return this;
	}

	public String getAddressTypeId() {
		return addressTypeId;
	}

	public ContactObjectAddress setAddressTypeId(String addressTypeId) {
		this.addressTypeId = addressTypeId;
		return this;
	}
}
