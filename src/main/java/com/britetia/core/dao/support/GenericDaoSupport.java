/*
 * Typed wrappers that pass entity lookup and insertion straight to the inherited Hibernate
 * template, so callers need no casts.
 */
package com.britetia.core.dao.support;

import java.io.Serializable;

import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * Generic dao support
 * 
 */
public class GenericDaoSupport extends HibernateDaoSupport {

	public <T> T get(Class<T> clazz, Serializable id) {
		return getHibernateTemplate().get(clazz, id);
	}

	/**
	 * Unlike get, which returns null for a missing row, load may return a proxy that fails only
	 * when first accessed.
	 */
	public <T> T load(Class<T> clazz, Serializable id) {
		return getHibernateTemplate().load(clazz, id);
	}

	public Serializable save(Object object) {
		return getHibernateTemplate().save(object);
	}
}
