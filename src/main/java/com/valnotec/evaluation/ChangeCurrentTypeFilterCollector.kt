/*
 * Emits a value to the downstream collector only if it is ViewIntent.ChangeCurrentType; other
 * values are silently dropped.
 */
package com.valnotec.evaluation

import kotlinx.coroutines.flow.FlowCollector

class ChangeCurrentTypeFilterCollector(
  private val downstream: FlowCollector<Any>
) : FlowCollector<Any> {
  override suspend fun emit(value: Any) {
    if (value is ViewIntent.ChangeCurrentType) {
      downstream.emit(value)
    }
  }
}
