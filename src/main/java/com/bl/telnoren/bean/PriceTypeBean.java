/*
 * Pairs a TypeName with a Price, both plain Strings, so the price is stored as text with no
 * numeric check.
 */
package com.bl.telnoren.bean;

public final class PriceTypeBean {
    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    private String TypeName;
    private String Price;
}
