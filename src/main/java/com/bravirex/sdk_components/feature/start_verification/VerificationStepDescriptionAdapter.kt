/*
 * Shows the steps of a verification flow in a RecyclerView, one row per kept step in flow order.
 * The row list is built lazily on first use from the flow, the exclusion list and each step's
 * shouldSkip flag, and is never rebuilt. Every row uses the same layout, picked from the total row
 * count.
 */
package com.bravirex.sdk_components.feature.start_verification

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep

class VerificationStepDescriptionAdapter(
    verificationFlow: VerificationFlow,
    private val excludingFlowList: List<Class<out VerificationStep>>
) : RecyclerView.Adapter<VerificationStepDescriptionViewHolder>() {

    /**
     * Each step is checked against the rows already added, so the first step of a class wins. For
     * example, a selfie BiometryUpload followed by a video BiometryUpload gives one selfie row.
     * Excluded or skipped steps are never added, so a later step of the same class can still
     * appear.
     */
    private val verificationStepsDescription: List<VerificationStepDescription> by lazy sort@{
        //Remove duplicate types except Web, which may appear several times
        return@sort buildList {
            verificationFlow.verificationSteps.forEach { step ->
                val alreadyListed = any {
                    it.verificationStep.javaClass == step.javaClass && step.javaClass != WebVerificationStep::class.java
                }
                val shouldIgnoreThisStep = shouldIgnoreThisStep(step, excludingFlowList)
                val shouldSkip = step.shouldSkip
                if (alreadyListed.not() && shouldIgnoreThisStep.not() && shouldSkip.not()) {
                    // This throws for any step type that fromVerificationStep does not handle,
                    // which stops the list build.
                    add(VerificationStepDescription.fromVerificationStep(step))
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return verificationStepsDescription.size
    }

    override fun onBindViewHolder(holder: VerificationStepDescriptionViewHolder, position: Int) {
        holder.bind(verificationStepsDescription[position])
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): VerificationStepDescriptionViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val itemCount = itemCount

        // One row gets the big layout, two or three rows get the mid layout, and four or more get
        // the small layout.
        val itemView = when (itemCount) {
            1 -> {
                inflater.inflate(
                    R.layout.metamap_item_verification_preview_big,
                    viewGroup,
                    false
                )
            }
            2, 3 -> {
                inflater.inflate(
                    R.layout.metamap_item_verification_preview_mid,
                    viewGroup,
                    false
                )
            }

            else -> {
                inflater.inflate(
                    R.layout.metamap_item_verification_preview_small,
                    viewGroup,
                    false
                )
            }
        }

        return VerificationStepDescriptionViewHolder(itemView)
    }
}

/**
 * Matches exact classes only, so a subclass of an excluded class is kept. An empty list excludes
 * nothing.
 */
fun shouldIgnoreThisStep(
    verificationStep: VerificationStep,
    excludingFlowList: List<Class<out VerificationStep>>
): Boolean {
    return excludingFlowList.any { it == verificationStep.javaClass }
}
