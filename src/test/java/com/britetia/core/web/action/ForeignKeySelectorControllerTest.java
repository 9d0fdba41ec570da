/*
 * Tests the listByFk lookup through the full Struts and Spring configuration, both as an action
 * returning JSON and directly on the service bean, including rejection of bad entity and field
 * names.
 */
package com.britetia.core.web.action;

import com.britetia.core.service.CommonOperationService;

import org.apache.struts2.StrutsSpringTestCase;

/**
 * listByFk action over struts.xml and applicationContext.xml
 * 
 */
public class ForeignKeySelectorControllerTest extends StrutsSpringTestCase {

	public void testListByFk() throws Exception {
		request.setParameter("fkId", "1");
		request.setParameter("fkEntity", "province");
		request.setParameter("sourceEntity", "city");
		request.setParameter("labelField", "name");
		request.setParameter("valueField", "id");
		// Each city of province 1 becomes a label/value pair, with the id rendered as a string
		// value.
		assertEquals(
				"[{\"label\":\"Toronto\",\"value\":\"1\"},{\"label\":\"Ottawa\",\"value\":\"2\"}]",
				executeAction("/listByFk.action"));
	}

	public void testInvalidEntityName() throws Exception {
		CommonOperationService service = applicationContext
				.getBean(CommonOperationService.class);
		try {
			// An entity name containing a semicolon must be refused.
			service.listByFk(1, "province", "city;", "name", "id");
			fail();
		} catch (IllegalArgumentException e) {
			assertEquals("Invalid entity name", e.getMessage());
		}
	}

	public void testFieldNotInOptionFields() throws Exception {
		CommonOperationService service = applicationContext
				.getBean(CommonOperationService.class);
		try {
			// A dotted path is refused as a label field even though City does reach a name through
			// its province.
			service.listByFk(1, "province", "city", "province.name", "id");
			fail();
		} catch (IllegalArgumentException e) {
			assertEquals("Invalid field name", e.getMessage());
		}
	}
}
