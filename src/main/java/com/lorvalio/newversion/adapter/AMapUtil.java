/*
 * Declares an empty public class with no fields or methods.
 */
package com.lorvalio.newversion.adapter;

public class AMapUtil {
}
