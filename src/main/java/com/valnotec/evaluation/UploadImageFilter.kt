/*
 * Yields only ViewIntent.UploadImage values from an upstream Flow, filtering them through an
 * UploadImageFilterCollector.
 */
package com.valnotec.evaluation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UploadImageFilter(
  private val upstream: Flow<Any>
) : Flow<Any> {
  override suspend fun collect(collector: FlowCollector<Any>) {
    upstream.collect(UploadImageFilterCollector(collector))
  }
}
