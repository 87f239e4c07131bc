/*
 * Holds one order evaluation that Moshi serializes, plus label state that is skipped in JSON and
 * used only while the user rates. Callers take a per-type label model from buildLabelData,
 * register it with putEvaluationLabelAttribute, then call buildData to copy the registered models
 * into labels, and finally commitCheck to validate. allLabels must be set before buildLabelData
 * can offer any choices.
 */
package com.valnotec.evaluation.data

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.valnotec.base.MviError
import com.squareup.moshi.Json
import java.io.Serializable

data class EvaluationModel(@Json(name = "orderMasterId") var orderId: String,
                           @Json(name = "orderMaterNo") var orderNo: String,
                           @Json(name = "content") var content: String?,
                           @Json(name = "labelAttributeList") var labels: List<EvaluationLabelAttributeModel>?,
                           @Json(name = "imgUrlList") var images: List<String>?,
                           @Json(name = "anonymityFlag") var anonymous: Int)
    : Serializable {
    @Json(ignore = true)
    var allLabels: Map<Int, EvaluationLabelModel>? = null
    @Json(ignore = true)
    private var evaluationLabelAttribute: MutableMap<Int, EvaluationLabelAttributeModel>? = null

    @Json(ignore = true)
    var currentEvaluationLabelAttribute: EvaluationLabelAttributeModel? = null

    fun setOrderFilmModel(model: OrderFilmModel?): EvaluationModel {
        if (model != null) {
            this.orderId = model.masterId
            this.orderNo = model.orderNo
        }
        return this
    }

    fun buildData(): EvaluationModel {
        // Rebuilt on every call; if nothing was registered, labels becomes null.
        this.labels = evaluationLabelAttribute?.values?.toList()
        this.labels?.forEach { it ->
            it.labelIds = it.availableLabelList?.filter { it.selected }?.map { it.labelId }
        }
        return this
    }

    fun putEvaluationLabelAttribute(model: EvaluationLabelAttributeModel): EvaluationModel {
        if (evaluationLabelAttribute == null) {
            evaluationLabelAttribute = mutableMapOf()
        }
        this.evaluationLabelAttribute?.put(model.labelTypeId, model)
        this.currentEvaluationLabelAttribute = model
        return this
    }

    /**
     * Levels above 3 use goodLabelList and levels 3 or below use badLabelList, so level 4 gets the
     * good list. Every flag on that shared list is cleared first, so the returned labelIds start
     * empty.
     */
    fun buildLabelData(typeId: Int, level: Int): EvaluationLabelAttributeModel {
        this.allLabels?.get(typeId)?.also { model ->
            val contents = if (level > 3) model.goodLabelList else model.badLabelList
            contents?.forEach { content ->
                content.selected = false
            }
            return EvaluationLabelAttributeModel(typeId, level, contents?.filter { it.selected }?.map { it.labelId }). also {
                it.availableLabelList = contents
            }
        }
        // Reached when allLabels is null or has no entry for typeId, giving a model with no
        // available labels.
        return EvaluationLabelAttributeModel(typeId, level, null)
    }

    fun commitCheck(): Either<MviError, EvaluationModel> {
        // If two entries share a labelTypeId, associateBy keeps the last one.
        val kv: Map<Int, EvaluationLabelAttributeModel>? = labels?.associateBy { it.labelTypeId }
        // A missing type or null labels counts as level 0. Checks run in order, so only the first
        // missing rating is reported, and EVALUATION_SALE is never checked.
        if ((kv?.get(EVALUATION_OVERALL)?.labelTypeLevel?:0) <= 0) {
            return MviError.customError("请选择整体评价！").left()
        }
        if ((kv?.get(EVALUATION_SERVICE)?.labelTypeLevel?:0) <= 0) {
            return MviError.customError("请选择服务评价！").left()
        }
        if ((kv?.get(EVALUATION_ENVIRONMENT)?.labelTypeLevel?:0) <= 0) {
            return MviError.customError("请选择环境评价！").left()
        }
        if ((kv?.get(EVALUATION_EXPERIENCE)?.labelTypeLevel?:0) <= 0) {
            return MviError.customError("请选择体验评价！").left()
        }
        return this.right()
    }

    companion object {
        const val EVALUATION_OVERALL = 0 // 总体
        const val EVALUATION_SERVICE = 1 // 服务
        const val EVALUATION_ENVIRONMENT = 2 // 环境
        const val EVALUATION_EXPERIENCE = 3 // 体验
        const val EVALUATION_SALE = 4 // 买点
    }
}
