/*
 * Keeps a PrefetchDataHolder and a SavedStateHandle in sync so the holder's values can be restored
 * after its owner is recreated. The put methods copy holder values into the handle. handle decides
 * for each key whether to save it or restore it, based on whether the handle already has that key.
 * The keys are the ARG_ constants, and the stored types have to be ones SavedStateHandle accepts.
 */
package com.bravirex.sdk_components.common.managers.prefetch

import androidx.lifecycle.SavedStateHandle

import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.clean.reusage.ReusageData
import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig

class PrefetchDataSaveStateHandler {

    //region public functions
    fun putPrefetchData(prefetchDataHolder: PrefetchDataHolder, savedStateHandle: SavedStateHandle) {
        // Throws if the holder has no prefetched data.
        savedStateHandle[ARG_DATA_PREFETCH] = prefetchDataHolder.getPrefetchedData()
    }

    /**
     * Requires prefetched data, flow, inputs and web configs in the holder, otherwise the getters
     * throw. SDK config and reusage data may be null and are stored as null. Countries are not
     * written here.
     */
    fun putAllData(prefetchDataHolder: PrefetchDataHolder, savedStateHandle: SavedStateHandle) {
        savedStateHandle[ARG_DATA_PREFETCH] = prefetchDataHolder.getPrefetchedData()
        savedStateHandle[ARG_VERIFICATION_FLOW] = prefetchDataHolder.getVerificationFlow()
        savedStateHandle[ARG_INPUTS] = prefetchDataHolder.getInitialInputs()
        savedStateHandle[ARG_WEB_CONTAINER_CONFIG] = prefetchDataHolder.getWebContainerConfig()
        savedStateHandle[ARG_SDK_CONFIG] = prefetchDataHolder.getSdkConfig()
        savedStateHandle[ARG_RE_USAGE_DATA] = prefetchDataHolder.getReusageData()
    }

    /**
     * A missing key is filled from the holder, which throws if that holder value was never set. A
     * present key is copied back into the holder. Once a key exists, this method never rewrites
     * it, so later holder changes reach the handle only through the put methods.
     */
    fun handle(prefetchDataHolder: PrefetchDataHolder, savedStateHandle: SavedStateHandle) {
        if (!savedStateHandle.contains(ARG_DATA_PREFETCH)) {
            savedStateHandle[ARG_DATA_PREFETCH] = prefetchDataHolder.getPrefetchedData()
        } else {
            val restored = savedStateHandle.get<PrefetchedData>(ARG_DATA_PREFETCH)
            // A stored null is skipped, and the holder keeps its current value.
            if (restored != null) prefetchDataHolder.holdPrefetchData(restored)
        }

        if (!savedStateHandle.contains(ARG_VERIFICATION_FLOW)) {
            savedStateHandle[ARG_VERIFICATION_FLOW] = prefetchDataHolder.getVerificationFlow()
        } else {
            val restored = savedStateHandle.get<VerificationFlow>(ARG_VERIFICATION_FLOW)
            // A flow already in memory wins over the saved one. The other keys overwrite the
            // holder whenever their stored value is not null.
            if (restored != null && !prefetchDataHolder.hasVerificationFlow) prefetchDataHolder.holdVerificationFlow(restored)
        }

        if (!savedStateHandle.contains(ARG_INPUTS)) {
            savedStateHandle[ARG_INPUTS] = prefetchDataHolder.getInitialInputs()
        } else {
            val restored = savedStateHandle.get<List<Input>>(ARG_INPUTS)
            if (restored != null) prefetchDataHolder.holdInitialInputs(restored)
        }

        if (!savedStateHandle.contains(ARG_WEB_CONTAINER_CONFIG)) {
            savedStateHandle[ARG_WEB_CONTAINER_CONFIG] = prefetchDataHolder.getWebContainerConfig()
        } else {
            val restored = savedStateHandle.get<List<WebContainerConfig>>(ARG_WEB_CONTAINER_CONFIG)
            if (restored != null) prefetchDataHolder.holdWebContainerConfigs(restored)
        }

        if (!savedStateHandle.contains(ARG_COUNTRIES)) {
            savedStateHandle[ARG_COUNTRIES] = prefetchDataHolder.getCountries()
        } else {
            // Unlike the other keys, a stored null is applied here too, which clears the holder's
            // countries.
            prefetchDataHolder.setCountries(savedStateHandle.get<List<Country>>(ARG_COUNTRIES))
        }

        if (!savedStateHandle.contains(ARG_SDK_CONFIG)) {
            savedStateHandle[ARG_SDK_CONFIG] = prefetchDataHolder.getSdkConfig()
        } else {
            val restored = savedStateHandle.get<SdkConfig>(ARG_SDK_CONFIG)
            if (restored != null) prefetchDataHolder.holdSdkConfig(restored)
        }

        if (!savedStateHandle.contains(ARG_RE_USAGE_DATA)) {
            savedStateHandle[ARG_RE_USAGE_DATA] = prefetchDataHolder.getReusageData()
        } else {
            val restored = savedStateHandle.get<ReusageData>(ARG_RE_USAGE_DATA)
            if (restored != null) prefetchDataHolder.holdReusageData(restored)
        }
    }
    //endregion
}
