/*
 * Passes ViewIntent.RapidEvaluation values on to the downstream collector and silently skips every
 * other type.
 */
package com.valnotec.evaluation

import kotlinx.coroutines.flow.FlowCollector

class RapidEvaluationFilterCollector(
  private val downstream: FlowCollector<Any>
) : FlowCollector<Any> {
  override suspend fun emit(value: Any) {
    if (value is ViewIntent.RapidEvaluation) {
      downstream.emit(value)
    }
  }
}
