/*
 * Turns each upload Either from upstream into exactly one Upload state for the wrapped collector.
 */
package com.valnotec.evaluation

import arrow.core.Either
import com.valnotec.base.MviError
import com.valnotec.evaluation.data.EvaluationImageModel
import kotlinx.coroutines.flow.FlowCollector

class UploadResultCollector(
    private val collector: FlowCollector<PartialStateChange.Upload>
) : FlowCollector<Either<MviError, List<EvaluationImageModel>?>> {
    override suspend fun emit(value: Either<MviError, List<EvaluationImageModel>?>) {
        // Right maps each image model to its url, so two models give two urls and a null list
        // stays null; Left carries the MviError into UploadFailure.
        val uploadIml = when (value) {
            is Either.Right -> PartialStateChange.Upload.UploadSuccess(value.value?.map { it.url })
            is Either.Left -> PartialStateChange.Upload.UploadFailure(value.value)
        }
        collector.emit(uploadIml)
    }
}
