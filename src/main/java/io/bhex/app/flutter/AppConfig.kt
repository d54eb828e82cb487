/*
 * Gathers language, theme ("dark" or "light") and currency from the app's managers, evaluated each
 * time an instance is created.
 */
package io.bhex.app.flutter

import io.bhex.app.utils.CommonUtil
import io.bhex.sdk.data_manager.LanguageManager
import io.bhex.sdk.data_manager.RateDataManager

data class AppConfig (

    val language: String = LanguageManager.GetInstance().langForFlutter,

    val theme: String = if (CommonUtil.isBlackMode()) "dark" else "light",

    val currency: String = RateDataManager.getInstance().currentRate
)
