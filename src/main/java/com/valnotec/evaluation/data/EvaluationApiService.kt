/*
 * Declares the Retrofit suspend endpoints used for evaluations: loading label groups, uploading
 * images as multipart parts, fetching order film info, and submitting a full or quick evaluation.
 * Each call returns its payload wrapped in HttpResponse. The companion invoke builds an
 * implementation from a supplied Retrofit instance, so callers can write
 * EvaluationApiService(retrofit).
 */
package com.valnotec.evaluation.data

import com.valnotec.core.HttpResponse
import okhttp3.MultipartBody
import retrofit2.Retrofit
import retrofit2.create
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface EvaluationApiService {

    @Headers("Content-Type: application/json")
    @POST("/app-web/v1/appraise/labelList")
    suspend fun labelList(): HttpResponse<List<EvaluationLabelModel>>

    /**
     * No JSON header here, because a multipart request carries its own content type with a
     * boundary.
     */
    @Multipart
    @POST("/app-web/v1/uploadFile/files")
    suspend fun uploadImage(@Part parts: List<MultipartBody.Part>): HttpResponse<List<EvaluationImageModel>>

    @Headers("Content-Type: application/json")
    @POST("/app-web/v1/appraise/orderFilmInfo")
    suspend fun orderFilmInfo(@Body model: OrderFilmRequestModel): HttpResponse<OrderFilmModel>

    @Headers("Content-Type: application/json")
    @POST("/app-web/v1/appraise/appraise")
    suspend fun evaluation(@Body evaluation: EvaluationModel): HttpResponse<Any>

    /**
     * Takes the same EvaluationModel body as evaluation; the two calls differ only in path.
     */
    @Headers("Content-Type: application/json")
    @POST("/app-web/v1/appraise/good")
    suspend fun rapidEvaluation(@Body evaluation: EvaluationModel): HttpResponse<Any>

    companion object {
        operator fun invoke(retrofit: Retrofit) = retrofit.create<EvaluationApiService>()
    }
}
