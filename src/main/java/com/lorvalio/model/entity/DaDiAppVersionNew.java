/*
 * Serializable holder for app version data: version text, display name, an int upgrade type, a
 * flag, a prompt string and a URL, each with a plain getter and setter.
 */
package com.lorvalio.model.entity;

import java.io.Serializable;

/**
 * appVersionNew
 */
public class DaDiAppVersionNew implements Serializable {
    /**
     * Kept as text; nothing here parses or compares versions.
     */
    private String version;
    private String versionName;
    /**
     * No range check and no defined values in this class; when unset it reads 0.
     */
    private int upgradeType;
    private boolean appBrand;
    private String upgradePromtStr;
    private String url;


    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getUpgradeType() {
        return upgradeType;
    }

    public void setUpgradeType(int upgradeType) {
        this.upgradeType = upgradeType;
    }

    public boolean isAppBrand() {
        return appBrand;
    }

    public void setAppBrand(boolean appBrand) {
        this.appBrand = appBrand;
    }

    public String getUpgradePromtStr() {
        return upgradePromtStr;
    }

    public void setUpgradePromtStr(String upgradePromtStr) {
        this.upgradePromtStr = upgradePromtStr;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
