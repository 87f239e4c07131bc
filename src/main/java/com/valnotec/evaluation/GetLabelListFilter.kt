/*
 * Collecting this flow collects upstream anew, wrapped in GetLabelListFilterCollector, so only
 * GetLabelList intents arrive.
 */
package com.valnotec.evaluation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetLabelListFilter(
  private val upstream: Flow<Any>
) : Flow<Any> {
  override suspend fun collect(collector: FlowCollector<Any>) {
    upstream.collect(GetLabelListFilterCollector(collector))
  }
}
