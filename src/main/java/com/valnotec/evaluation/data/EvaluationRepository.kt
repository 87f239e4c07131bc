/*
 * Wraps each evaluation endpoint of the API service in the inherited execute, so every public call
 * returns an Either of MviError or the endpoint's result. Image upload first turns local files
 * into multipart parts, with the shared request params as form fields and then one part per file,
 * all built inside the same execute block.
 */
package com.valnotec.evaluation.data

import arrow.core.Either
import com.lorvalio.utils.httputil.APIRequestConfig
import com.valnotec.base.MviError
import com.valnotec.data.DataRepository
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class EvaluationRepository(
    private val apiService: EvaluationApiService
) : DataRepository() {

    private val changesFlow = MutableSharedFlow<Change>(extraBufferCapacity = 64)

    private suspend fun sendChange(change: Change) {
        changesFlow.emit(change)
    }


    suspend fun orderFilmInfo(model: OrderFilmRequestModel): Either<MviError, OrderFilmModel> {
        return execute {
            apiService.orderFilmInfo(model)
        }
    }

    suspend fun labelList(): Either<MviError, List<EvaluationLabelModel>> {
        return execute {
            apiService.labelList()
        }
    }

    suspend fun uploadImage(files: List<File?>): Either<MviError, List<EvaluationImageModel>> {
        return execute {
            // The parts are built inside the execute lambda, so building them happens within that
            // call, just like the request itself.
            apiService.uploadImage(buildMultipartParts(files))
        }
    }

    suspend fun evaluation(evaluationModel: EvaluationModel): Either<MviError, Any> {
        return execute {
            apiService.evaluation(evaluationModel)
        }
    }

    /**
     * 快速评论
     */
    suspend fun rapidEvaluation(evaluationModel: EvaluationModel): Either<MviError, Any> {
        return execute {
            apiService.rapidEvaluation(evaluationModel)
        }
    }



    // Common request params go first as form fields, then each file as a "files" part.
    private fun buildMultipartParts(localFiles: List<File?>?): List<MultipartBody.Part> {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // A null params map throws NullPointerException here.
        val requestParams = APIRequestConfig.getRequestParams()!!
        requestParams.forEach {
            builder.addFormDataPart(it.key, it.value)
        }
        localFiles?.forEach {
            if (it != null) {
                builder.addFormDataPart(
                    "files", it.name, it.asRequestBody("image/*".toMediaTypeOrNull())
                )
            }
        }
        // build() throws IllegalStateException if nothing was added, which happens with no params
        // and no non-null files; only the part list is returned.
        return builder.build().parts
    }


    private sealed class Change {
        class Evaluation(val evaluationModel: EvaluationModel) : Change()
    }


}
