/*
 * Converts each Either from the order film fetch into a GetOrderFilmInfoFlow success or failure
 * state change and emits it downstream. OrderFilmInfoMapFlow creates one of these for each
 * collect.
 */
package com.valnotec.evaluation

import arrow.core.Either
import com.valnotec.base.MviError
import com.valnotec.evaluation.data.OrderFilmModel
import kotlinx.coroutines.flow.FlowCollector

class OrderFilmInfoMapCollector<T> constructor(private val downstream: FlowCollector<PartialStateChange.GetOrderFilmInfoFlow>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any upstream value that is not an Either throws ClassCastException here.
        with(value as Either<MviError, OrderFilmModel>) {
            downstream.emit(
                when (this) {
                    is Either.Right -> PartialStateChange.GetOrderFilmInfoFlow.GetOrderFilmInfoFlowSuccess(this.value)
                    is Either.Left -> PartialStateChange.GetOrderFilmInfoFlow.GetOrderFilmInfoFlowFailure(this.value)
                }
            )
        }
    }
}
