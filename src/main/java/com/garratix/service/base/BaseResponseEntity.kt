package com.garratix.service.base

import com.garratix.service.dto.NoticeBean

/**
 * 接口返回的统一结构。T is covariant, so a response of any data type can be handed on as
 * BaseResponseEntity<Any>.
 */
class BaseResponseEntity<out T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: T? = null,
    val notice: NoticeBean? = null
)
