/*
 * Callback with two no-argument events: a close and an OK click.
 */
package com.lorvalio.newversion.adapter;

public interface onChangeAct {
    void onclose();

    void onokclicl();
}
