/*
 * Narrows an upstream Flow to ViewIntent.Evaluation values by collecting it through an
 * EvaluationFilterCollector.
 */
package com.valnotec.evaluation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EvaluationFilter(
  private val upstream: Flow<Any>
) : Flow<Any> {
  override suspend fun collect(collector: FlowCollector<Any>) {
    upstream.collect(EvaluationFilterCollector(collector))
  }
}
