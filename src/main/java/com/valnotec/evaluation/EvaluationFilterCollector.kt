/*
 * Drops each incoming value unless it is a ViewIntent.Evaluation, which it re-emits downstream
 * unchanged.
 */
package com.valnotec.evaluation

import kotlinx.coroutines.flow.FlowCollector

class EvaluationFilterCollector(
  private val downstream: FlowCollector<Any>
) : FlowCollector<Any> {
  override suspend fun emit(value: Any) {
    if (value is ViewIntent.Evaluation) {
      downstream.emit(value)
    }
  }
}
