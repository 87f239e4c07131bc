/*
 * Turns each screen event or async result into the next ViewState: a caller picks a subtype and
 * calls reduce on the current state to get the new one. Load-style groups go through a Loading
 * object, then a success or failure class, switching isLoading and passing failures through
 * putError. copy is shallow, so branches that change evaluationModel inside also edit the same
 * instance the previous state holds.
 */
package com.valnotec.evaluation

import com.valnotec.base.MviError
import com.valnotec.evaluation.data.EvaluationLabelModel
import com.valnotec.evaluation.data.EvaluationModel
import com.valnotec.evaluation.data.OrderFilmModel

interface PartialStateChange {

    /**
     * Declared infix so a caller can write change reduce state; each implementation returns a
     * copied ViewState.
     */
    infix fun reduce(viewState: ViewState): ViewState

    sealed interface GetLabelList : PartialStateChange {
        data class GetLabelListSuccess(val labels: List<EvaluationLabelModel>?) : GetLabelList
        data class GetLabelListFailure(val error: MviError) : GetLabelList

        override fun reduce(viewState: ViewState): ViewState = when (this) {
            is GetLabelListSuccess -> {
                viewState.copy(
                    evaluationModel = viewState.evaluationModel.also {
                        // Keys labels by typeId, and a later label with the same typeId wins:
                        // typeIds 1, 2, 1 give two entries, with the third label under 1. A null
                        // list leaves allLabels null.
                        it.allLabels = labels?.associateBy { item -> item.typeId }
                    }
                ).apply()

            }
            is GetLabelListFailure -> {
                // Clears allLabels so labels from an earlier successful load do not remain after a
                // failed reload.
                viewState.copy(
                    mviError = viewState.putError(error),
                    evaluationModel = viewState.evaluationModel.also { it.allLabels = null }
                ).apply()
            }
        }
    }

    data class CurrentTypeState(val type: Int, val level: Int) : PartialStateChange {
        override fun reduce(viewState: ViewState): ViewState {
            val evaluationModel = viewState.evaluationModel
            // Builds label data for this type and level and stores it on the existing model in
            // place; the copy only wraps that same instance.
            val data = evaluationModel.buildLabelData(type, level)
            evaluationModel.putEvaluationLabelAttribute(data)
            return viewState.copy(
                evaluationModel = evaluationModel
            ).apply()
        }
    }

    data class EvaluationState(val evaluationModel: EvaluationModel) : PartialStateChange {
        /**
         * Replaces the model outright, unlike the branches that edit the current one.
         */
        override fun reduce(viewState: ViewState) = viewState.copy(evaluationModel = evaluationModel).apply()
    }

    sealed interface GetOrderFilmInfoFlow : PartialStateChange {
        data object Loading : GetOrderFilmInfoFlow
        data class GetOrderFilmInfoFlowSuccess(val model: OrderFilmModel?) : GetOrderFilmInfoFlow
        data class GetOrderFilmInfoFlowFailure(val error: MviError) : GetOrderFilmInfoFlow

        override fun reduce(viewState: ViewState): ViewState = when (this) {
            Loading -> {
                viewState.copy(isLoading = true)
            }
            is GetOrderFilmInfoFlowSuccess -> {
                val orderFilmModel = model
                // The result goes to two places: the return value of setOrderFilmModel becomes
                // evaluationModel, and the raw value, even if null, becomes orderFilmModel.
                viewState.copy(
                    isLoading = false,
                    evaluationModel = viewState.evaluationModel.setOrderFilmModel(model),
                    orderFilmModel = orderFilmModel
                )
            }
            is GetOrderFilmInfoFlowFailure -> {
                // Drops orderFilmModel but leaves evaluationModel, including any order film data
                // set on it earlier, unchanged.
                viewState.copy(
                    mviError = viewState.putError(error),
                    isLoading = false,
                    orderFilmModel = null
                )
            }
        }
    }

    sealed interface Upload : PartialStateChange {
        data object Loading : Upload
        data class UploadSuccess(val paths: List<String>?) : Upload
        data class UploadFailure(val error: MviError) : Upload

        override fun reduce(viewState: ViewState): ViewState = when (this) {
            Loading -> viewState.copy(isLoading = true).apply()
            is UploadSuccess -> viewState.copy(
                isLoading = false,
                evaluationModel = viewState.evaluationModel.also {
                    // Stores the uploaded paths as the model's images; a null list clears them.
                    it.images = paths
                }).apply()
            is UploadFailure -> viewState.copy(
                mviError = viewState.putError(error),
                isLoading = false,
                evaluationModel = viewState.evaluationModel.also {
                    // A failed upload discards earlier images instead of keeping the old list.
                    it.images = null
                }).apply()
        }
    }

    sealed interface Evaluation : PartialStateChange {
        data object Loading : Evaluation
        data class EvaluationSuccess(val evaluationModel: EvaluationModel) : Evaluation
        data class EvaluationFailure(val error: MviError) : Evaluation

        override fun reduce(viewState: ViewState): ViewState = when (this) {
            Loading -> viewState.copy(isLoading = true).apply()
            is EvaluationSuccess -> viewState.copy(
                isLoading = false,
                evaluationModel = evaluationModel
            ).apply()
            is EvaluationFailure -> viewState.copy(
                mviError = viewState.putError(error),
                isLoading = false
            ).apply()
        }
    }

}
