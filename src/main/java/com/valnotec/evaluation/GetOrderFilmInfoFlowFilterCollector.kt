/*
 * Forwards each ViewIntent.GetOrderFilmInfoFlow value to the downstream collector; any other value
 * is discarded without error.
 */
package com.valnotec.evaluation

import kotlinx.coroutines.flow.FlowCollector

class GetOrderFilmInfoFlowFilterCollector(
  private val downstream: FlowCollector<Any>
) : FlowCollector<Any> {
  override suspend fun emit(value: Any) {
    if (value is ViewIntent.GetOrderFilmInfoFlow) {
      downstream.emit(value)
    }
  }
}
