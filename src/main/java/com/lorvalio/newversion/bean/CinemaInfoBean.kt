package com.lorvalio.newversion.bean

import java.io.Serializable

/**
 *@Description: 影院信息
 */
data class CinemaInfoBean(
    val activityCode: String,
    val activityFlag: Boolean,
    val activityId: String,
    val activityName: String,
    val businessFirmName: String,
    val businessFirmSettledType: Int,
    val businessFirmSettledTypeName: String,
    val createTime: String,
    val dsOrgId: Int,
    val dsOrgName: String,
    val endTime: String,
    val fileUri: String,
    val id: String,
    val sortNo: Int,
    val startTime: String,
    val targetDsOrgId: Int,
    val targetDsOrgName: String,
    val tenantId: Int,
    val textDesc: String,
    val vajraDisplayPositionType: Int,
    val vajraPositionType: Int,
    val vajraPositionTypeName: String,
    val wifiName: String,
    val wifiPwd: String
) : Serializable
