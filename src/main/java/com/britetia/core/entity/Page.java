package com.britetia.core.entity;

/**
 * page of results
 * 
 */
public class Page<T> {
}
