/*
 * Serializable holder of a feature's type string and display string, each read and written through
 * a plain getter and setter with no checks.
 */
package com.lorvalio.model.entity.home.cinemadetail;

import java.io.Serializable;

public class Feature implements Serializable {
    private String featureType;//特征类型
    private String featureStr;

    public String getFeatureType() {
        return featureType;
    }

    public void setFeatureType(String featureType) {
        this.featureType = featureType;
    }

    public String getFeatureStr() {
        return featureStr;
    }

    public void setFeatureStr(String featureStr) {
        this.featureStr = featureStr;
    }
}
