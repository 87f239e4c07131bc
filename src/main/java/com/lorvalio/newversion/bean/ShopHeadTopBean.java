/*
 * An empty serializable type with no fields or methods, so its instances carry no state.
 */
package com.lorvalio.newversion.bean;

import java.io.Serializable;

public class ShopHeadTopBean implements Serializable {
}
