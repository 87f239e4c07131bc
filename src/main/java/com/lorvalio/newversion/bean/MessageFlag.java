/*
 * Holder for a single int new-message flag, which is 0 until set. It is not Serializable.
 */
package com.lorvalio.newversion.bean;

public class MessageFlag {

    private int newMessageFlag;

    public int getNewMessageFlag() {
        return newMessageFlag;
    }

    public void setNewMessageFlag(int newMessageFlag) {
        this.newMessageFlag = newMessageFlag;
    }
}
