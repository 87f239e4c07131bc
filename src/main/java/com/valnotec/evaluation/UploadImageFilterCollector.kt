/*
 * Hands each ViewIntent.UploadImage on to the downstream collector; values of other types are
 * dropped.
 */
package com.valnotec.evaluation

import kotlinx.coroutines.flow.FlowCollector

class UploadImageFilterCollector(
  private val downstream: FlowCollector<Any>
) : FlowCollector<Any> {
  override suspend fun emit(value: Any) {
    if (value is ViewIntent.UploadImage) {
      downstream.emit(value)
    }
  }
}
