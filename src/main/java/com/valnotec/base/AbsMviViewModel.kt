/*
 * Holds the plumbing shared by the MVI view models. processIntent pushes intents into a shared
 * flow, and subclasses read them through intentSharedFlow to build their state. One-off events
 * wait in an unbounded channel that singleEvent drains. Helpers add per-value Timber logging under
 * a tag cut to 23 characters, and share derived flows in viewModelScope. onCleared closes the
 * event channel, so sendEvent only delivers while the view model is alive.
 */
package com.valnotec.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import timber.log.Timber

/**
 * Base of the MVI view models: intents arrive through [processIntent] on [intentSharedFlow],
 * subclasses build [viewState] from it, and one-time events go out through [sendEvent].
 */
abstract class AbsMviViewModel<I : MviIntent, S : MviViewState, E : MviSingleEvent> : ViewModel(), MviViewModel<I, S, E> {

    /**
     * Unlimited capacity means trySend never fails for lack of room. Events sent while nobody
     * collects wait here until singleEvent is collected.
     */
    private val eventChannel = Channel<E>(Channel.UNLIMITED)
    /**
     * The view model is usually created inside the first processIntent call, before the pipeline
     * built on [intentSharedFlow] has subscribed, so the last few intents are replayed to each
     * subscriber; every intent type is taken by its own filter, so nothing runs twice.
     */
    private val _intentSharedFlow = MutableSharedFlow<I>(replay = INTENT_REPLAY, extraBufferCapacity = 64)

    /**
     * Read-only view of the same flow: subclasses can collect intents but cannot emit them.
     */
    protected val intentSharedFlow: SharedFlow<I> get() = _intentSharedFlow.asSharedFlow()

    /** Each event is delivered once, to one collector. */
    override val singleEvent: Flow<E> = eventChannel.receiveAsFlow()

    protected abstract val rawLogTag: String

    /** Android log tags are limited to 23 characters. */
    protected val logTag: String get() = rawLogTag.take(23)

    /**
     * With no subscriber, emit returns at once and only the last eight intents stay in the replay
     * buffer. With subscribers, it suspends only when a slow one leaves the 8 replay plus 64 extra
     * slots full.
     */
    override suspend fun processIntent(intent: I) = _intentSharedFlow.emit(intent)

    protected fun sendEvent(event: E) {
        // After onCleared has closed the channel, trySend fails and the event is dropped without
        // an error.
        eventChannel.trySend(event)
    }

    protected fun <T> Flow<T>.debugLog(subject: String): Flow<T> =
        onEach { Timber.tag(logTag).d(">>> $subject: $it") }

    /** Logs each value as it reaches a collector; the result is still a SharedFlow. */
    @OptIn(ExperimentalForInheritanceCoroutinesApi::class)
    protected fun <T> SharedFlow<T>.debugLog(subject: String): SharedFlow<T> {
        val source = this
        return object : SharedFlow<T> by source {
            /**
             * replayCache and subscriptionCount still come from source through delegation. Only
             * collect is replaced, so each collector logs every value it receives.
             */
            override suspend fun collect(collector: FlowCollector<T>): Nothing = source.collect {
                Timber.tag(logTag).d(">>> $subject: $it")
                collector.emit(it)
            }
        }
    }

    /** Shared while collected, replaying the latest value to each new collector. */
    protected fun <T> Flow<T>.shareWhileSubscribed(): SharedFlow<T> =
        shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)

    override fun onCleared() {
        super.onCleared()
        eventChannel.close()
    }

    private companion object {
        const val INTENT_REPLAY = 8
    }
}
