/*
 * Maps an untyped upstream into order film state changes. It collects the upstream through a new
 * OrderFilmInfoMapCollector wrapped around each downstream collector.
 */
package com.valnotec.evaluation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderFilmInfoMapFlow constructor(private val upstream: Flow<Any?>): Flow<PartialStateChange.GetOrderFilmInfoFlow>{

    override suspend fun collect(collector: FlowCollector<PartialStateChange.GetOrderFilmInfoFlow>) {
        return upstream.collect(OrderFilmInfoMapCollector(collector))
    }
}
