/*
 * Three distinct int codes for a locating state: in progress, success and failure.
 */
package com.lorvalio.model.entity.cinema_select;

/**
 * 类描述: 定位状态
 */

public class DaDiLocateState {
    public final static int LOCATING = 111;
    public final static int SUCCESS = 888;
    public final static int FAILED = 666;
}
