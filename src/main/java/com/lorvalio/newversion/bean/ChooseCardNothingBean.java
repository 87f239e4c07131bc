/*
 * Serializable holder for one boolean flag, read through isChooseNothing and set through
 * setChooseNothing. It is false until set.
 */
package com.lorvalio.newversion.bean;

import java.io.Serializable;

public class ChooseCardNothingBean implements Serializable {

    boolean isChooseNothing;

    public boolean isChooseNothing() {
        return isChooseNothing;
    }

    public void setChooseNothing(boolean chooseNothing) {
        isChooseNothing = chooseNothing;
    }
}
