/*
 * Declares an empty class with no fields or methods.
 */
package com.lorvalio.utils;

public class AddressUtil {

}
