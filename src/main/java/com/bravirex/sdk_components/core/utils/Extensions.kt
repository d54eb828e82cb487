package com.bravirex.sdk_components.core.utils

import android.util.Patterns
import org.json.JSONObject

fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * The value under key, or null when the key is absent or holds JSON null.
 */
fun JSONObject.getOrNull(key: String): Any? = if (isNull(key)) null else get(key)
