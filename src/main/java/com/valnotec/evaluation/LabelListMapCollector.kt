/*
 * Bridges the label-list pipeline: each upstream value is cast to an Either and emitted downstream
 * as the success or failure variant of GetLabelList.
 */
package com.valnotec.evaluation

import arrow.core.Either
import com.valnotec.base.MviError
import com.valnotec.evaluation.data.EvaluationLabelModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each label-list Either from upstream to one GetLabelList change.
 */
class LabelListMapCollector<T> constructor(private val downstream: FlowCollector<PartialStateChange.GetLabelList>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Unchecked cast: upstream must emit Either<MviError, List<EvaluationLabelModel>?>.
        @Suppress("UNCHECKED_CAST")
        with(value as Either<MviError, List<EvaluationLabelModel>?>) {
            // A Right holding null still becomes GetLabelListSuccess(null). A value that is not an
            // Either throws ClassCastException at the cast; a wrong list element type is not
            // detected here.
            downstream.emit(
                when (this) {
                    is Either.Right -> PartialStateChange.GetLabelList.GetLabelListSuccess(this.value)
                    is Either.Left -> PartialStateChange.GetLabelList.GetLabelListFailure(this.value)
                }
            )
        }
    }
}
