/*
 * Holds a ShopCode and ShopName string pair behind getters and setters with no validation, and
 * both are null until set.
 */
package com.bl.telnoren.bean;

/**
 * 店铺bean
 */
public final class ShopBean {
    public String getShopCode() {
        return ShopCode;
    }

    public void setShopCode(String shopCode) {
        ShopCode = shopCode;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    private String ShopCode;
    private String ShopName;
}
