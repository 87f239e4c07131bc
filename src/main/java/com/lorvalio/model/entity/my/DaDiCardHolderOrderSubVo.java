package com.lorvalio.model.entity.my;

import java.io.Serializable;

/**
 * 卡包订单的子订单
 */
public class DaDiCardHolderOrderSubVo implements Serializable {
}
