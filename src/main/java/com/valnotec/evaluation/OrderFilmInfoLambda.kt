/*
 * Fetches order film information from the view model's repository. It builds the request from the
 * intent's orderMasterId and orderMaterNo and returns the repository's Either as it is.
 */
package com.valnotec.evaluation

import arrow.core.Either
import com.valnotec.base.MviError
import com.valnotec.evaluation.data.OrderFilmModel
import com.valnotec.evaluation.data.OrderFilmRequestModel

class OrderFilmInfoLambda constructor(
    private val vm: EvaluationVM,
    private val intent: ViewIntent.GetOrderFilmInfoFlow)
{
    suspend operator fun invoke() : Either<MviError, OrderFilmModel> = vm.repository.orderFilmInfo(
        OrderFilmRequestModel(intent.orderMasterId, intent.orderMaterNo)
    )
}
