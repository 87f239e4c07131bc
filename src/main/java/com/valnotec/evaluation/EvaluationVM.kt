/*
 * Turns a shared stream of view intents into a restorable view state for the evaluation screen.
 * Each intent type is filtered into its own pipeline: order info, label list, image upload, rapid
 * evaluation, regular evaluation, model changes and current-type changes. Each pipeline yields
 * partial state changes. These are merged, successes are also sent as one-off events, and each
 * change is folded onto the previous state. The initial state comes from the saved-state bundle,
 * and the current state is written back there when saving. Both evaluation pipelines read the
 * latest model from one shared flow seeded with the restored model.
 */
package com.valnotec.evaluation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import arrow.core.flatMap
import arrow.core.right
import com.hoc081098.flowext.flatMapFirst
import com.hoc081098.flowext.flowFromSuspend
import com.hoc081098.flowext.startWith
import com.hoc081098.flowext.withLatestFrom
import com.valnotec.base.AbsMviViewModel
import com.valnotec.base.MviError
import com.valnotec.evaluation.data.EvaluationModel
import com.valnotec.evaluation.data.EvaluationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

/**
 * stateSaver does two jobs. It restores the starting state from a bundle that may be null, and it
 * turns the current state into a bundle. savedStateHandle holds that bundle under a single key.
 */
