/*
 * Serializable holder of string fields: the auth, device, platform, version and channel values,
 * plus a one-key open-box count and an order ID.
 */
package com.garratix.manghe.dto

import java.io.Serializable

data class JsOpenBoxBean(
    val Authorization: String,
    val device_id: String,
    val platform: String,
    val version_code: String,
    val channel_code: String,
    val count_onekey_openbox: String,
    val orderId: String
) : Serializable
