package com.britetia.core.utils;

/**
 * bean utils
 * 
 */
public class BeanUtils {

	/**
	 * true when the array is null or holds only empty strings
	 */
	public static boolean isArrayEmpty(String[] array) {
		if (array != null) {
			for (String item : array) {
				if (item != null && item.length() > 0) {
					return false;
				}
			}
		}
		return true;
	}
}
