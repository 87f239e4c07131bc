/*
 * Callback interface with a single button-click notification that takes no arguments.
 */
package com.lorvalio.business.home.interfc;

public interface IClickOrderDetailInfo {
    void clickBtn();
}
