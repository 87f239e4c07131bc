package com.lorvalio.model.entity.home.order;

import java.io.Serializable;

/**
 * 影票订单的子订单
 */
public class DaDiSubOrderModel implements Serializable {
}
