/*
 * Serializable immutable value holding share title, content and URL strings.
 */
package com.garratix.service.dto

import java.io.Serializable

data class ShareBean(val shareTitle: String, val shareContent: String, val shareUrl: String) :
    Serializable
