/*
 * Empty Serializable type with no fields or methods, so it carries no data.
 */
package com.lorvalio.newversion.bean;

import java.io.Serializable;

public class MainNewsBeans implements Serializable {

}
