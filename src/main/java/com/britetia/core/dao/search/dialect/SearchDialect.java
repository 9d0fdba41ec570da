/*
 * Declares a single method that builds a string from a SQL statement, an offset, a limit and a
 * descending flag.
 */
package com.britetia.core.dao.search.dialect;

/**
 * limit dialect.
 * 
 */
public interface SearchDialect {
	public String getSearchLimitString(String sql, int offset, int limit, boolean isDesc);
}
