package com.britetia.example;

import com.opensymphony.xwork2.ActionSupport;

/**
 * Action whose city is preloaded from a $city parameter
 * 
 */
public class CityAction extends ActionSupport {

	private static final long serialVersionUID = 1L;
	private City city = new City();

	public City getCity() {
		return city;
	}

	public void setCity(City city) {
		this.city = city;
	}
}
