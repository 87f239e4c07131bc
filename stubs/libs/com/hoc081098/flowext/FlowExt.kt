// Stand-in for FlowExt (io.github.hoc081098:FlowExt, not served): the operators the evaluation
// screen's state flow runs through, written on kotlinx.coroutines.
package com.hoc081098.flowext

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/** A cold flow that runs [function] on collection and emits its result once. */
fun <T> flowFromSuspend(function: suspend () -> T): Flow<T> = flow { emit(function()) }

/** Emits [item] first, then everything from this flow. */
fun <T> Flow<T>.startWith(item: T): Flow<T> = flow {
    emit(item)
    emitAll(this@startWith)
}

/** Emits everything from [other] first, then everything from this flow. */
fun <T> Flow<T>.startWith(other: Flow<T>): Flow<T> = flow {
    emitAll(other)
    emitAll(this@startWith)
}

/** Maps each value to an inner flow; values arriving while an inner flow is still running are dropped. */
fun <T, R> Flow<T>.flatMapFirst(transform: suspend (value: T) -> Flow<R>): Flow<R> = channelFlow {
    val busy = AtomicBoolean(false)
    collect { value ->
        if (busy.compareAndSet(false, true)) {
            launch(start = CoroutineStart.UNDISPATCHED) {
                try {
                    transform(value).collect { send(it) }
                } finally {
                    busy.set(false)
                }
            }
        }
    }
}

private object Unset

/** Combines each value with the latest value of [other]; values before [other] has emitted are dropped. */
fun <A, B, R> Flow<A>.withLatestFrom(other: Flow<B>, transform: suspend (A, B) -> R): Flow<R> = flow {
    val latest = AtomicReference<Any?>(Unset)
    coroutineScope {
        val job = launch(start = CoroutineStart.UNDISPATCHED) {
            other.collect { latest.set(it) }
        }
        collect { a ->
            val b = latest.get()
            if (b !== Unset) {
                @Suppress("UNCHECKED_CAST")
                emit(transform(a, b as B))
            }
        }
        job.cancel()
    }
}
