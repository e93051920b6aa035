/*
 * Normalises any value to a trimmed string and tests strings, numbers, collections and arrays for
 * emptiness; isEmpty relies on checkNull for that normalising.
 */
package com.br.evnovia.scotmob.util;

import java.util.Collection;

public class StringUtil {

	public static String checkNull(Object o) {
		return checkNull(o, false);
	}
	
	public static boolean isEmpty(String value) {
		// checkNull never yields null: null, blank text and the literal "null" all become "", so
		// each counts as empty.
		value = checkNull(value);
		return value == null || value.isEmpty();
	}

	public static String checkNull(Object o, boolean dropChars) {		
		String value = "";
		
		if(o != null){
			if(dropChars){
				value = dropChars(o.toString()); 
				value = value.trim();
			} else {
				String trimmed = o.toString().trim();
				value = "null".equals(trimmed)?"":trimmed;
			}
		}
		return value;
	}
	
	public static String dropChars(String str){
        String newStr=str.replaceAll("'", "");    
        // A lone \r matches first, so "a\r\nb" ends up as "a  b" with two spaces.
        newStr=newStr.replaceAll("\r|\n\r", " ");
        newStr=newStr.replaceAll("\n\r", " ");
        newStr=newStr.replaceAll("\r\n", " ");
        newStr=newStr.replaceAll("\r", " ");
        newStr=newStr.replaceAll("\n", " ");
        // Each double quote gains a backslash, e.g. a'b"c becomes ab\"c.
        newStr = newStr.replaceAll("\"", "\\\\\"");
        return newStr;
	}
	
	public static boolean isEmptyOrNull(String str){
		return str == null || str.isEmpty() || str.trim().isEmpty();
	}

	public static boolean isEmptyOrNull(Integer number) {
		// Zero and negative values count as empty, e.g. -1 gives true.
		return number == null || number <= 0;
	}
	
	public static boolean isEmptyOrNull(Double number) {
		return number == null || number <= 0;
	}
	
	public static boolean isEmptyOrNull(Collection<?> col) {
		return col == null || col.isEmpty();
	}
	
	public static boolean isEmptyOrNull(Object[] col) {
		return col == null || col.length == 0;
	}
}
