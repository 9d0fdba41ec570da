package com.britetia.core.service.impl;

import com.britetia.core.dao.support.GenericDaoSupport;
import com.britetia.core.entity.LabelValueBean;
import com.britetia.core.service.CommonOperationService;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Component;

@Component
public class CommonOperationServiceImpl extends GenericDaoSupport implements
		CommonOperationService {

	private String entityPackage;
	private Set<String> optionFields = Collections.emptySet();

	public String getEntityPackage() {
		return entityPackage;
	}

	public void setEntityPackage(String entityPackage) {
		this.entityPackage = entityPackage;
	}

	/**
	 * Fields that options may show, as entity.property, e.g. city.name.
	 */
	public void setOptionFields(Set<String> optionFields) {
		this.optionFields = optionFields;
	}

	/**
	 * Return select options with entity's list collection field predicate.
	 * 
	 * @param fkId
	 *            foreign key value
	 * @param fkEntity
	 *            foreign key property name
	 * @param sourceEntity
	 *            source entity name
	 * @param labelField
	 *            label of options
	 * @param valueField
	 *            value of options
	 * @return select options
	 * @throws ClassNotFoundException
	 * @throws IllegalAccessException
	 * @throws InvocationTargetException
	 * @throws NoSuchMethodException
	 */
	public List<LabelValueBean> listByFk(final int fkId,
			final String fkEntity, final String sourceEntity,
			final String labelField, final String valueField)
			throws ClassNotFoundException, IllegalAccessException,
			InvocationTargetException, NoSuchMethodException {
		if (!isIdentifier(sourceEntity) || !isIdentifier(fkEntity)) {
			throw new IllegalArgumentException("Invalid entity name");
		}
		String sourceClassName = StringUtils.capitalize(sourceEntity);
		String foreignClassName = entityPackage
				+ "."
				+ StringUtils.capitalize(fkEntity);
		String sourceObject = StringUtils.uncapitalize(sourceEntity);
		String foreignObject = StringUtils.uncapitalize(fkEntity);
		if (!optionFields.contains(sourceObject + "." + labelField)
				|| !optionFields.contains(sourceObject + "." + valueField)) {
			throw new IllegalArgumentException("Invalid field name");
		}
		StringBuffer queryStatement = new StringBuffer();
		queryStatement.append("from " + sourceClassName + " " + sourceObject);
		queryStatement.append(" where ");
		queryStatement.append(sourceObject + "." + foreignObject);
		queryStatement.append(" = ?");
		List sources = this.getHibernateTemplate().find(
				queryStatement.toString(),
				this.load(Class.forName(foreignClassName), fkId));
		List<LabelValueBean> beans = new ArrayList<LabelValueBean>();
		for (Object source : sources) {
			beans.add(new LabelValueBean(ObjectUtils.toString(PropertyUtils
					.getProperty(source, labelField)), ObjectUtils
					.toString(PropertyUtils.getProperty(source, valueField))));
		}
		return beans;
	}

	/**
	 * Entity names are concatenated into the query, so only plain Java
	 * identifiers are accepted.
	 */
	private static boolean isIdentifier(String name) {
		if (name == null || name.length() == 0
				|| !Character.isJavaIdentifierStart(name.charAt(0))) {
			return false;
		}
		for (int i = 1; i < name.length(); i++) {
			if (!Character.isJavaIdentifierPart(name.charAt(i))) {
				return false;
			}
		}
		return true;
	}
}
