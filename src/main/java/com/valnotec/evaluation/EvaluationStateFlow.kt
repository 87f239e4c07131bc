/*
 * Wraps every EvaluationModel from upstream in an EvaluationState partial change, one for one and
 * in order; each emit suspends, so a slow collector also holds back upstream.
 */
package com.valnotec.evaluation

import com.valnotec.evaluation.data.EvaluationModel
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*****
 * 功能描述：更新评价数据
 *
 *
 *
 * */
inline class EvaluationStateFlow constructor(
    private val upstream: Flow<EvaluationModel>
) : Flow<PartialStateChange.EvaluationState> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<PartialStateChange.EvaluationState>) {
        upstream.collect {
            collector.emit(PartialStateChange.EvaluationState(it))

        }
    }
}
