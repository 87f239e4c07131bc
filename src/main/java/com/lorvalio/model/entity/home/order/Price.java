/*
 * Serializable bean holding a price and its price id as longs, with accessors named after the
 * underscored field.
 */
package com.lorvalio.model.entity.home.order;

import java.io.Serializable;

public class Price implements Serializable {
    private long price;
    private long price_id;

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getPrice_id() {
        return price_id;
    }

    public void setPrice_id(long price_id) {
        this.price_id = price_id;
    }
}
