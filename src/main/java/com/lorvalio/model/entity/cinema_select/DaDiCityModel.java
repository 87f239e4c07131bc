package com.lorvalio.model.entity.cinema_select;

import java.io.Serializable;

/**
 * 城市信息 (城市影院列表中的 cityInfo)
 */
public class DaDiCityModel implements Serializable {
}
