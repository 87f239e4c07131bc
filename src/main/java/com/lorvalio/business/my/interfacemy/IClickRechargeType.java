/*
 * Single-method callback that hands a keyboard tap's text to its implementer.
 */
package com.lorvalio.business.my.interfacemy;

public interface IClickRechargeType {

    void clickKeyBoard(String text);

}
