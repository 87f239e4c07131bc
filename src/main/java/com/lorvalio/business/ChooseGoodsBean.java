/*
 * Serializable holder that pairs a string keyId with an Integer keyNumber, so instances can be put
 * into intents or bundles.
 */
package com.lorvalio.business;

import java.io.Serializable;

public class ChooseGoodsBean implements Serializable {
    private String keyId;
    private Integer keyNumber;

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public Integer getKeyNumber() {
        return keyNumber;
    }

    public void setKeyNumber(Integer keyNumber) {
        this.keyNumber = keyNumber;
    }
}
