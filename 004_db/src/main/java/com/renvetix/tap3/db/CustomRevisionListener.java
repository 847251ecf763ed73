/*
 * Envers calls newRevision on each new audit revision, and this listener stamps that revision with
 * the identity held by the shared configuration singleton.
 */
package com.renvetix.tap3.db;

import com.renvetix.tap3.util.ConfigSingleton;

import org.hibernate.envers.RevisionListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomRevisionListener 
implements RevisionListener 
{
    public static Logger LOG = LoggerFactory.getLogger(CustomRevisionListener.class);
	
	@Override
	public void newRevision(Object revisionEntity)
	{
        String identity = ConfigSingleton.getInstance().getIdentity();
        LOG.debug("CustomRevisionListener::identity: " + identity); 
        
        // The revision entity must be a CustomRevisionInfo, since any other type fails this cast
        // with a ClassCastException.
        final CustomRevisionInfo rev = (CustomRevisionInfo) revisionEntity;      
		rev.setUserId(identity);
	}
}
