/*
 * Names seven action methods after the usual REST operations, each returning a result name.
 */
package com.britetia.core.web.action.support;

/**
 * Action with REST specification interface
 * 
 */
public interface RestAction{

	 String create() ;

	 String show() ;

	 String update() ;

	 String destroy() ;

	 String edit() ;

	 String editNew() ;

	 String index() ;

}
