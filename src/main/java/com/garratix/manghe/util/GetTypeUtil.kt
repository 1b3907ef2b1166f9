package com.garratix.manghe.util

import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

/**
 * 获取type
 */
inline fun <reified T> getFromType(): Type = object : TypeToken<T>() {}.type
