/*
 * One voucher line inside a card package: code, name, count, type and related data. num is the
 * only writable field, so rows sharing an innerCode can be merged by adding counts. Two rows of
 * code A with num 1 each become one row with num 2.
 */
package com.lorvalio.model.entity.my;

import java.io.Serializable;

/**
 * 卡包内容明细; voucherType 1 兑换券, 2 权益券, 3 首单礼包
 */
public class DaDiCardHolderDetail implements Serializable {
    private long id;
    private String innerCode;//券编码, 相同编码合并为一行
    private String innerName;//券名称
    private int num;//数量
    /**
     * A String although the listed types are numbers, so compare with "1", "2" or "3" as text.
     */
    private String voucherType;
    private DaDiCardHolderRelatedData relatedData;

    public long getId() {
        return id;
    }

    public String getInnerCode() {
        return innerCode;
    }

    public String getInnerName() {
        return innerName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getVoucherType() {
        return voucherType;
    }

    public DaDiCardHolderRelatedData getRelatedData() {
        return relatedData;
    }
}
