/*
 * Maps one row of the Customer table as a JPA entity audited by Hibernate Envers. The mapping
 * annotations sit on the getters, so the provider reads and writes the fields through the
 * accessors. The key is a 36-character string that Hibernate's uuid2 generator assigns on persist.
 * The references to type, status, region, address and rep records are held as plain id strings
 * rather than mapped associations.
 */
package com.renvetix.tap3.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.envers.Audited;

/**
 * SFDCId and TAPCustomerId are declared unique both here and on their columns; these declarations
 * shape the generated schema and are not checked by the entity itself.
 */
@Entity
@Audited
@Table(name = "Customer", uniqueConstraints = {
        @UniqueConstraint(columnNames = "SFDCId"),
        @UniqueConstraint(columnNames = "TAPCustomerId")})
public class Customer implements Serializable {

	// Fields
	private String id;
	// The type, status, region, billing address and rep ids are 36-character columns, the same
	// length as the key; nothing here loads the rows they name.
	private String customerTypeId;
	private String customerStatusId;
	private String regionId;
	private String billingAddressId;
	private String tapcustomerId;
	private String name;
	private String dynamicsId;
	// Primitive booleans start false and cannot hold null, which matches their not-null columns.
	private boolean suppressBilling;
	private String sfdcid;
	// Grade is a one-character column and may be null, unlike the primitive flags.
	private Character grade;
	private String logisticsRepId;
	private String cerepId;
	private String accountRepId;
	private String qualityRepId;
	private String salesRepId;
	private String statusReason;
	private boolean allowRepairReqFlag;
	private boolean hideFromLogisticsReports;


	// Constructors

	/** default constructor */
	public Customer() {
	}

	/** minimal constructor */
	public Customer(String id,
			String customerTypeId, String customerStatusId,
			String regionId,
			String tapcustomerId,
			String name,
			boolean suppressBilling,
			boolean allowRepairReqFlag,
			boolean hideFromLogisticsReports) {
		// Sets just the nine values whose columns are not nullable; every other field stays null.
		this.id = id;
		this.customerTypeId = customerTypeId;
		this.customerStatusId = customerStatusId;
		this.regionId = regionId;
		this.tapcustomerId = tapcustomerId;
		this.name = name;
		this.suppressBilling = suppressBilling;
		this.allowRepairReqFlag = allowRepairReqFlag;
		this.hideFromLogisticsReports = hideFromLogisticsReports;
	}
	/** maximal constructor */
	public Customer(String id,
			String customerTypeId, String customerStatusId, String regionId,
			String billingAddressId, 
			String tapcustomerId,
			String name,
			String dynamicsId,
			boolean suppressBilling,
			String sfdcid,
			Character grade,
			String logisticsRepId, String cerepId, String accountRepId, String qualityRepId, String salesRepId,
			String statusReason,
			boolean allowRepairReqFlag,
			boolean hideFromLogisticsReports
			) {
		// Parameters follow field declaration order, so a call must list all nineteen values
		// positionally in that order.
		this.id = id;
		this.customerTypeId = customerTypeId;
		this.customerStatusId = customerStatusId;
		this.regionId = regionId;
		this.billingAddressId = billingAddressId;
		this.tapcustomerId = tapcustomerId;
		this.name = name;
		this.dynamicsId = dynamicsId;
		this.suppressBilling = suppressBilling;
		this.sfdcid = sfdcid;
		this.grade = grade;
		this.logisticsRepId = logisticsRepId;
		this.cerepId = cerepId;
		this.accountRepId = accountRepId;
		this.qualityRepId = qualityRepId;
		this.salesRepId = salesRepId;
		this.statusReason = statusReason;
		this.allowRepairReqFlag = allowRepairReqFlag;
		this.hideFromLogisticsReports = hideFromLogisticsReports;
	}

	// Property accessors
	@Id
	@GeneratedValue(generator="uuid")
	@GenericGenerator(name="uuid", strategy = "uuid2")
	@Column(name = "id", unique = true, nullable = false, length = 36)
	public String getId() {
		// Empty until set, or until Hibernate generates a uuid2 value on persist; the hyphenated
		// 36-character form fits the column length.
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Column(name = "CustomerTypeId", nullable = false, length = 36)

	public String getCustomerTypeId() {
		return this.customerTypeId;
	}

	public void setCustomerTypeId(String customerTypeId) {
		this.customerTypeId = customerTypeId;
	}

	@Column(name = "CustomerStatusId", nullable = false, length = 36)

	public String getCustomerStatusId() {
		return this.customerStatusId;
	}

	public void setCustomerStatusId(String customerStatusId) {
		this.customerStatusId = customerStatusId;
	}


	// RegionId is declared not null, so the generated column rejects a missing region.
	@Column(name = "RegionId", nullable = false, length = 36)
	public String getRegionId() {
		return this.regionId;
	}

	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}

