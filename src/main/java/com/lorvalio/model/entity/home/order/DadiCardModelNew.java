/*
 * Holds only the card upgrade agreement, which is HTML and needs an HTML-capable view rather than
 * plain text display.
 */
package com.lorvalio.model.entity.home.order;

import java.io.Serializable;

/**
 * 会员卡升级协议 (getCommonFileForDadi)
 */
public class DadiCardModelNew implements Serializable {
    private String upgradeProtocol;//升级协议 (HTML)

    public String getUpgradeProtocol() {
        return upgradeProtocol;
    }
}
