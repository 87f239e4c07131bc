/*
 * The model comes only from the current EvaluationState, so rapid-evaluation intents against the
 * same state get the same model.
 */
package com.valnotec.evaluation

import com.valnotec.evaluation.data.EvaluationModel

/*****
 * 功能描述：请求快速评价时获取当前评价对象
 *
 *
 *
 * */
internal suspend fun rapidEvaluationModel(
    evaluation: ViewIntent.RapidEvaluation,
    evaluationState: PartialStateChange.EvaluationState
): EvaluationModel {

    return evaluationState.evaluationModel

}
