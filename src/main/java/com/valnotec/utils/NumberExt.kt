/*
 * Top-level forms of NumberUtils' String? and Double? extensions. Inside with(NumberUtils), the
 * labelled this still points at the receiver rather than NumberUtils.
 */
package com.valnotec.utils

/**
 * 去掉小数点最后的0，保留2位小数，截断小数位，不四舍五入（顶层扩展，同 NumberUtils.stripTrailingZerosScale2）
 */
fun String?.stripTrailingZerosScale2(): String = with(NumberUtils) { this@stripTrailingZerosScale2.stripTrailingZerosScale2() }

fun Double?.stripTrailingZerosScale2(): String = with(NumberUtils) { this@stripTrailingZerosScale2.stripTrailingZerosScale2() }
