/*
 * Base for Struts interceptors that need hooks on both sides of an action: intercept runs before,
 * then the rest of the chain, then after with the result code.
 */
package com.britetia.core.web.interceptor;

import com.opensymphony.xwork2.ActionInvocation;
import com.opensymphony.xwork2.interceptor.AbstractInterceptor;

/**
 * Interceptor with work before and after the action
 * 
 */
public abstract class AroundInterceptor extends AbstractInterceptor {

	private static final long serialVersionUID = 1L;

	public String intercept(ActionInvocation invocation) throws Exception {
		before(invocation);
		String result = invocation.invoke();
		// Skipped when before or the action throws, since no finally block guards it.
		after(invocation, result);
		return result;
	}

	public abstract void before(ActionInvocation invocation) throws Exception;

	public abstract void after(ActionInvocation invocation, String result)
			throws Exception;
}
