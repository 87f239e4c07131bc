/*
 * One reward label entry, the element type of ActivityLabelBean.rewardLabelAllList; every field is
 * a nullable String.
 */
package com.lorvalio.newversion

import java.io.Serializable

data class RewardLabelAllListDTO(
    val acEndDate: String?,
    val acStartDate: String?,
    val limitDesc: String?,
    val merLabel: String?,
    val merLabelDesc: String?,
    val player: String?,
    val rewardName: String?,
    val ticketCanUse: String?
) : Serializable
