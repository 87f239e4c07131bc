/*
 * Holds one label type with its id and title, plus good and bad label lists. Either list is null
 * when absent from the JSON.
 */
package com.valnotec.evaluation.data

import com.squareup.moshi.Json
import java.io.Serializable

data class EvaluationLabelModel(
            @Json(name = "badLabelList")val badLabelList: List<EvaluationLabelContentModel>?,
            @Json(name = "goodLabelList")val goodLabelList: List<EvaluationLabelContentModel>?,
            @Json(name = "typeId")val typeId: Int,
            @Json(name = "typeTitle")val typeTitle: String,
            ): Serializable
