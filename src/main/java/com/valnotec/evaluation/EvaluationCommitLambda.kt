/*
 * Wraps the evaluation model held in the current state as an Either by passing it through
 * buildData and then commitCheck.
 */
package com.valnotec.evaluation

import arrow.core.Either
import com.valnotec.base.MviError
import com.valnotec.evaluation.data.EvaluationModel

class EvaluationCommitLambda {
    suspend operator fun invoke(evaluation: ViewIntent.Evaluation, state: PartialStateChange.EvaluationState): Either<MviError, EvaluationModel> =
        state.evaluationModel.buildData().commitCheck()
}
