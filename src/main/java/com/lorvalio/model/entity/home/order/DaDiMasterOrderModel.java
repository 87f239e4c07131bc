package com.lorvalio.model.entity.home.order;

import java.io.Serializable;

/**
 * 影票订单的主订单
 */
public class DaDiMasterOrderModel implements Serializable {
}
