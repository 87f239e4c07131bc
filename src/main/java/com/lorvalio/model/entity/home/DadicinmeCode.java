/*
 * Serializable class holding one private String, UnifiedCode, which starts null.
 */
package com.lorvalio.model.entity.home;

import java.io.Serializable;

/**
 * 类描述: 影院编码
 */

public class DadicinmeCode implements Serializable{
    private String UnifiedCode;  //影院编码
}
