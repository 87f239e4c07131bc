/*
 * Holds the selected label ids for one label type and level, read and written as JSON. The ignored
 * availableLabelList is never serialized.
 */
package com.valnotec.evaluation.data

import com.squareup.moshi.Json
import java.io.Serializable

data class EvaluationLabelAttributeModel(
            @Json(name = "labelTypeId") val labelTypeId: Int,
            @Json(name = "labelTypeLevel") val labelTypeLevel: Int,
            @Json(name = "labelIds") var labelIds: List<String>?,
            ): Serializable {

    //当前选择等级下的评价的标签列表
    @Json(ignore = true)
    var availableLabelList: List<EvaluationLabelContentModel>? = null
}
