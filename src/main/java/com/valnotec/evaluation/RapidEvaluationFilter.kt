/*
 * Each collect subscribes to upstream through a new RapidEvaluationFilterCollector, so only
 * RapidEvaluation intents reach the caller.
 */
package com.valnotec.evaluation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RapidEvaluationFilter(
  private val upstream: Flow<Any>
) : Flow<Any> {
  override suspend fun collect(collector: FlowCollector<Any>) {
    upstream.collect(RapidEvaluationFilterCollector(collector))
  }
}
