/*
 * Holds one label's id and name from JSON. Moshi skips selected and level, which sit outside the
 * constructor, so data-class equals and hashCode ignore them.
 */
package com.valnotec.evaluation.data

import com.squareup.moshi.Json
import java.io.Serializable

data class EvaluationLabelContentModel(
            @Json(name = "labelId")val labelId: String,
            @Json(name = "labelName")val labelName: String,
            ): Serializable {
    @Json(ignore = true)
    var selected: Boolean = false
    @Json(ignore = true)
    var level: Int = 0
}
