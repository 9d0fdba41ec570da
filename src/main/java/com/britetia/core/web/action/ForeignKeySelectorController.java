/*
 * Struts action that answers a request for select options tied to a foreign key. The framework
 * fills the five setter fields from request parameters. listByFk passes them unchanged to the
 * injected service, stores the returned label/value list, and returns the result name
 * "foreignKey". The view then reads that list through getKeyValues.
 */
package com.britetia.core.web.action;

import com.britetia.core.entity.LabelValueBean;
import com.britetia.core.service.CommonOperationService;
import com.opensymphony.xwork2.ActionSupport;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ForeignKeySelectorController extends ActionSupport {

	/**
	 * Injected by Spring; listByFk fails with a NullPointerException if injection did not happen.
	 */
	@Autowired
	CommonOperationService commonOperationService;
	private static final long serialVersionUID = 4468355385666864057L;
	/**
	 * Stays 0 when the request carries no fkId parameter, and 0 is then passed on as the key
	 * value.
	 */
	private int fkId;
	private String fkEntity;
	private String sourceEntity;
	private String labelField;
	private String valueField;
	private List<LabelValueBean> keyValues;

	public ForeignKeySelectorController() {
		super();
	}

	/**
	 * Any exception from the service propagates unchanged, and "foreignKey" must be mapped as a
	 * result for this action.
	 */
	public String listByFk() throws ClassNotFoundException,
			IllegalAccessException, InvocationTargetException,
			NoSuchMethodException {
		keyValues = this.commonOperationService.listByFk(fkId, fkEntity,
				sourceEntity, labelField, valueField);
		return "foreignKey";
	}

	/**
	 * Returns null until listByFk has run on this instance.
	 */
	public List<LabelValueBean> getKeyValues() {
		return keyValues;
	}

	public void setFkId(int fkId) {
		this.fkId = fkId;
	}

	public void setFkEntity(String fkEntity) {
		this.fkEntity = fkEntity;
	}

	public void setSourceEntity(String sourceEntity) {
		this.sourceEntity = sourceEntity;
	}

	public void setLabelField(String labelField) {
		this.labelField = labelField;
	}

	public void setValueField(String valueField) {
		this.valueField = valueField;
	}

}
