/*
 * Round-trips values through Gson so callers get generic maps, lists, strings, numbers or
 * booleans.
 */
@file:JvmName("InitConfigKt")

package io.bhex.app.flutter

import com.blankj.utilcode.util.GsonUtils

fun fromJsonToAny(response:String) : Any =
        GsonUtils.fromJson(response, Any::class.java)


fun Any.fromObjectToAny(): Any {
    val json = GsonUtils.toJson(this)
    return  fromJsonToAny(json)
}
