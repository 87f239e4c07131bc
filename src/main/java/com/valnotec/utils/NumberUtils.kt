/*
 * Arithmetic on numeric strings and formatting of numbers to a fixed number of decimal places, all
 * done with BigDecimal. Null or unparsable input becomes zero rather than throwing, through the
 * private toBigDecimal and numberScale helpers. The stripTrailingZeros family turns its input into
 * text, then into a BigDecimal, truncates it to two places by default with RoundingMode.DOWN and
 * strips trailing zeros. The Min0 variants then clamp negatives to zero. Results come back as
 * plain strings without exponent form, or as Double or BigDecimal where the name says so.
 */
package com.valnotec.utils

import java.math.BigDecimal
import java.math.RoundingMode

import kotlin.jvm.JvmStatic

/**
 * @description: 数字处理工具
 */
object NumberUtils {

    @JvmStatic
    fun String?.plus(value: String?): String {
        // Null or unparsable operands count as zero, so "abc".plus("2") gives "2".
        val bigDecimal1 = this.toBigDecimal()
        val bigDecimal2 = value.toBigDecimal()
        val result = bigDecimal1.plus(bigDecimal2)
        return result.toPlainString()
    }

    @JvmStatic
    fun String?.minus(value: String?): String {
        val bigDecimal1 = this.toBigDecimal()
        val bigDecimal2 = value.toBigDecimal()
        val result = bigDecimal1.minus(bigDecimal2)
        return result.toPlainString()
    }

    @JvmStatic
    fun String?.times(value: String?): String {
        val bigDecimal1 = this.toBigDecimal()
        val bigDecimal2 = value.toBigDecimal()
        val result = bigDecimal1::times.invoke(bigDecimal2)
        return result.toPlainString()
    }

    @JvmStatic
    fun String?.div(value: String?): String {
        val bigDecimal1 = this.toBigDecimal()
        val bigDecimal2 = value.toBigDecimal()
        // The quotient keeps the dividend's scale, with ties going to the even digit:
        // "10".div("3") gives "3" and "1.00".div("3") gives "0.33". A null, empty or unparsable
        // divisor becomes zero, and divide then throws ArithmeticException.
        val result = bigDecimal1.divide(bigDecimal2, RoundingMode.HALF_EVEN)
        return result.toPlainString()
    }

    @JvmStatic
    fun String?.abs(): String {
        val bigDecimal1 = this.toBigDecimal()
        return bigDecimal1.abs().toPlainString()
    }

    @JvmStatic
    fun BigDecimal?.abs(): String {
        // A null value is treated as zero and gives "0".
        val bigDecimal1 = this ?: BigDecimal.ZERO
        return bigDecimal1.abs().toPlainString()
    }

    /**
     * 转BigDecimal，无法解析时为0
     */
    private fun String?.toBigDecimal(): BigDecimal {
        // Null, empty and unparsable strings all map to BigDecimal.ZERO.
        return this?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    }

    /**
     * 字符串
     * @return String 字符串
     */
    @JvmStatic
    fun BigDecimal?.stripTrailingZerosScale2(): String {
        // A null receiver becomes a null string, which numberScale reads as zero, giving "0".
        return (this?.toPlainString()).stripTrailingZerosScale2()
    }

    /**
     * 字符串
     * @return String 字符串
     */
    @JvmStatic
    fun Double?.stripTrailingZerosScale2(): String {
        // Double's text is formatted: null prints as "null", which cannot be parsed and so gives
        // "0". 0.30000000000000004 gives "0.3", and exponent text such as 1.0E-5 parses and
        // truncates to "0".
        return this.toString().stripTrailingZerosScale2()
    }

    /**
     * 字符串
     * @return String 字符串
     */
    @JvmStatic
    fun Float?.stripTrailingZerosScale2(): String {
        return this.toString().stripTrailingZerosScale2()
    }

    @JvmStatic
    fun Float?.stripTrailingZerosScale2Min0(): String {
        // Float text such as "-1.5" becomes -1.5, max clamps it to zero, and it prints "0".
        return this.toString().numberScale().max(BigDecimal.ZERO).toPlainString()
    }

    /**
     * 去掉小数点最后的0，保留2位小数，小于0时显示为0，大于0正常，截断小数位，不四舍五入
     */
    @JvmStatic
    fun String?.stripTrailingZerosScale2Min0(): String {
        // "12.3456" truncates to "12.34", "2.10" prints as "2.1", and "-0.5" clamps to "0".
        return this.numberScale().max(BigDecimal.ZERO).toPlainString()
    }

