/*
 * Holds the average score and the per-level values that EvaluatedHeaderAdapter parses as floats.
 */
package com.belreza.evaluated

data class EvaluatedAvgModel(
    val avgLevel: Float,
    val levelList: List<String>
)
