/*
 * View contract: it emits intents as a flow, draws states, and can optionally react to events.
 */
package com.valnotec.base

import kotlinx.coroutines.flow.Flow

interface MviView<I : MviIntent, S : MviViewState, E : MviSingleEvent> {
    fun viewIntents(): Flow<I>
    fun render(viewState: S)
    fun handleSingleEvent(event: E, viewState: S) {}
}
