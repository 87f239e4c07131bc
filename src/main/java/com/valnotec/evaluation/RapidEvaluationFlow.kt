/*
 * Turns each result of a rapid-evaluation request into an Evaluation partial change. Success
 * carries the EvaluationModel given to the constructor, and failure carries the MviError, one
 * emission per result.
 */
package com.valnotec.evaluation

import arrow.core.Either
import com.valnotec.base.MviError
import com.valnotec.evaluation.data.EvaluationModel
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*****
 * 功能描述：快速评价接口返回数据
 *
 *
 *
 * */
class RapidEvaluationFlow(
    private val upstream: Flow<Either<MviError, Any>>,
    private val evaluation: EvaluationModel
) : Flow<PartialStateChange.Evaluation> {

    @InternalCoroutinesApi
    override suspend fun collect(
        collector: FlowCollector<PartialStateChange.Evaluation>
    ) {
        upstream.collect { either ->
            collector.emit(
                when (either) {
                    is Either.Right -> {
                        either.value
                        // Success reports the model passed in, whatever the Right holds; a Right
                        // with any response emits EvaluationSuccess(evaluation).
                        PartialStateChange.Evaluation.EvaluationSuccess(evaluation)
                    }
                    is Either.Left -> PartialStateChange.Evaluation.EvaluationFailure(either.value)
                }
            )
        }
    }
}
