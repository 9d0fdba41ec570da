/*
 * Declares two operations. One lists label/value pairs for the records tied to a foreign key
 * value, passing on reflection and class-loading exceptions. The other saves any object and
 * returns a Serializable.
 */
package com.britetia.core.service;

import com.britetia.core.entity.LabelValueBean;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

public interface CommonOperationService {

	List<LabelValueBean> listByFk(int fkId, String fkEntity,
			String sourceEntity, String labelField, String valueField)
			throws ClassNotFoundException, IllegalAccessException,
			InvocationTargetException, NoSuchMethodException;

	Serializable save(Object object);

}
