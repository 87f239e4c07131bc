package com.lorvalio.model.entity.home.order;

import java.io.Serializable;

/**
 * 卖品 (套餐) 明细
 */
public class DaDiSellDetail implements Serializable {
}
