/*
 * Read-only equity shop record passed between screens as Serializable, with coordinates kept as
 * text. Both distance getters share one formatter and differ only in whether short distances give
 * way to the "<100m" tip.
 */
package com.lorvalio.model.entity.action;

import android.text.TextUtils;

import com.lorvalio.utils.StringUtils;

import java.io.Serializable;

/**
 * 权益可用门店; 经过 Intent 传给地图页 (shopModel)
 */
public class EquityShopModel implements Serializable {
    private String shopName;//门店名称
    private String shopAddr;//门店地址
    private String shopLng;//门店经度
    private String shopLat;//门店纬度
    /**
     * Held as text in metres and parsed on every read.
     */
    private String distance;//门店距离 (米)

    public String getShopName() {
        return shopName;
    }

    public String getShopAddr() {
        return shopAddr;
    }

    public String getShopLng() {
        return shopLng;
    }

    public String getShopLat() {
        return shopLat;
    }

    /**
     * Same display as DaDiTransBizModel: under 100 metres shows "<100m", over 1000 in km.
     */
    public String getDistance() {
        return format(true);
    }

    /**
     * Like getDistance, but short distances show their metres instead of the "<100m" tip.
     */
    public String getDistanceNoTip() {
        return format(false);
    }

    /**
     * An empty or unparsable distance returns "0m", the latter after printing the stack trace.
     */
    private String format(boolean tip) {
        if (TextUtils.isEmpty(distance)) {
            return "0m";
        }
        try {
            double dis = Double.parseDouble(distance);
            // With the tip, 50 returns "<100m"; without it, 50 goes on to StringUtils.saveOnenum
            // and ends in "m".
            if (tip && dis < 100) {
                return "<100m";
            }
            // Only above 1000 switches to km: 1500 becomes saveOnenum(1.5) plus "km", while
            // exactly 1000 stays in metres.
            if (dis > 1000) {
                return StringUtils.saveOnenum((float) dis / 1000) + "km";
            }
            return StringUtils.saveOnenum((float) dis) + "m";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0m";
    }
}
