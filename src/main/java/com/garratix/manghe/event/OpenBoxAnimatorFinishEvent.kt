/*
 * Serializable data holder wrapping a nullable list of GoodsBean values.
 */
package com.garratix.manghe.event

import com.garratix.service.dto.GoodsBean

import java.io.Serializable

data class OpenBoxAnimatorFinishEvent(val goodsBeans: List<GoodsBean>?) : Serializable
