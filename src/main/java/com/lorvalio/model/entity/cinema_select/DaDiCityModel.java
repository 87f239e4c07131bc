/*
 * Read-only city record with Chinese name, pinyin and first letter, each through a getter.
 */
package com.lorvalio.model.entity.cinema_select;

import java.io.Serializable;

/**
 * 城市信息 (城市影院列表中的 cityInfo)
 */
public class DaDiCityModel implements Serializable {
    private String chName;//中文名
    private String enName;//拼音
    private String first;//首字母

    public String getChName() {
        return chName;
    }

    public String getEnName() {
        return enName;
    }

    public String getFirst() {
        return first;
    }
}