    @JvmStatic
    fun BigDecimal?.stripTrailingZerosScale2Min0(): String {
        return this.numberScale().max(BigDecimal.ZERO).toPlainString()
    }

    /**
     * 去掉小数点最后的0，保留2位小数，截断小数位，不四舍五入
     */
    @JvmStatic
    fun String?.stripTrailingZerosScale2(): String {
        // "2.999" gives "2.99" and "100.00" gives "100"; toPlainString avoids the 1E+2 form that
        // the stripped value carries.
        return this.numberScale().toPlainString()
    }

    /**
     * 去掉小数点最后的0，保留2位小数，截断小数位，不四舍五入
     */
    @JvmStatic
    fun String?.stripTrailingZerosScale2Double(): Double {
        // Conversion to Double happens after truncation, so the result is the double nearest the
        // truncated value.
        return this.numberScale().toDouble()
    }

    /**
     * 去掉小数点最后的0，保留2位小数，截断小数位，不四舍五入
     */
    @JvmStatic
    fun String?.stripTrailingZerosScale2BigDecimal(): BigDecimal {
        return this.numberScale()
    }

    @JvmStatic
    fun Double?.stripTrailingZerosScale2BigDecimal(): BigDecimal {
        // Formats the Double's text the same way as the String version; null becomes zero.
        return this.toString().numberScale()
    }

    @JvmStatic
    fun Float?.stripTrailingZerosScaleMin0(scale: Int): String {
        // Works like the two-place Min0 version with the number of places set by scale. A negative
        // scale truncates to tens, hundreds and so on, so 123.0 with scale -1 gives "120".
        return this.toString().numberScale(scale).max(BigDecimal.ZERO).toPlainString()
    }

    /**
     * 普通函数形式，供 Kotlin 以 NumberUtils.stripTrailingZerosScale2Min0(value) 调用
     */
    @JvmName("stripTrailingZerosScale2Min0Of")
    fun stripTrailingZerosScale2Min0(value: String?): String = value.stripTrailingZerosScale2Min0()

    @JvmStatic
    fun String?.passDouble(): Double {
        if (this.isNullOrEmpty()) {
            return 0.0
        }

        return try {
            this.toDouble()
        } catch (e: Exception) {
            0.0
        }
    }

    @JvmStatic
    fun String?.passInt(): Int {
        // Text with a decimal part such as "1.5", or outside Int range such as "3000000000", also
        // fails toInt and gives 0.
        if (this.isNullOrEmpty()) {
            return 0
        }

        return try {
            this.toInt()
        } catch (e: Exception) {
            0
        }
    }

    /**
     * 取 BigDecimal
     * @param scale 保留位
     * @param roundingMode 小数处理方式
     * @param autoStripZeros 自动处理0
     */
    private fun String?.numberScale(
        scale: Int = 2,
        roundingMode: RoundingMode = RoundingMode.DOWN,
        autoStripZeros: Boolean = true
    ): BigDecimal {
        val bigDecimal: BigDecimal = try {
            // The BigDecimal constructor rejects text with spaces such as " 1", and the catch
            // turns that into zero.
            BigDecimal(if (this.isNullOrEmpty()) "0" else this)
        } catch (e: Exception) {
            BigDecimal.ZERO
        }
        return bigDecimal.numberScale(scale, roundingMode, autoStripZeros)
    }

    /**
     * 取 BigDecimal
     * @param scale 保留位
     * @param roundingMode 小数处理方式
     * @param autoStripZeros 自动处理0
     */
    private fun BigDecimal?.numberScale(
        scale: Int = 2,
        roundingMode: RoundingMode = RoundingMode.DOWN,
        autoStripZeros: Boolean = true
    ): BigDecimal {
        return try {
            // DOWN truncates toward zero, so -1.239 becomes -1.23 and 1.239 becomes 1.23.
            val res = (this ?: BigDecimal.ZERO).setScale(scale, roundingMode)
            if (autoStripZeros) {
                // stripTrailingZeros can leave a negative scale, so 100.00 becomes 1E+2, which is
                // why callers print with toPlainString.
                res.stripTrailingZeros()
            } else res
        } catch (e: Exception) {
            if (autoStripZeros) {
                BigDecimal.ZERO.stripTrailingZeros()
            } else BigDecimal.ZERO
        }
    }
}
