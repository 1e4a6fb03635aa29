/*
 * Data holder for a shop's name and tag string, set and read through plain accessors.
 */
package com.bl.telnoren.bean;

/**
 * A shop's name and its comma-separated tags.
 */
public class ShopInfo {

    private String ShopName;
    /**
     * One string; callers must split it on commas themselves.
     */
    private String Tags;

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        this.ShopName = shopName;
    }

    public String getTags() {
        return Tags;
    }

    public void setTags(String tags) {
        this.Tags = tags;
    }
}
