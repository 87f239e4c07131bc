/*
 * Re-emits values that are ViewIntent.GetLabelList to the downstream collector and ignores all
 * other values.
 */
package com.valnotec.evaluation

import kotlinx.coroutines.flow.FlowCollector

class GetLabelListFilterCollector(
  private val downstream: FlowCollector<Any>
) : FlowCollector<Any> {
  override suspend fun emit(value: Any) {
    if (value is ViewIntent.GetLabelList) {
      downstream.emit(value)
    }
  }
}
