/*
 * Holds the link used when sharing a concession item's details; it is null if none was given.
 */
package com.lorvalio.model.entity.home.sell;

import java.io.Serializable;

/**
 * 卖品详情的分享信息
 */
public class DaDiSellShareInfo implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
