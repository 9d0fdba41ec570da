/*
 * Checks that the $city request parameter makes the city action start from the stored City with
 * that id, serialized with its province as JSON.
 */
package com.britetia.core.web.interceptor;

import org.apache.struts2.StrutsSpringTestCase;

/**
 * preloading of the city action's city from $city
 * 
 */
public class PreloadingInterceptorTest extends StrutsSpringTestCase {

	public void testPreloadsEntity() throws Exception {
		request.setParameter("$city", "2");
		assertEquals(
				"{\"id\":2,\"name\":\"Ottawa\",\"province\":{\"id\":1,\"name\":\"Ontario\"}}",
				executeAction("/city.action"));
	}

	public void testEmptyParameterLoadsNothing() throws Exception {
		// An empty id loads nothing, leaving the action's freshly constructed City with all fields
		// null.
		request.setParameter("$city", "");
		assertEquals("{\"id\":null,\"name\":null,\"province\":null}",
				executeAction("/city.action"));
	}
}
