/*
 * Performs decimal arithmetic and two-decimal formatting on values given as strings, floats,
 * doubles or BigDecimals, routing each through BigDecimal. The arithmetic helpers parse operands
 * with the private toBigDecimal, so null or unparsable text counts as zero, and they return plain
 * strings without exponent notation. The stripTrailingZerosScale2 family goes through the two
 * private numberScale overloads: the String one parses and delegates to the BigDecimal one, and
 * both fall back to zero on any exception.
 */
package com.lorvalio.utils

import java.math.BigDecimal
import java.math.RoundingMode

object NumberUtils {
    @JvmStatic
    fun String?.div(value: String?): String {
        // The quotient keeps the dividend's scale, so "10".div("3") gives "3" and "1.00".div("3")
        // gives "0.33"; a zero, null or unparsable divisor makes divide throw ArithmeticException.
        return this.toBigDecimal().divide(value.toBigDecimal(), RoundingMode.HALF_EVEN).toPlainString()
    }


    @JvmStatic
    fun String?.times(value: String?): String {
        return this.toBigDecimal().multiply(value.toBigDecimal()).toPlainString()
    }

    @JvmStatic
    fun String?.minus(value: String?): String {
        return this.toBigDecimal().subtract(value.toBigDecimal()).toPlainString()
    }

    @JvmStatic
    fun String?.plus(value: String?): String {
        return this.toBigDecimal().add(value.toBigDecimal()).toPlainString()
    }

    @JvmStatic
    fun String?.abs(): String {
        return this.toBigDecimal().abs().toPlainString()
    }

    @JvmStatic
    fun BigDecimal?.abs(): String {
        return (this ?: BigDecimal.ZERO).abs().toPlainString()
    }

    /**
     * 无法解析时返回0
     */
    private fun String?.toBigDecimal(): BigDecimal {
        return this?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    }

    @JvmStatic
    fun Float?.stripTrailingZerosScale2(): String {
        // A null receiver stringifies to "null", which fails to parse, so the result is "0";
        // 1.239f gives "1.23".
        return this.toString().numberScale().toPlainString()
    }

    @JvmStatic
    fun Double?.stripTrailingZerosScale2(): String {
        return this.toString().numberScale().toPlainString()
    }

    @JvmStatic
    fun String?.stripTrailingZerosScale2(): String {
        // toPlainString matters here because stripping 100.00 yields 1E+2, which prints as "100".
        return this.numberScale().toPlainString()
    }

    @JvmStatic
    fun String?.stripTrailingZerosScale2Double(): Double {
        return this.numberScale().toDouble()
    }

    @JvmStatic
    fun String?.stripTrailingZerosScale2BigDecimal(): BigDecimal {
        return this.numberScale()
    }

    @JvmStatic
    fun Double?.stripTrailingZerosScale2BigDecimal(): BigDecimal {
        return this.toString().numberScale()
    }

    @JvmStatic
    fun String?.stripTrailingZerosScale2Min0(): String {
        // Negative results clamp to zero, so "-1.5" gives "0".
        return this.numberScale().max(BigDecimal.ZERO).toPlainString()
    }

    @JvmStatic
    fun BigDecimal?.stripTrailingZerosScale2Min0(): String {
        return this.numberScale().max(BigDecimal.ZERO).toPlainString()
    }
    @JvmStatic
    fun Float?.stripTrailingZerosScale2Min0(): String {
        return this.toString().numberScale().max(BigDecimal.ZERO).toPlainString()
    }


    @JvmStatic
    fun String?.passDouble(): Double {
        // Null, empty or unparsable text all yield 0.0, because parse errors are swallowed.
        if (this.isNullOrEmpty())
            return 0.0
        var value = 0.0
        try {
            value = this.toDouble()
        } catch (e: Exception) {
        }
        return value
    }

    /**
     * @param scale 小数点,默认2
     * @param roundingMode 处理规则，默认ROUND_DOWN
     * @param stripTrailingZeros 去掉末尾的0,默认true
     */
    private fun BigDecimal?.numberScale(
        scale: Int = 2,
        roundingMode: RoundingMode = RoundingMode.DOWN,
        stripTrailingZeros: Boolean = true
    ): BigDecimal {
        return try {
            (this ?: BigDecimal.ZERO).setScale(scale, roundingMode).run {
                if (stripTrailingZeros) stripTrailingZeros()
                else this
            }
        } catch (e: Exception) {
            BigDecimal.ZERO
        }

    }

    private fun String?.numberScale(
        scale: Int = 2,
        roundingMode: RoundingMode = RoundingMode.DOWN,
        stripTrailingZeros: Boolean = true,
    ): BigDecimal {
        return try {
            // Null or empty text is treated as "0", and the catch maps a NumberFormatException to
            // zero.
            BigDecimal(if (this.isNullOrEmpty()) "0" else this).numberScale(
                scale,
                roundingMode,
                stripTrailingZeros
            )
        } catch (e: Exception) {
            BigDecimal.ZERO
        }
    }

}
