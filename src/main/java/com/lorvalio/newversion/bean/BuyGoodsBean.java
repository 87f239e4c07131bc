/*
 * Serializable holder of four strings that tie a purchase to a business module: the module name,
 * the main order number, the per-flow number and a code. Each value is only stored and returned by
 * its plain getter and setter. Nothing here checks format or presence, so any of the four may be
 * null until it is set.
 */
package com.lorvalio.newversion.bean;

import java.io.Serializable;

public class BuyGoodsBean implements Serializable {

    private String businessSystemName;//对应业务模块
    private String businessSystemMainOrderNumber;//业务系统主单号
    private String businessSystemFlowNumber;//单次流程号
    /**
     * Stored beside the three values above. Nothing in this class gives it a format.
     */
    private String businessSystemCode;

    public String getBusinessSystemName() {
        return businessSystemName;
    }

    public void setBusinessSystemName(String businessSystemName) {
        this.businessSystemName = businessSystemName;
    }

    public String getBusinessSystemMainOrderNumber() {
        return businessSystemMainOrderNumber;
    }

    public void setBusinessSystemMainOrderNumber(String businessSystemMainOrderNumber) {
        this.businessSystemMainOrderNumber = businessSystemMainOrderNumber;
    }

    public String getBusinessSystemFlowNumber() {
        return businessSystemFlowNumber;
    }

    public void setBusinessSystemFlowNumber(String businessSystemFlowNumber) {
        this.businessSystemFlowNumber = businessSystemFlowNumber;
    }

    public String getBusinessSystemCode() {
        return businessSystemCode;
    }

    public void setBusinessSystemCode(String businessSystemCode) {
        this.businessSystemCode = businessSystemCode;
    }
}
