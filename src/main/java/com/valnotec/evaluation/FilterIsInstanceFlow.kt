/*
 * Exposes only the ViewIntent.EvaluationModelChange items of the upstream by collecting it through
 * a new FilterIsInstanceCollector each time.
 */
package com.valnotec.evaluation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceFlow constructor(private val upstream: Flow<Any?>): Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        return upstream.collect(FilterIsInstanceCollector(collector))
    }
}
