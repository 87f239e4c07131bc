/*
 * Lists the intents the evaluation screen can send: loading labels, loading order film info by
 * order id and number, switching type and level, submitting, one-tap evaluation, model edits and
 * image uploads.
 */
package com.valnotec.evaluation

import android.net.Uri
import com.valnotec.base.MviIntent
import com.valnotec.evaluation.data.EvaluationModel

// 评价意图
interface ViewIntent : MviIntent {
    /**
     * Inside this interface, a bare Unit resolves to this object, not to kotlin.Unit.
     */
    data object Unit: ViewIntent

    data object GetLabelList : ViewIntent

    // 初始化订单
    data class GetOrderFilmInfoFlow(
        val orderMasterId: String,
        val orderMaterNo: String
    ) : ViewIntent

    // type点击
    data class ChangeCurrentType(
        val type: Int,
        val level: Int,
    ) : ViewIntent

    // 提交评价
    data object Evaluation : ViewIntent

    // 一键评价
    data object RapidEvaluation : ViewIntent

    // model变化
    data class EvaluationModelChange(
        val evaluationModel: EvaluationModel,
    ) : ViewIntent

    data class UploadImage(
        val uriList: List<Uri>?
    ) : ViewIntent
}
