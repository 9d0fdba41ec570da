/*
 * Unchecked exception with an optional message, so callers need not declare it in throws clauses.
 */
package com.britetia.core.exception;

/**
 * business exception
 * 
 */
public class BusinessException extends RuntimeException {

	private static final long serialVersionUID = 7754203971448740332L;
	public BusinessException(String msg){
		super(msg);
	}
	
	public BusinessException() {
		super();
	}
}
