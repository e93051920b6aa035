/*
 * Three product kinds keyed by the numeric ids 0 to 2, with getTypeProduct mapping an id back to
 * its constant.
 */
package com.br.evnovia.scotmob.enums;

public enum TypeProduct {
    GPS(0,"GPS"),
    LBS(1,"LBS"),
    RF(2,"RF");

     private final int id;
     private final String description;

     TypeProduct(int id, String description) {
        this.id = id;
        this.description = description;
    }

    /**
     * Scans values() in declaration order, so an id outside 0 to 2, such as 5, returns null and
     * callers must check for it.
     */
    public static TypeProduct getTypeProduct(int id) {
        for (TypeProduct typeProduct : TypeProduct.values()) {
            if (typeProduct.id == id) {
                return typeProduct;
            }
        }
        return null;
    }
}
