/*
 * Callback reporting the position of a clicked list item.
 */
package com.bl.telnoren.dao;

public interface ItemClickListener  {

    void doClick(int position);

}
