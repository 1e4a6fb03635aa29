/*
 * Carries a name, a String total and a list of ShopBean rows. They are filled either all at once
 * by the three-argument constructor or one at a time through the setters.
 */
package com.bl.telnoren.bean;

import java.util.List;

/**
 * 店铺总集合bean
 */
public class ShopPageBean {
    private String name;
    private String total;
    private List<ShopBean> rows;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<ShopBean> getRows() {
        return rows;
    }

    public void setRows(List<ShopBean> rows) {
        this.rows = rows;
    }

    /**
     * Stores the given list itself rather than a copy.
     */
    public ShopPageBean(String name, String total, List<ShopBean> rows) {
        this.name = name;
        this.total = total;
        this.rows = rows;
    }

    public ShopPageBean() {
    }
}
