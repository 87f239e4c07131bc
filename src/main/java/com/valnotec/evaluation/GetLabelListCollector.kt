/*
 * Converts each label-list result from the repository into a label-list state change and forwards
 * it to a downstream collector.
 */
package com.valnotec.evaluation

import arrow.core.Either
import com.valnotec.base.MviError
import com.valnotec.evaluation.data.EvaluationLabelModel
import kotlinx.coroutines.flow.FlowCollector

internal class GetLabelListCollector(
    private val collector: FlowCollector<PartialStateChange.GetLabelList>,
) : FlowCollector<Either<MviError, List<EvaluationLabelModel>>> {
    override suspend fun emit(
        value: Either<MviError, List<EvaluationLabelModel>>,
    ) {
        // Left becomes a failure carrying its error, and Right becomes a success carrying the
        // list. Each received value yields exactly one emission downstream.
        collector.emit(
            when (value) {
                is Either.Left -> PartialStateChange.GetLabelList.GetLabelListFailure(
                    value.value
                )

                is Either.Right -> PartialStateChange.GetLabelList.GetLabelListSuccess(
                    value.value
                )
            }
        )
    }
}
