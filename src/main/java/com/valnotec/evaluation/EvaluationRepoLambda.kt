/*
 * Calls the repository's evaluation only when the earlier check gave a Right. A Left skips the
 * call, and its error is returned as a new Left.
 */
package com.valnotec.evaluation

import arrow.core.Either
import arrow.core.left
import com.valnotec.base.MviError
import com.valnotec.evaluation.data.EvaluationModel

class EvaluationRepoLambda constructor(
    private val either: Either<MviError, EvaluationModel>,
    private val vm: EvaluationVM,
    private val model: EvaluationModel?
) {
    suspend operator fun invoke(): Either<MviError, Any> {
        return if (either.isLeft()) {
            either.leftOrNull()!!.left()
        } else {
            // Sends the constructor's model rather than the value checked in either, so model must
            // be non-null here.
            vm.repository.evaluation(model!!)
        }
    }
}
