package com.lorvalio.model.entity.home.order;

import java.io.Serializable;

/**
 * 影票订单中的一张票
 */
public class DaDiTicketModel implements Serializable {
}
