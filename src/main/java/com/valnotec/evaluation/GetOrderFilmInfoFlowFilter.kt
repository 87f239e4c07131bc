/*
 * Filters an upstream Flow down to ViewIntent.GetOrderFilmInfoFlow values by routing collection
 * through GetOrderFilmInfoFlowFilterCollector.
 */
package com.valnotec.evaluation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetOrderFilmInfoFlowFilter(
  private val upstream: Flow<Any>
) : Flow<Any> {
  override suspend fun collect(collector: FlowCollector<Any>) {
    upstream.collect(GetOrderFilmInfoFlowFilterCollector(collector))
  }
}
