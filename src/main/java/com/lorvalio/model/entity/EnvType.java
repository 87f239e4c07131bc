/*
 * Int codes 1 to 3 for the app's environment types.
 */
package com.lorvalio.model.entity;

/**
 * 环境类型列表
 */
public class EnvType {
    public static final int TES = 0x01;
    public static final int PRE = 0x02;
    public static final int PRO = 0x03;

}
