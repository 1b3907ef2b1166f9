/*
 * Serializable popup record of text, button and request strings; only priority is mutable.
 */
package com.garratix.service.dto

import java.io.Serializable

/**
 * Changing priority alters equals and hashCode.
 */
data class TextPopupBean(
    val closed: String,
    val btnRespType: String,
    val forwardBtnResp: String,
    val bgImg: String,
    val title: String, // 标题
    val content: String, //内容
    val btnText: String,
    val btnBgImg: String,
    val param: String,
    val reqMethod: String,
    var priority: Long,
) : Serializable
