/*
 * Shows every Language value as a row with a radio button, and keeps one selected id that the
 * owning screen reads back later. Rows follow the enum's declaration order. A click on a row sends
 * an analytics event, stores the clicked id in the public selectedLanguageId and redraws all rows,
 * so only the matching row appears checked.
 */
package com.bravirex.sdk_components.feature.start_verification

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Selected
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.Language

internal class LanguageAdapter(
    var selectedLanguageId: String,
    @ColorInt
    val radioButtonColor: Int
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    /**
     * Positions map directly onto enum order, so the list and item count stay fixed for the
     * adapter's lifetime.
     */
    private val languages = Language.values()

    override fun getItemCount(): Int = languages.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): LanguageViewHolder {
        return LanguageViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.metamap_item_language, viewGroup, false)
        )
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val lang = languages[position]
        holder.bind(lang, lang.id == selectedLanguageId)
        holder.itemView.tag = lang.id
        holder.itemView.setOnClickListener {
            track(UserActionEvent(Selected(lang.id), "languageSelect", "languageSelector"))
            selectedLanguageId = lang.id
            // A full redraw also rebinds the previously selected row, so it loses its check mark.
            // Notifying only the clicked row would leave the old row checked.
            notifyDataSetChanged()
        }
    }

    inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val languageLabel: TextView = itemView.findViewById(R.id.tvHeadingLanguage)
        private val radioButton: RadioButton = itemView.findViewById(R.id.rbItem)

        fun bind(language: Language, isSelected: Boolean) {
            languageLabel.text = itemView.context.getString(language.titleRes)
            // The tint and checked state are set on every bind because a recycled holder may still
            // carry values from another row.
            radioButton.buttonTintList = ColorStateList.valueOf(radioButtonColor)
            radioButton.isChecked = isSelected
            itemView.isSelected = isSelected
        }
    }
}
