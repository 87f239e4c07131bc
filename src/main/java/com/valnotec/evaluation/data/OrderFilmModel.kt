/*
 * Holds the order and film details returned by orderFilmInfo; each Json name equals its field
 * name, and Serializable lets instances pass wherever Java serialization is used.
 */
package com.valnotec.evaluation.data

import com.squareup.moshi.Json
import java.io.Serializable

data class OrderFilmModel(
    @Json(name = "masterId") val masterId:String,
    @Json(name = "orderNo") val orderNo:String,
    @Json(name = "orderTypeId") val orderTypeId:Int,
    @Json(name = "filmId") val filmId:String,
    @Json(name = "filmName") val filmName:String,
    @Json(name = "orderCinemaName") val orderCinemaName:String,
    @Json(name = "ticketNum") val ticketNum:Int,
    @Json(name = "sessionShowTime") val sessionShowTime:String
) : Serializable
