/*
 * Binds one country row of a RecyclerView: it shows the country's name and dialing code, marks
 * whether the row is selected, and on click records a selection analytics event with the country
 * code before handing the country to the caller's listener.
 */
package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Selected
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.Country

internal class PhoneCodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(
        phoneCode: Country,
        isSelected: Boolean,
        listener: (Country) -> Unit,
    ) {
        // For a country named Chile with dialing code 56, the row reads "Chile (+56)".
        itemView.findViewById<TextView>(R.id.tvPhoneCode).text =
            "${phoneCode.name} (+${phoneCode.dialingCode})"
        // Holders are reused, so the selected state must be set on every bind, including to false.
        itemView.isSelected = isSelected
        itemView.setOnClickListener {
            track(UserActionEvent(Selected(phoneCode.code), "phoneInput", "phoneCodeSelector"))
            listener(phoneCode)
        }
    }
}
