package com.britetia.core.entity;

/**
 * label and value of a select option
 * 
 */
public class LabelValueBean {

	private final String label;
	private final String value;

	public LabelValueBean(String label, String value) {
		this.label = label;
		this.value = value;
	}

	public String getLabel() {
		return label;
	}

	public String getValue() {
		return value;
	}
}
