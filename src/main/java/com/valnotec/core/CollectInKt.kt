/*
 * Extensions that collect a Flow in a coroutine only while a lifecycle is at least the given
 * state, STARTED by default, and return the launched Job.
 */
package com.valnotec.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import timber.log.Timber

fun <T> Flow<T>.collectIn(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit,
): Job = owner.lifecycleScope.launch {
    // Collection restarts from the start of the flow each time the state is reached again, and is
    // cancelled whenever the lifecycle drops below it.
    owner.repeatOnLifecycle(minActiveState) {
        Timber.d("Start collecting $owner $minActiveState...")
        collect { action(it) }
    }
}

// 绑定到 Fragment 的 View 生命周期收集 flow
fun <T> Flow<T>.collectInViewLifecycle(
    fragment: Fragment,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit,
): Job {
    // Read at call time, so calling this before the fragment's view exists throws.
    val viewLifecycleOwner = fragment.viewLifecycleOwner
    return viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
            Timber.d("Start collecting $viewLifecycleOwner $minActiveState...")
            collect { action(it) }
        }
    }
}
