/*
 * View-model contract that exposes the current state, a stream of single events and a suspending
 * intent handler.
 */
package com.valnotec.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface MviViewModel<I : MviIntent, S : MviViewState, E : MviSingleEvent> {

    val viewState: StateFlow<S>
    val singleEvent: Flow<E>

    //抽象接口:子类重写
    suspend fun processIntent(intent: I)

}
