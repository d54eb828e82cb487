package com.bravirex.sdk_components.common.managers.prefetch

import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.clean.reusage.ReusageData
import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig

class PrefetchDataHolder {

    /**
     * Stays null until holdPrefetchData is called, and getPrefetchedData throws while it is null.
     * Check hasPrefetchedData first.
     */
    private var _prefetchedData: PrefetchedData? = null
    /**
     * This is lateinit, so reading it before holdVerificationFlow throws. hasVerificationFlow
     * tells whether it is set.
     */
    private lateinit var _verificationFlow: VerificationFlow
    /**
     * Never null in this class: it starts as a default Config, holdConfig ignores null, and
     * clearing assigns a new Config.
     */
    private var _config: Config? = null
    /**
     * This is lateinit, so getInitialInputs throws until holdInitialInputs has run.
     */
    private lateinit var _initialInputs: List<Input>
    /**
     * This is lateinit, so getWebContainerConfig throws until holdWebContainerConfigs has run.
     */
    private lateinit var _webContainerConfig: List<WebContainerConfig>
    private var _lastScreenName: String? = null
    private var _sdkConfig: SdkConfig? = null
    private var _reusageData: ReusageData? = null
    private var _countries: List<Country>? = null


    init {
        _config = Config()
    }

    fun holdInitialInputs(initialInputs: List<Input>) {
        _initialInputs = initialInputs
    }

    fun holdPrefetchData(data: PrefetchedData) {
        _prefetchedData = data
    }

    fun holdVerificationFlow(verificationFlow: VerificationFlow) {
        _verificationFlow = verificationFlow
    }

    fun holdWebContainerConfigs(webContainerConfig: List<WebContainerConfig>) {
        _webContainerConfig = webContainerConfig
    }

    fun holdScreenName(screenName: String) {
        _lastScreenName = screenName
    }

    /**
     * A null config is ignored and the previous one stays.
     */
    fun holdConfig(config: Config?) {
        if (config != null)
            _config = config
    }

    fun holdSdkConfig(sdkConfig: SdkConfig) {
        _sdkConfig = sdkConfig
    }

    fun holdReusageData(reusageData: ReusageData) {
        _reusageData = reusageData
    }

    /**
     * The verification flow, inputs, web configs and countries keep their values. The lateinit
     * fields cannot return to an uninitialized state.
     */
    fun clearPrefetchData() {
        _prefetchedData = null
        _sdkConfig = null
        _lastScreenName = null
        _reusageData = null
        _config = Config()
    }

    /**
     * Throws NullPointerException when no prefetched data is held.
     */
    fun getPrefetchedData() = _prefetchedData!!

    /**
     * Throws in the same case as getPrefetchedData.
     */
    fun getVerificationId(): String {
        val data = getPrefetchedData()
        return data.verificationId
    }

    fun getReusageData(): ReusageData? = _reusageData

    fun getSdkConfig(): SdkConfig? = _sdkConfig

    val hasPrefetchedData: Boolean
        get() = _prefetchedData != null

    fun getVerificationFlow(): VerificationFlow = _verificationFlow

    fun getWebContainerConfig(): List<WebContainerConfig> = _webContainerConfig

    fun getInitialInputs(): List<Input> = _initialInputs

    fun getLastScreenName(): String? = _lastScreenName

    val hasVerificationFlow: Boolean
        get() = ::_verificationFlow.isInitialized

    /**
     * A config carried by the prefetched data takes precedence. Otherwise the held config is used,
     * which is a default Config unless holdConfig supplied one. Because that fallback is never
     * null, the result is never null either.
     */
    fun getConfig(): Config? {
        val prefetchedData = _prefetchedData
        val newConfig = prefetchedData?.config
        val oldConfig = _config
        return newConfig ?: oldConfig
    }

    fun setCountries(countries: List<Country>?) {
        _countries = countries
    }

    fun getCountries(): List<Country>? = _countries

    // Property forms of the getters above, as most callers read them
    @get:JvmName("prefetchedData") val prefetchedData get() = getPrefetchedData()
    /**
     * JvmName keeps the Java getter of each property from clashing with the function of the same
     * JVM name (getVerificationId and so on). The properties throw wherever their functions do.
     */
    @get:JvmName("verificationId") val verificationId get() = getVerificationId()
    @get:JvmName("reusageData") val reusageData get() = getReusageData()
    @get:JvmName("sdkConfig") val sdkConfig get() = getSdkConfig()
    @get:JvmName("verificationFlow") val verificationFlow get() = getVerificationFlow()
    @get:JvmName("webContainerConfig") val webContainerConfig get() = getWebContainerConfig()
    @get:JvmName("initialInputs") val initialInputs get() = getInitialInputs()
    @get:JvmName("config") val config get() = getConfig()
    @get:JvmName("countries") val countries get() = getCountries()
}
