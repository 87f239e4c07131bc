/*
 * Turns an untyped upstream into label-list state changes. Each collect passes the upstream items
 * to a new LabelListMapCollector wrapped around the downstream collector.
 */
package com.valnotec.evaluation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LabelListMapFlow constructor(private val upstream: Flow<Any?>): Flow<PartialStateChange.GetLabelList>{

    override suspend fun collect(collector: FlowCollector<PartialStateChange.GetLabelList>) {
        return upstream.collect(LabelListMapCollector(collector))
    }
}