class EvaluationVM(
    internal val repository: EvaluationRepository,
    savedStateHandle: SavedStateHandle,
    stateSaver: ViewState.StateSaver,

    ) : AbsMviViewModel<ViewIntent, ViewState, SingleEvent>() {
    private companion object {
        /**
         * The same key is used both to read the restored bundle and to register the save provider,
         * so the two uses must stay identical.
         */
        private const val VIEW_STATE_BUNDLE_KEY = "com.valnotec.evaluation.view_state"

        /**
         * Only upload success and evaluation success become single events; loading, failure and
         * all other changes only update the state. For example, an UploadSuccess carrying paths
         * produces SingleEvent.UploadSuccess with the same paths.
         */
        private fun PartialStateChange.toSingleEventOrNull(): SingleEvent? = when (this) {
            is PartialStateChange.Upload.UploadSuccess -> SingleEvent.UploadSuccess(paths)
            is PartialStateChange.Evaluation.EvaluationSuccess -> SingleEvent.EvaluationSuccess(
                evaluationModel = evaluationModel
            )

            else -> null
        }
    }

    /**
     * SharingStarted.Eagerly starts collecting in viewModelScope at construction, so intents are
     * reduced even before the UI collects. scan first re-emits initialVS, which equals the
     * StateFlow's initial value, so a StateFlow collector sees no duplicate.
     */
    override val viewState: StateFlow<ViewState> = run {
        // On a fresh screen get returns null, and that null is passed straight to restore, which
        // then decides the starting state.
        val initialVS: ViewState = savedStateHandle
            .get<Bundle?>(VIEW_STATE_BUNDLE_KEY)
            .let { stateSaver.restore(it) }
            .also { Timber.tag(logTag).d("initialVS=$it") }

        // onEach runs before scan, so a change's single event is sent before the state reduced
        // from that change is published.
        intentSharedFlow
            .debugLog("ViewIntent")
            .toPartialStateChangeFlow(initialVS)
            .debugLog("PartialStateChange")
            .onEach { change -> change.toSingleEventOrNull()?.also(::sendEvent) }
            .scan(initialVS) { vs, change -> change.reduce(vs) }
            .debugLog("ViewState")
            .stateIn(scope = viewModelScope, started = SharingStarted.Eagerly, initialValue = initialVS)
            .also {
                // The provider reads it.value only when saving happens, so the latest reduced
                // state is stored, not initialVS.
                savedStateHandle.setSavedStateProvider(VIEW_STATE_BUNDLE_KEY) {
                    with(stateSaver) { it.value.toBundle() }
                }
            }
    }

    /**
     * identityHashCode tells apart log lines from several live instances of this view model.
     */
    override val rawLogTag: String
        get() = "EvaluationVM[${System.identityHashCode(this@EvaluationVM)}]"


    //================订单详情请求======================================================================
    private fun Flow<ViewIntent.GetOrderFilmInfoFlow>.getOrderFilmInfoFlow(): Flow<PartialStateChange.GetOrderFilmInfoFlow> = this
        .startWith(this)
        .debugLog("getOrderFilmInfoFlow")
        .flatMapFirst { intent ->
            flowFromSuspend { OrderFilmInfoLambda(this@EvaluationVM, intent)() }
                .map { either ->
                    when (either) {
                        is Either.Right -> PartialStateChange.GetOrderFilmInfoFlow.GetOrderFilmInfoFlowSuccess(either.value)
                        is Either.Left -> PartialStateChange.GetOrderFilmInfoFlow.GetOrderFilmInfoFlowFailure(either.value)
                    }
                }
                .startWith(PartialStateChange.GetOrderFilmInfoFlow.Loading)
        }

    //================标签列表======================================================================
    private fun Flow<ViewIntent.GetLabelList>.getLabelListFlow(): Flow<PartialStateChange.GetLabelList> = this
        .startWith(this)
        .debugLog("getLabelListFlow")
        .flatMapFirst {
            // flowFromSuspend makes one labelList call per accepted intent. flatMapFirst drops
            // further GetLabelList intents while that call is still running.
            val labelListFlow = flowFromSuspend { repository.labelList() }
            // Unlike the other request pipelines, no Loading change is emitted first. Each Either
            // is mapped to success or failure by GetLabelListCollector, which emits into this
            // flow's collector.
            flow<PartialStateChange.GetLabelList> { labelListFlow.collect(GetLabelListCollector(this)) }
        }

    //================上传图片======================================================================

    private fun Flow<ViewIntent.UploadImage>.toUploadImageFlow(
        evaluationModel: EvaluationModel
    ): Flow<PartialStateChange.Upload> = this
        .startWith(this)
        .debugLog("toUploadImageFlow")
        .mapNotNull { intent -> intent.uriList?.takeIf { it.isNotEmpty() } }
        .flatMapFirst { uriList -> UploadFlowBuilder(evaluationModel, this@EvaluationVM)(uriList) }

    //================快速评价======================================================================
    private fun Flow<ViewIntent.RapidEvaluation>.toRapidEvaluationFlow(
        evaluationFlow: SharedFlow<PartialStateChange.EvaluationState>
    ): Flow<PartialStateChange.Evaluation> =
        this
            .withLatestFrom(evaluationFlow) { _, state -> state.evaluationModel }
            .debugLog("toRapidEvaluationFlow")
            .flatMapFirst { rapidEvaluationModel ->
                flowFromSuspend { requestRapidEvaluation(rapidEvaluationModel) }
                    .map { either ->
                        when (either) {
                            is Either.Right -> PartialStateChange.Evaluation.EvaluationSuccess(
                                evaluationModel = rapidEvaluationModel
                            )

                            is Either.Left -> PartialStateChange.Evaluation.EvaluationFailure(either.value)
                        }
                    }
                    .startWith(PartialStateChange.Evaluation.Loading)
            }

    //================评价======================================================================
    private fun Flow<ViewIntent.Evaluation>.toEvaluationFlow(
        evaluationFlow: SharedFlow<PartialStateChange.EvaluationState>
    ): Flow<PartialStateChange.Evaluation> =
        this
            .withLatestFrom(evaluationFlow) { intent, state -> EvaluationCommitLambda()(intent, state) }
            .debugLog("toEvaluationFlow")
            .flatMapFirst { either: Either<MviError, EvaluationModel> ->
                val evaluationModel = either.getOrNull()
                // The repository call runs only when the Either is Right; EvaluationCommitLambda
                // builds the labels and checks the required ratings, and a Left from that check
                // becomes the failure, so checkNotNull below only runs on success.
                flowFromSuspend { either.flatMap { repository.evaluation(it) } }
                    .map { result ->
                        when (result) {
                            is Either.Right -> PartialStateChange.Evaluation.EvaluationSuccess(
                                evaluationModel = checkNotNull(evaluationModel)
                            )

                            is Either.Left -> PartialStateChange.Evaluation.EvaluationFailure(result.value)
                        }
                    }
                    .startWith(PartialStateChange.Evaluation.Loading)
            }

    /**
     * evaluationFlow is shared, so both evaluation pipelines read one upstream. withLatestFrom
     * only emits once the other flow has a value. The startWith seed therefore lets an Evaluation
     * or RapidEvaluation intent sent before any model change still use the restored model.
     */
    private fun SharedFlow<ViewIntent>.toPartialStateChangeFlow(
        initialVS: ViewState
    ): Flow<PartialStateChange> {
        // latest evaluation model, seeded with the restored one, for the evaluation requests
        val evaluationFlow = filterIsInstance<ViewIntent.EvaluationModelChange>()
            .map { it.evaluationModel }
            .startWith(initialVS.evaluationModel)
            .map { PartialStateChange.EvaluationState(it) }
            .shareWhileSubscribed()

        // merge collects every pipeline concurrently, and changes reach the reducer in arrival
        // order across pipelines. The upload pipeline receives initialVS.evaluationModel, fixed
        // when this flow is built, while the two evaluation pipelines read the latest model
        // through evaluationFlow.
        return merge(
            filterIsInstance<ViewIntent.EvaluationModelChange>()
                .map { PartialStateChange.EvaluationState(it.evaluationModel) }
                .shareWhileSubscribed(),
            CurrentTypeStateFlow(filterIsInstance<ViewIntent.ChangeCurrentType>()),
            filterIsInstance<ViewIntent.Evaluation>().toEvaluationFlow(evaluationFlow),
            filterIsInstance<ViewIntent.RapidEvaluation>().toRapidEvaluationFlow(evaluationFlow),
            filterIsInstance<ViewIntent.UploadImage>().toUploadImageFlow(initialVS.evaluationModel),
            filterIsInstance<ViewIntent.GetOrderFilmInfoFlow>().getOrderFilmInfoFlow(),
            filterIsInstance<ViewIntent.GetLabelList>().getLabelListFlow(),
        )
    }
}
