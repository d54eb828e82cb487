/*
 * Fills one RecyclerView row with a verification step's icon and label, taking them either from
 * remote values with bundled fallbacks or from local resource ids.
 */
package com.bravirex.sdk_components.feature.start_verification

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.core.utils.loadRemoteSVGImage

class VerificationStepDescriptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(verificationStepDescription: VerificationStepDescription) {
        // Either remote field selects this branch, so a step with only translation set still shows
        // the bundled document icon rather than its local image resource.
        if (verificationStepDescription.imageURI != null || verificationStepDescription.translation != null) {
            verificationStepDescription.imageURI?.also {
                itemView.findViewById<ImageView>(R.id.ivVerificationStep).loadRemoteSVGImage(it)
            } ?: run {
                itemView.findViewById<ImageView>(R.id.ivVerificationStep).setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.metamap_ic_doc
                    )
                )
            }
            verificationStepDescription.translation?.also {
                itemView.findViewById<TextView>(R.id.tvVerificationSteps).text = it
            } ?: run {
                itemView.findViewById<TextView>(R.id.tvVerificationSteps).text =
                    itemView.context.getString(R.string.metamap_custom_input_title)
            }
        } else {
            // Only reached when both imageURI and translation are null; a null image or
            // description leaves that view unchanged.
            verificationStepDescription.image?.also {
                itemView.findViewById<ImageView>(R.id.ivVerificationStep).setImageResource(it)
            }
            verificationStepDescription.description?.also {
                itemView.findViewById<TextView>(R.id.tvVerificationSteps).apply {
                    this.setText(it)
                }
            }
        }
    }
}
