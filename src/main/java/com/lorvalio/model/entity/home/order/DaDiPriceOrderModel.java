/*
 * Stores one price line of a ticket order as five long values: its own id, the order ticket it
 * belongs to, a settlement price, a price ID and a type. DaDiTicketOrderModel keeps a list of
 * these in its price field. Each accessor reads or writes one field, unset fields read as 0, and
 * nothing checks or converts the numbers.
 */
package com.lorvalio.model.entity.home.order;

import java.io.Serializable;

public class DaDiPriceOrderModel implements Serializable {
    private long id;
    private long orderTicketId;  //订单对应的座位id
    private long settlementPrice;  //结算价
    private long tspPriceId;   //价格ID
    private long type;  //类型


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getOrderTicketId() {
        return orderTicketId;
    }

    public void setOrderTicketId(long orderTicketId) {
        this.orderTicketId = orderTicketId;
    }

    public long getSettlementPrice() {
        return settlementPrice;
    }

    public void setSettlementPrice(long settlementPrice) {
        this.settlementPrice = settlementPrice;
    }

    public long getTspPriceId() {
        return tspPriceId;
    }

    public void setTspPriceId(long tspPriceId) {
        this.tspPriceId = tspPriceId;
    }

    public long getType() {
        return type;
    }

    public void setType(long type) {
        this.type = type;
    }

}
