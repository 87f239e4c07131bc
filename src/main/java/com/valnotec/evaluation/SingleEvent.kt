package com.valnotec.evaluation

import com.valnotec.base.MviSingleEvent
import com.valnotec.evaluation.data.EvaluationModel

// 评价一次性事件
sealed interface SingleEvent : MviSingleEvent {
    // 图片上传成功，paths 为上传后的地址
    data class UploadSuccess(val paths: List<String>?) : SingleEvent

    // 评价提交成功
    data class EvaluationSuccess(val evaluationModel: EvaluationModel) : SingleEvent
}
