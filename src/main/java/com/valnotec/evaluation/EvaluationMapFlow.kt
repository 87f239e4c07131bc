/*
 * Cold flow of evaluation state changes. Each collect routes the upstream through a new
 * EvaluationMapCollector that carries this flow's model.
 */
package com.valnotec.evaluation

import com.valnotec.evaluation.data.EvaluationModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EvaluationMapFlow constructor(private val upstream: Flow<Any?>,private val model: EvaluationModel?): Flow<PartialStateChange.Evaluation>{

    override suspend fun collect(collector: FlowCollector<PartialStateChange.Evaluation>) {
        return upstream.collect(EvaluationMapCollector(collector,model))
    }
}
