package com.bravirex.sdk_components.koin.ext

import org.koin.mp.KoinPlatformTools as KoinTools
import kotlin.reflect.KClass

private val classNames = KoinTools.safeHashMap<KClass<*>, String>()

/**
 * On a miss the name is computed once and then cached.
 */
fun KClass<*>.getFullName(): String = classNames[this] ?: saveCache()

fun KClass<*>.saveCache(): String = KoinTools.getClassName(this).apply { classNames[this@saveCache] = this }
