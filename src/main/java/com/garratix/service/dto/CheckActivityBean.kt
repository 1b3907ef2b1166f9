/*
 * Immutable, Serializable data holder for an activity record; equality and copy come from the data
 * class.
 */
package com.garratix.service.dto

import java.io.Serializable

/**
 * All ten fields are required and none may be null.
 */
data class CheckActivityBean(
    val activityCode: String,
    val activityId: Int,
    val activityName: String,
    val effectiveTime: String,
    val expireTime: String,
    val msgBoxId: Int,
    val platform: String,
    val remark: String,
    val tmplId: Int,
    val tmplParams: String
) : Serializable
