/*
 * Serializable immutable record whose equality covers all five fields, including priority.
 */
package com.garratix.service.dto

import java.io.Serializable

data class NoticeBean(
    val tmplKind: String,
    val tmplCode: String,
    val propsJson: String,
    val showPosition: String,
    val priority: Long,
) : Serializable
