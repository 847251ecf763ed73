/*
 * Sets the user id on each new Hibernate Envers revision record from the identity held by the
 * shared ConfigSingleton instance.
 */
package com.renvetix.tap3.db;

import com.renvetix.tap3.util.ConfigSingleton;

import org.hibernate.envers.RevisionListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomRevisionListener implements RevisionListener {

	public static Logger LOG = LoggerFactory.getLogger(CustomRevisionListener.class);
	@Override
	public void newRevision(Object revisionEntity) {
		String identity = ConfigSingleton.getInstance().getIdentity();
		LOG.debug("CustomRevisionListener::identity: " + identity);
		// The cast assumes the revision entity is a CustomRevisionInfo; any other type throws
		// ClassCastException.
		CustomRevisionInfo rev = (CustomRevisionInfo) revisionEntity;
		rev.setUserId( identity );
	}

}
