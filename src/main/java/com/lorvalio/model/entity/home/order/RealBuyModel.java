/*
 * Serializable holder for one boolean, isReal, exposed through isReal and setReal.
 */
package com.lorvalio.model.entity.home.order;

import java.io.Serializable;

public class RealBuyModel implements Serializable {

    private boolean isReal;

    public boolean isReal() {
        return isReal;
    }

    public void setReal(boolean real) {
        isReal = real;
    }
}