	// BillingAddressId may be null, like the rep ids below.
	@Column(name = "BillingAddressId", length = 36)
	public String getBillingAddressId() {
		return this.billingAddressId;
	}

	public void setBillingAddressId(String billingAddressId) {
		this.billingAddressId = billingAddressId;
	}

	// TAPCustomerId is required, unique and at most ten characters.
	@Column(name = "TAPCustomerId", unique = true, nullable = false, length = 10)
	public String getTapcustomerId() {
		return this.tapcustomerId;
	}

	public void setTapcustomerId(String tapcustomerId) {
		this.tapcustomerId = tapcustomerId;
	}

	@Column(name = "Name", nullable = false, length = 100)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}


	// DynamicsId allows up to ten characters and may be null.
	@Column(name = "DynamicsId", length = 10)
	public String getDynamicsId() {
		return this.dynamicsId;
	}

	public void setDynamicsId(String dynamicsId) {
		this.dynamicsId = dynamicsId;
	}

	@Column(name = "SuppressBilling", nullable = false)
	public boolean isSuppressBilling() {
		return this.suppressBilling;
	}

	public void setSuppressBilling(boolean suppressBilling) {
		this.suppressBilling = suppressBilling;
	}

	// SFDCId may be null but, when set, must be unique and at most twenty characters.
	@Column(name = "SFDCId", unique = true, length = 20)

	public String getSfdcid() {
		return this.sfdcid;
	}

	public void setSfdcid(String sfdcid) {
		this.sfdcid = sfdcid;
	}


	@Column(name = "Grade", length = 1)

	public Character getGrade() {
		return this.grade;
	}

	public void setGrade(Character grade) {
		this.grade = grade;
	}


	@Column(name = "LogisticsRepId", length = 36)
	public String getLogisticsRepId() {
		return this.logisticsRepId;
	}

	public void setLogisticsRepId(String logisticsRepId) {
		this.logisticsRepId = logisticsRepId;
	}

	@Column(name = "CERepId", length = 36)
	public String getCerepId() {
		return this.cerepId;
	}

	public void setCerepId(String cerepId) {
		this.cerepId = cerepId;
	}


	@Column(name = "AccountRepId", length = 36)
	public String getAccountRepId() {
		return this.accountRepId;
	}

	public void setAccountRepId(String accountRepId) {
		this.accountRepId = accountRepId;
	}


	@Column(name = "QualityRepId", length = 36)
	public String getQualityRepId() {
		return this.qualityRepId;
	}

	public void setQualityRepId(String qualityRepId) {
		this.qualityRepId = qualityRepId;
	}

	@Column(name = "SalesRepId", length = 36)
	public String getSalesRepId() {
		return this.salesRepId;
	}

	public void setSalesRepId(String salesRepId) {
		this.salesRepId = salesRepId;
	}

	// No length is given, so the JPA default of 255 applies when the schema is generated.
	@Column(name = "StatusReason")
	public String getStatusReason() {
		return this.statusReason;
	}

	public void setStatusReason(String statusReason) {
		this.statusReason = statusReason;
	}

	@Column(name = "AllowRepairReqFlag", nullable = false)
	public boolean isAllowRepairReqFlag() {
		return allowRepairReqFlag;
	}

	public void setAllowRepairReqFlag(boolean allowRepairReqFlag) {
		this.allowRepairReqFlag = allowRepairReqFlag;
	}

	// This is a required column; a Customer built with the default constructor persists false here
	// unless the setter is called.
	@Column(name = "HideFromLogisticsReports", nullable = false)
	public boolean isHideFromLogisticsReports() {
		return hideFromLogisticsReports;
	}

	public void setHideFromLogisticsReports(boolean hideFromLogisticsReports) {
		this.hideFromLogisticsReports = hideFromLogisticsReports;
	}

}
