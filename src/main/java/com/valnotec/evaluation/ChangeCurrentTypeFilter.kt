/*
 * Each collect runs the upstream flow through a fresh ChangeCurrentTypeFilterCollector, passing on
 * only ChangeCurrentType intents.
 */
package com.valnotec.evaluation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChangeCurrentTypeFilter(
  private val upstream: Flow<Any>
) : Flow<Any> {
  override suspend fun collect(collector: FlowCollector<Any>) {
    upstream.collect(ChangeCurrentTypeFilterCollector(collector))
  }
}
