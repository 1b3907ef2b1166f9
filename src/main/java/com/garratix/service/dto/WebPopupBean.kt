package com.garratix.service.dto

import java.io.Serializable

/**
 * closed "1" shows the close icon; priority is set from the notice after parsing.
 */
data class WebPopupBean(
    val closed: String,
    val webUrl: String,
    var priority: Long
) : Serializable
