/*
 * Serializable activity and reward label data; all fields except isMoreLabel are nullable.
 */
package com.lorvalio.newversion

import java.io.Serializable

data class ActivityLabelBean(
    val isMoreLabel: Int,
    val rewardLabel: String?,
    val activityLabelList: List<String>?,
    val rewardLabelAllList: List<RewardLabelAllListDTO>?
) : Serializable
