package com.lorvalio.model.entity.enumtype;

/**
 * Card-face filter types for pet cards; the int values 1 to 3 are the codes, so renumbering
 * changes their meaning.
 */
public class PetCardScreenType {
    /*卡面类型      1.全部 2.等级码 3.卡号*/
    public static final int TYPE_PETCARD_ALL = 1; //全部
    public static final int TYPE_PETCARD_CARDLEVELCODE = 2; //等级码
    public static final int TYPE_PETCARD_CARDNUM = 3; //卡号
}
