package com.lorvalio.model.entity.my;

import java.io.Serializable;

/**
 * 卡包适用影院
 */
public class DaDiCardProductCinemaList implements Serializable {
}
