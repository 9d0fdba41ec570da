/*
 * Replaces objects on the value stack with entities loaded by id, driven by request parameters
 * whose names start with '$'. before() runs in two passes. The first sets each target's id from
 * the parameter value and records the converted id. The second loads each recorded target through
 * genericDaoSupport, in sorted order, and writes the entity back to the same path. after() does
 * nothing.
 */
package com.britetia.core.web.interceptor;

import com.britetia.core.dao.support.GenericDaoSupport;
import com.britetia.core.utils.BeanUtils;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionInvocation;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Interceptor that preloads entities referenced by request parameters
 * prefixed with '$'.
 * 
 */
public class PreloadingInterceptor extends AroundInterceptor {

	private static final long serialVersionUID = 811463635947085048L;
	private static final Log logger = LogFactory.getLog(PreloadingInterceptor.class);
	@Autowired
	GenericDaoSupport genericDaoSupport;

	/**
	 * Rejects any name containing '=', ',' or '#'. It is protected, so subclasses can widen or
	 * narrow the rule.
	 */
	protected boolean acceptableName(String name) {
		return ((name.indexOf('=') == -1) && (name.indexOf(',') == -1) && (name
				.indexOf('#') == -1));
	}

	/**
	 * A target must be a plain property path: identifiers separated by dots.
	 */
	private static boolean isPropertyPath(String path) {
		// The -1 limit keeps empty trailing segments, so "user." or "a..b" fails. "user.address"
		// splits into "user" and "address" and passes.
		for (String segment : path.split("\\.", -1)) {
			if (segment.length() == 0
					|| !Character.isJavaIdentifierStart(segment.charAt(0))) {
				return false;
			}
			for (int i = 1; i < segment.length(); i++) {
				if (!Character.isJavaIdentifierPart(segment.charAt(i))) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * assign id with suffix in form field name
	 */
	public void before(ActionInvocation invocation) throws Exception {

		Map parameters = ActionContext.getContext().getParameters();
		try {
			if (parameters != null) {
				ValueStack stack = ActionContext.getContext().getValueStack();

				Map<String, Serializable> preloadingTargets = new HashMap<String, Serializable>();

				for (Iterator iterator = parameters.entrySet().iterator(); iterator
						.hasNext();) {
					Map.Entry entry = (Map.Entry) iterator.next();
					String name = entry.getKey().toString();
					// Names containing '-' are never preloaded.
					if (name.startsWith("$") && !name.contains("-")) {
						String target = name.substring(1);// remove the $
						if (!acceptableName(target) || !isPropertyPath(target)) {
							continue;
						}
						Object value = entry.getValue();
						// The value is assumed to be a String[]; a parameter with a different
						// value type fails the cast here.
						if (!BeanUtils.isArrayEmpty((String[]) value)) {
							try {
								// The true flag makes a failed set or conversion throw, and the
								// catch below only prints it, so that target is skipped. For
								// example, "$user"=["5"] sets user.id from "5".
								stack.setValue(target + ".id", value, true);
								// Only targets whose id reads back non-null are recorded, with the
								// id already converted to the property's type.
								if(stack.findValue(target + ".id")!=null){
									preloadingTargets.put(target, (Serializable) stack.findValue(target + ".id"));
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}
				
				if (!preloadingTargets.isEmpty()) {
					List<String> keys = new ArrayList<String>(preloadingTargets.keySet());
					// Plain string order puts "a" before "a.b", so a parent is loaded and placed
					// on the stack before its nested paths are looked up.
					Collections.sort(keys);
					for (String target : keys) {
						try {
							// The current object at the target path must be non-null, or this line
							// throws and before() aborts.
							Class clazz = stack.findValue(target).getClass();
							// For dotted paths the superclass is used unless it is Object.
							// Top-level targets always use the object's own class.
							if (target.contains(".") && !clazz.getSuperclass().equals(Object.class)) {
								clazz = clazz.getSuperclass();
							}
							
							Object value = genericDaoSupport.get(clazz, preloadingTargets.get(target));
							 stack.setValue(target, value);
						} catch (Exception e) {
							// Unlike the first pass, a failure here is rethrown and stops the
							// remaining targets.
							throw e;
						}
					}
				}
			}
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * No work after the action runs; all preloading happens in before().
	 */
	public void after(ActionInvocation invocation, String result) throws Exception {
	}
}
