/*
 * Unwraps each EvaluationModelChange intent into the EvaluationModel it carries, so later stages
 * receive plain models, one per intent.
 */
package com.valnotec.evaluation

import com.valnotec.evaluation.data.EvaluationModel
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*****
 * 功能描述：获取评价数据
 *
 *
 *
 * */
inline class EvaluationModelFlow(
    private val upstream: Flow<ViewIntent.EvaluationModelChange>
) : Flow<EvaluationModel> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<EvaluationModel>) {
        upstream.collect { it ->
            it.run {
                // Inside run, evaluationModel resolves against the intent, not this class.
                collector.emit(evaluationModel)
            }
        }
    }
}
