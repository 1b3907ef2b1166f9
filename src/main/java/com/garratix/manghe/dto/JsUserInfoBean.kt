/*
 * Serializable holder of the same five auth, device, platform, version and channel strings as
 * JsOpenBoxBean.
 */
package com.garratix.manghe.dto

import java.io.Serializable

data class JsUserInfoBean(
    val Authorization: String,
    val device_id: String,
    val platform: String,
    val version_code: String,
    val channel_code: String,
) : Serializable
