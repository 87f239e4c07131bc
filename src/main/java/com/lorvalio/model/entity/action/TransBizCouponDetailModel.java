package com.lorvalio.model.entity.action;

import java.io.Serializable;

/**
 * 异业券详情 (URL_GETDIFFERENTTRADESDETAIL)
 */
public class TransBizCouponDetailModel implements Serializable {
}
