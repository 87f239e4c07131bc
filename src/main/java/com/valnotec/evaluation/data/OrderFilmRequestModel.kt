/*
 * Request body for orderFilmInfo, sent under the given Json names.
 */
package com.valnotec.evaluation.data

import com.squareup.moshi.Json

data class OrderFilmRequestModel(
    @Json(name = "orderMasterId") val orderMasterId:String,
    @Json(name = "orderMaterNo") val orderMaterNo:String
)
