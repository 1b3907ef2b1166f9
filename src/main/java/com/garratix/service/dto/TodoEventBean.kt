/*
 * Serializable immutable event record; effective and expire times are kept as plain strings, with
 * integer priority and repeat count.
 */
package com.garratix.service.dto

import java.io.Serializable

data class TodoEventBean(
    val effectiveTime: String,
    val eventFunction: String,
    val eventId: Long,
    val priority: Int,
    val eventName: String,
    val eventParam: String,
    val eventStatus: String,
    val expireTime: String,
    val remark: String,
    val showPosition: String,
    val repeatTimes: Int
) : Serializable
