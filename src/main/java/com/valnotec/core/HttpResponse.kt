package com.valnotec.core

import com.squareup.moshi.Json

/**
 * Envelope of every app-web response: {"code": "200", "msg": "...", "data": ...}. Success codes are
 * "200" and "1020001" ("9000" is accepted too); DataRepository.execute checks them.
 */
data class HttpResponse<D>(
    @Json(name = "code") val code: String,
    @Json(name = "msg") val msg: String?,
    @Json(name = "data") val data: D?,
)
