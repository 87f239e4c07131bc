/*
 * Serializable holder for a single long total count, zero until set.
 */
package com.lorvalio.model.entity.home.filmdetail;

import java.io.Serializable;

public class LikeModel implements Serializable {

    private long totalNum;

    public long getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(long totalNum) {
        this.totalNum = totalNum;
    }
}
