/*
 * Groups one ticket order: a master order, a sub order, the price lines as DaDiPriceOrderModel
 * entries and the tickets as DaDiTicketModel entries. It only stores and returns these references,
 * and Java serialization of it succeeds only if all four element types are serializable too.
 */
package com.lorvalio.model.entity.home.order;

import java.io.Serializable;
import java.util.List;

public class DaDiTicketOrderModel implements Serializable {

    private DaDiMasterOrderModel master;
    private DaDiSubOrderModel sub;
    private List<DaDiPriceOrderModel> price;
    private List<DaDiTicketModel> ticket;

    public DaDiMasterOrderModel getMaster() {
        return master;
    }

    public void setMaster(DaDiMasterOrderModel master) {
        this.master = master;
    }

    public List<DaDiPriceOrderModel> getPrice() {
        return price;
    }

    public void setPrice(List<DaDiPriceOrderModel> price) {
        this.price = price;
    }

    public DaDiSubOrderModel getSub() {
        return sub;
    }

    public void setSub(DaDiSubOrderModel sub) {
        this.sub = sub;
    }

    public List<DaDiTicketModel> getTicket() {
        return ticket;
    }

    public void setTicket(List<DaDiTicketModel> ticket) {
        this.ticket = ticket;
    }

}
