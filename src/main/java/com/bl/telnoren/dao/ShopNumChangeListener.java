package com.bl.telnoren.dao;

/**
 * Receives the tag of the shop list and the position of the row whose follow changed.
 */
public interface ShopNumChangeListener {
    void FoucsShopNumChange(String tag, int position);
}
