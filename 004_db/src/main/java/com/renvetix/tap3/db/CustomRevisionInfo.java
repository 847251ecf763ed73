/*
 * Stores one REVINFO row per Envers revision. The database assigns REV, Envers fills REVTSTMP, and
 * CustomRevisionListener sets userId. Audit rows of entities such as Contact and Address refer to
 * REV.
 */
package com.renvetix.tap3.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.envers.RevisionEntity;
import org.hibernate.envers.RevisionNumber;
import org.hibernate.envers.RevisionTimestamp;

/**
 * Envers revision entity: each revision keeps its time and, set by CustomRevisionListener, the
 * identity of the caller that made it.
 */
@Entity
@RevisionEntity(CustomRevisionListener.class)
@Table(name = "REVINFO")
public class CustomRevisionInfo implements Serializable {

	/**
	 * Generated by the database identity column; this is the revision number that the audit tables
	 * reference.
	 */
	private int id;
	/**
	 * For a long field, Envers stores milliseconds since the epoch.
	 */
	private long timestamp;
	private String userId;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@RevisionNumber
	@Column(name = "REV")
	public int getId() {
		return this.id;
	}

	public void setId(int id) {
		this.id = id;
	}

	@RevisionTimestamp
	@Column(name = "REVTSTMP")
	public long getTimestamp() {
		return this.timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	@Column(name = "UserId")
	public String getUserId() {
		return this.userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
