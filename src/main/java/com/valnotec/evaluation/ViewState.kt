/*
 * Holds the evaluation screen's state and saves and restores it through a Bundle. apply, putError
 * and removeError change the current instance in place rather than making a copy. StateSaver
 * writes the whole Serializable state under one key and reads it back with loading cleared.
 */
package com.valnotec.evaluation

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import com.valnotec.base.MviError
import com.valnotec.base.MviViewState
import com.valnotec.base.MviViewStateSaver
import com.valnotec.evaluation.data.EvaluationModel
import com.valnotec.evaluation.data.OrderFilmModel
import java.io.Serializable

// 评价状态
data class ViewState(
    override val mviError: MutableSet<MviError>,
    override val isLoading: Boolean,
    val evaluationModel: EvaluationModel,
    var orderFilmModel: OrderFilmModel?,
    private var version: Int
) : MviViewState, Serializable {
    override fun apply(): ViewState {
        // version is a constructor property, so this change also affects equals and hashCode.
        version++
        return this
    }

    override fun putError(error: MviError): MutableSet<MviError> {
        // copy() keeps the same set object, so an error added here is visible in every copy.
        mviError.add(error)
        return mviError
    }

    override fun removeError(error: MviError): Set<MviError> {
        mviError.remove(error)
        return mviError
    }

    companion object {
        private const val VIEW_STATE_KEY = "com.valnotec.evaluation.StateSaver"

        fun initial() = ViewState(
            mutableSetOf(),
            false,
            EvaluationModel("", "", null, null, null, 0),
            null,
            0
        )
    }

    class StateSaver : MviViewStateSaver<ViewState> {
        override fun ViewState.toBundle() = bundleOf(VIEW_STATE_KEY to this)

        override fun restore(bundle: Bundle?): ViewState {
            return bundle?.let {
                // API 34 and above use the typed getSerializable overload, and 33 and below cast
                // the result of the deprecated call.
                val restoreState = if (Build.VERSION.SDK_INT > 33) {
                    restoreActual(bundle.getSerializable(VIEW_STATE_KEY, ViewState::class.java))
                } else {
                    @Suppress("DEPRECATION")
                    restoreActual(bundle.getSerializable(VIEW_STATE_KEY) as ViewState?)
                }
                restoreState
            } ?: initial()
        }

        private fun restoreActual(viewState: ViewState?): ViewState? {
            // A state saved during a load comes back with isLoading false, and every other field
            // is kept.
            return viewState?.copy(isLoading = false)
        }
    }
}
