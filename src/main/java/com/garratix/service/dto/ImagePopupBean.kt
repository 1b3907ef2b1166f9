/*
 * Serializable data holder for an image popup; only priority can be reassigned after construction.
 */
package com.garratix.service.dto

import java.io.Serializable

data class ImagePopupBean(
    val closed: String,
    val respType: String,
    val forwardResp: String,
    val bgImg: String,
    val param: String,
    val reqMethod: String,
    var priority: Long
) : Serializable
