/*
 * Maps each change-current-type intent from the upstream flow to a CurrentTypeState partial
 * change, one emission per intent, in upstream order.
 */
package com.valnotec.evaluation

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*****
 * 功能描述：更新当前类型和级别
 *
 *
 *
 * */
inline class CurrentTypeStateFlow(
    private val upstream: Flow<ViewIntent.ChangeCurrentType>
) : Flow<PartialStateChange.CurrentTypeState> {

    @InternalCoroutinesApi
    override suspend fun collect(
        collector: FlowCollector<PartialStateChange.CurrentTypeState>
    ) {
        upstream.collect {
            // Type and level are copied as they are; nothing is filtered or merged.
            collector.emit(PartialStateChange.CurrentTypeState(it.type, it.level))
        }
    }
}
