/*
 * Integration test that saves a city through the Spring-managed service and checks that it then
 * appears in the foreign-key listing for its province.
 */
package com.britetia.core.service;

import com.britetia.core.entity.LabelValueBean;
import com.britetia.example.City;
import com.britetia.example.Province;

import java.util.List;

import org.apache.struts2.StrutsSpringTestCase;

/**
 * saving through the commonOperationService bean
 * 
 */
public class CommonOperationServiceTest extends StrutsSpringTestCase {

	public void testSave() throws Exception {
		CommonOperationService service = (CommonOperationService) applicationContext
				.getBean("commonOperationService");
		// Only the id is set; the new city refers to the existing province 2 by key.
		Province quebec = new Province();
		quebec.setId(2);
		City city = new City();
		city.setName("Quebec City");
		city.setProvince(quebec);
		assertNotNull(service.save(city));
		List<LabelValueBean> cities = service.listByFk(2, "province", "city",
				"name", "id");
		// Expects the seed data to hold one city, Montreal, in province 2, followed by the newly
		// saved one, whose value is its generated id as text.
		assertEquals(2, cities.size());
		assertEquals("Montreal", cities.get(0).getLabel());
		assertEquals("Quebec City", cities.get(1).getLabel());
		assertEquals(city.getId().toString(), cities.get(1).getValue());
	}
}
