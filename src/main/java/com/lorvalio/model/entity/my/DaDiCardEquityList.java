package com.lorvalio.model.entity.my;

import java.io.Serializable;

/**
 * 卡产品的权益
 */
public class DaDiCardEquityList implements Serializable {
}
