package com.valnotec.evaluation

import com.valnotec.evaluation.data.EvaluationModel

/*****
 * 功能描述：请求快速评价
 *
 *
 *
 * */
internal suspend fun EvaluationVM.requestRapidEvaluation(
    evaluation: EvaluationModel
) = repository.rapidEvaluation(evaluation.buildData())
