package com.bl.telnoren.dao;

/**
 * Receives a shop code together with its new number.
 */
public interface ShopNumChangeListener {
    void FoucsShopNumChange(String shopcode, int num);
}
