/*
 * Maps each Either result from an evaluation flow to a success or failure state change and emits
 * it downstream. EvaluationMapFlow creates one of these for each collect and supplies the model.
 */
package com.valnotec.evaluation

import arrow.core.Either
import com.valnotec.base.MviError
import com.valnotec.evaluation.data.EvaluationModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The model must be non-null whenever a Right arrives, because the success branch asserts it with
 * !!.
 */
class EvaluationMapCollector<T> constructor(
    private val downstream: FlowCollector<PartialStateChange.Evaluation>,
    private val model: EvaluationModel?
) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Each upstream value must be an Either, or this cast throws ClassCastException.
        with(value as Either<MviError, Any?>) {
            downstream.emit(
                when (this) {
                    // On success the submitted model is emitted, not the repository's result
                    is Either.Right -> PartialStateChange.Evaluation.EvaluationSuccess(model!!)
                    is Either.Left -> PartialStateChange.Evaluation.EvaluationFailure(this.value)
                }
            )
        }
    }
}
