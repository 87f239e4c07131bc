/*
 * Callback interface that receives the position of a clicked tab item.
 */
package com.lorvalio.business.home.interfc;

public interface IClickTabItem {
    void clickTabItem(int position);
}
