/*
 * Forwards only ViewIntent.EvaluationModelChange values downstream and drops every other value,
 * whatever T is.
 */
package com.valnotec.evaluation

import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceCollector<T> constructor(private val downstream: FlowCollector<Any?>) : FlowCollector<T>{
    override suspend fun emit(value: T) {
        if(value is ViewIntent.EvaluationModelChange){
            downstream.emit(value)
        }
    }
}
