/*
 * Decides whether a verification flow can reuse earlier verification data, reorders and flags its
 * steps, and holds back a caller's next action until reused data arrives or a timeout passes. All
 * shared state is read from PrefetchDataHolder. A caller hands its continuation to
 * processWithDelayIdNeeded, and either the timer or processReusageData later runs it.
 */
package com.bravirex.sdk_components.common.managers.reusage

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.reusage.ReusageData
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.InputIdType
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep

class ReUsageManager(
    private val prefetchDataHolder: PrefetchDataHolder,
) {
    companion object {
        private const val CAN_USE_RE_USAGE = "can-use-reusage"
        private const val CAN_USE_VERIFICATION_RE_USAGE = "can-use-verification-reusage"
        /**
         * Timeout in milliseconds before the stored continuation runs without reused data.
         */
        private const val DELAY = 15000L
    }

    /**
     * The continuation from the latest processWithDelayIdNeeded call, replaced on each call.
     */
    private var reusageProcessDelay: () -> Unit = {}
    private var delayTimer: CountDownTimer? = null
    /**
     * Read on each access, so it reflects whatever processReusageData last stored.
     */
    private val reusageData: ReusageData?
        get() {
            return prefetchDataHolder.reusageData
        }
    private var reusageAlreadyShown = false

    private fun hasReUsageTags(): Boolean {
        val tags = prefetchDataHolder.prefetchedData.tokenData.tags
        // Both tags are required; either one alone turns off reordering and delayed processing.
        return tags.contains(CAN_USE_RE_USAGE) && tags.contains(CAN_USE_VERIFICATION_RE_USAGE)
    }

    private fun hasReusageSteps(steps: List<VerificationStep>): Boolean {
        val selfieIdx = steps.indexOfFirst { it is BiometryUpload && it.biometryType == BiometryType.SELFIE_VIDEO }
        val emailIdx = steps.indexOfFirst { it is EmailVerification }
        val smsIdx = steps.indexOfFirst { it is SmsUpload }
        val idemiaStatus = steps.filterIsInstance<WebVerificationStep>().firstOrNull()

        val webContainerConfig = prefetchDataHolder.webContainerConfig
        val idemiaEnabled = webContainerConfig.any {
            it.inputID == InputIdType.IDEMIA_WEB_CONFIG_ID.inputId
        }

        // True for a selfie video, email or SMS step, or for any web verification step while the
        // web container config holds the IDEMIA input. The web step's own input id is not checked.
        return selfieIdx >= 0 || emailIdx >= 0 || smsIdx >= 0 || (idemiaStatus != null && idemiaEnabled)
    }

    private fun hasSkippedSteps(): Boolean {
        reusageData?.let { data ->
            if (!data.found) {
                return false
            } else {
                val verificationSteps = prefetchDataHolder.verificationFlow.verificationSteps
                val inputs = data.inputs
                val hasLocationIntelligence = verificationSteps.any { it is LocationIntelligenceStep }
                // Skips the first step, or the first two when a location intelligence step exists.
                // Example: five steps with location intelligence leave 3 ids; with 2 reused
                // inputs, 3 > 2 gives true.
                val startIndex = if (hasLocationIntelligence) 2 else 1
                val inputIds = verificationSteps.subList(startIndex, verificationSteps.size).map { it.inputId }
                return inputIds.size > inputs.size
            }
        }
        return false
    }

    private fun recreateDelayTimer() {
        // The timer is cancelled, created and started on the main looper thread.
        Handler(Looper.getMainLooper()).post {
            delayTimer?.cancel()

            delayTimer = object : CountDownTimer(DELAY, 1000) {
                override fun onTick(millisUntilFinished: Long) = Unit

                override fun onFinish() {
                    reusageProcessDelay()
                }
            }
            delayTimer?.start()
        }
    }

    // Moves the step to the front, right after a location intelligence step if there is one
    private fun reorder(indexToReorder: Int, steps: MutableList<VerificationStep>): List<VerificationStep> {
        if (indexToReorder >= 0) {
            val locationIntelligenceStep = steps[indexToReorder]
            steps.removeAt(indexToReorder)
            val hasLocationIntelligence = steps.any { it is LocationIntelligenceStep }
            // Inserts at index 1 while a location intelligence step remains, so that step stays
            // first.
            steps.add(if (steps.isEmpty() || !hasLocationIntelligence) 0 else 1, locationIntelligenceStep)
        }
        return steps
    }

    fun processReusageData(reusageData: ReusageData) {
        delayTimer?.cancel()
        delayTimer = null
        prefetchDataHolder.holdReusageData(reusageData)

        if (reusageData.found) {
            val verificationSteps = prefetchDataHolder.verificationFlow.verificationSteps
            val inputs = reusageData.inputs

            for (step in verificationSteps) {
                // A step gets shouldSkip when no reused input matches its inputId; document steps
                // must also match the group. Flags are set on the step objects, then a flow copy
                // is stored back.
                val shouldSkip = inputs.none { input ->
                    val idMatches = input.id == step.inputId
                    if (step is DocumentVerificationStep) {
                        idMatches && input.group == step.group
                    } else {
                        idMatches
                    }
                }

                step.shouldSkip = shouldSkip
            }

            val updatedFlow = prefetchDataHolder.verificationFlow.copy(
                verificationSteps = verificationSteps
            )
            prefetchDataHolder.holdVerificationFlow(updatedFlow)
        }
        // Runs on every call, found or not, so the waiting caller proceeds.
        reusageProcessDelay()
    }

    fun processWithDelayIdNeeded(inputId: String?, body: () -> Unit) {
        reusageProcessDelay = body

        // Delays only when shouldProcess holds; otherwise the continuation runs at once.
        if (shouldProcess(inputId)) {
            recreateDelayTimer()
        } else {
            reusageProcessDelay()
        }
    }

    fun reorderSteps(steps: List<VerificationStep>): List<VerificationStep> {
        if (!hasReUsageTags()) return steps

        val mutableSteps = steps.toMutableList()

        // Each matched step moves to the front in turn, so the last one moved ends up first.
        // Example: [LI, doc, voice, sms, email, selfie, idemia] becomes [LI, idemia, selfie,
        // email, sms, voice, doc]. The return value of reorder is ignored because the list is
        // changed in place.
        var indexToReorder = mutableSteps.indexOfFirst { it is BiometryUpload && it.biometryType == BiometryType.VOICE_LIVENESS }
        if (indexToReorder >= 0) reorder(indexToReorder, mutableSteps)

        indexToReorder = mutableSteps.indexOfFirst { it is SmsUpload }
        if (indexToReorder >= 0) reorder(indexToReorder, mutableSteps)

        indexToReorder = mutableSteps.indexOfFirst { it is EmailVerification }
        if (indexToReorder >= 0) reorder(indexToReorder, mutableSteps)

        indexToReorder = mutableSteps.indexOfFirst { it is BiometryUpload && it.biometryType == BiometryType.SELFIE_VIDEO }
        if (indexToReorder >= 0) reorder(indexToReorder, mutableSteps)

        indexToReorder = mutableSteps.indexOfFirst { it is WebVerificationStep && it.inputId == InputIdType.IDEMIA_WEB_CONFIG_ID.inputId }
        if (indexToReorder >= 0) reorder(indexToReorder, mutableSteps)

        return mutableSteps
    }

    fun shouldProcess(inputId: String?): Boolean {
        val verificationSteps = prefetchDataHolder.verificationFlow.verificationSteps
        // A null inputId never matches.
        val reusageIdMatch = hasReusageSteps(verificationSteps) && (inputId == InputIdType.SELFIE_VIDEO.inputId || inputId == InputIdType.EMAIL_ADDRESS_WITH_CONFIRMATION_CODE.inputId || inputId == InputIdType.PHONE_NUMBER_WITH_CONFIRMATION_CODE.inputId || inputId == InputIdType.IDEMIA_WEB_CONFIG_ID.inputId)
        return reusageData?.found == true && hasReUsageTags() && reusageIdMatch
    }

    fun shouldShowReusage(): Boolean {
        // Latches after the first true result, so later calls on this instance return false.
        if (reusageAlreadyShown) return false
        val shouldShow = hasSkippedSteps()
        if (shouldShow) reusageAlreadyShown = true
        return shouldShow
    }
}
