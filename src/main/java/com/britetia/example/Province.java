/*
 * JPA entity for a province whose id has no generator, so callers must assign it before
 * persisting; cities point to it by that id.
 */
package com.britetia.example;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * province of the example application
 * 
 */
@Entity
public class Province {

	@Id
	private Integer id;
	private String name;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
