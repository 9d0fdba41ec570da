/*
 * Generic contract for storing, removing and looking up entities of type T by a Serializable key
 * or by one property value, and for reading them page by page through a Page<T>.
 */
package com.britetia.core.service;

import com.britetia.core.entity.Page;

import java.io.Serializable;
import java.util.List;

/**
 * Generic service
 * 
 */
public interface GenericService<T extends Object, PK extends Serializable> {
	
    public void save(final T item);

    public void delete(T item);

    public void delete(PK id);
    
    public T get(PK id);

    public List<T> getAll();

    public List<T> findBy(String propertyName, Object value);
    
    public Page<T> getAll(Page<T> page);
}
