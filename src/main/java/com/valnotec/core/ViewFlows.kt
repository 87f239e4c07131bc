/*
 * Turns view clicks into a cold flow, and supplies a flow that emits Unit once and completes.
 */
package com.valnotec.core

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf

/**
 * Emits once per click on [view] while collected; the click listener is removed when collection
 * stops.
 */
fun clicks(view: View): Flow<Unit> = callbackFlow {
    // This replaces any listener already on the view. trySend drops a click when the flow's buffer
    // is full.
    view.setOnClickListener { trySend(Unit) }
    // Clears whatever listener the view holds at that moment.
    awaitClose { view.setOnClickListener(null) }
}

/**
 * A flow that emits one value and completes, used to run a block once in a collecting scope.
 */
fun flows(): Flow<Unit> = flowOf(Unit)
