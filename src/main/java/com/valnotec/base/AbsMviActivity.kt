/*
 * Base activity for an MVI screen that sets up its views, connects the view model and loads data
 * during onCreate. Afterwards it keeps the screen in step with the view model. State and one-time
 * events flow from the view model into render and handleSingleEvent, and intents from viewIntents
 * flow back through processIntent.
 */
package com.valnotec.base

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class AbsMviActivity<I: MviIntent, S : MviViewState, E : MviSingleEvent, VM : MviViewModel<I, S, E>>(@LayoutRes contentLayoutId: Int)
    : ExBaseActivity(contentLayoutId), MviView<I, S, E> {

    protected abstract val vm: VM
    protected abstract fun setupViews()
    protected abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupViews comes first because bindVM calls viewIntents right away; initData runs only
        // after all collectors have been launched.
        setupViews()
        // Begin collecting state/event from the ViewModel
        bindVM()
        initData()
    }

    private fun bindVM() {
        this.lifecycleScope.launch {
            // repeatOnLifecycle cancels this block when the activity drops below STARTED and
            // relaunches it on the next start, so render runs only while started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                Timber.d("Start collecting ${this@AbsMviActivity} ${Lifecycle.State.STARTED}...")
                vm.viewState.collect {
                    this@AbsMviActivity.render(it)
                }
            }
        }

        this.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                Timber.d("Start collecting ${this@AbsMviActivity} ${Lifecycle.State.STARTED}...")
                vm.singleEvent.collect {
                    // Each event is handled together with the state value current at that moment.
                    this@AbsMviActivity.handleSingleEvent(it, vm.viewState.value)
                }
            }
        }
        // Unlike the two collectors above, intent collection is not tied to STARTED and stays
        // active until lifecycleScope is cancelled on destroy.
        viewIntents().onEach { intent ->
            vm.processIntent(intent)
        }.launchIn(lifecycleScope)
    }

    open fun hideInputMethod() {
        // peekDecorView returns null before the window has a decor view, and in that case nothing
        // is done.
        val view = window.peekDecorView()
        if (view != null) {
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE)
            if (inputManager is InputMethodManager) inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
