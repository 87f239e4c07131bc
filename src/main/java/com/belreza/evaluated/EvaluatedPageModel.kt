/*
 * One page of reviews with its number, size, total rows and items.
 */
package com.belreza.evaluated

data class EvaluatedPageModel(
    val pageNo: Int,
    val pageSize: Int,
    val totalRows: Int,
    val result: List<EvaluatedModel>
)
