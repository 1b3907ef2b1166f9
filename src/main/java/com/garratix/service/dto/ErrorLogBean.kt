package com.garratix.service.dto

import java.io.Serializable

/**
 * @description 错误日志
 */
data class ErrorLogBean(
    val code: Int,
    val request: String,
    val response: String
) : Serializable
