/*
 * Pairs an advert goods code with its sale number, both public strings.
 */
package com.lorvalio.model.entity.param.confirmorder;

import java.io.Serializable;

public class AdvertOrderFormListParm implements Serializable{
    public String  advertGoodsCode;
    public  String saleNum;
}
