/*
 * Serializable data holder for a list-style popup; content and priority are var, so they can
 * change after construction.
 */
package com.garratix.service.dto

import java.io.Serializable

/**
 * Only param may be null, and reqMethod is "get" when it is omitted.
 */
data class CommonListPopupBean(
    val closed: String,
    val respType: String,
    val forwardResp: String,
    val bgImg: String,
    val title: String,
    var content: List<*>,
    val analyzeFunction: String,
    val btnText: String,
    val btnBgImg: String,
    val param: String?,
    val reqMethod: String = "get",
    var priority: Long
    ) : Serializable
