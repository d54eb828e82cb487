/*
 * Shows documents in a RecyclerView as single-choice rows, keeping the selection in each wrapper's
 * mutable isSelected flag and redrawing rows with notifyItemChanged. Every bind picks one of two
 * looks for the whole list. If any NationalId in the current list has a subtype title, rows show a
 * radio button. Otherwise rows show a round icon and a card stroke colored by selection. A click
 * on an unselected row clears the previous selection, selects the clicked row and passes its
 * Document to itemClickListener.
 */
package com.bravirex.sdk_components.feature.document.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.core.utils.loadImageResource
import com.bravirex.sdk_components.feature.document.fragment.getDocRoundIcon
import com.bravirex.sdk_components.feature.document.fragment.getDocTitle

internal class DocumentsAdapter(private val itemClickListener: (Document) -> Unit) :
    ListAdapter<DocumentWrapper, DocumentsAdapter.DocumentViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.metamap_item_document, parent, false)
        return DocumentViewHolder(view)
    }

    /**
     * Scans currentList and stops at the first NationalId with a non-null subtype title. An empty
     * list gives false. It runs on every bind, so each bind costs a pass over the list.
     */
    private fun isListHaveSubtype(): Boolean {
        currentList.forEach { documentWrapper ->
            if (documentWrapper.document is NationalId && documentWrapper.document.documentSubtypeTitle != null)
                return true
        }
        return false
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val documentWrapper = getItem(position)
        val ctx = holder.itemView.context
        holder.itemView.findViewById<TextView>(R.id.tvTitle).text =
            getDocTitle(ctx, getItem(position).document)

        val containerCardView = holder.itemView
            .findViewById<MaterialCardView>(R.id.clItemDocumentParentLayout)
        val radioButton: RadioButton = holder.itemView.findViewById(R.id.rbItem)
        val ivIcon: ImageView = holder.itemView.findViewById(R.id.ivIcon)


        // The result is captured by the click lambda below. For example, with the list [Passport,
        // NationalId with a subtype title], the Passport row also gets a radio button.
        val listHaveSubtype = isListHaveSubtype()
        if (listHaveSubtype) {
            radioButton.visibility = View.VISIBLE
            radioButton.isChecked = documentWrapper.isSelected
            // INVISIBLE, unlike GONE, still reserves the icon's space in the layout.
            ivIcon.visibility = View.INVISIBLE
            containerCardView.strokeColor = Color.TRANSPARENT
        } else {
            radioButton.visibility = View.INVISIBLE
            ivIcon.isVisible = true
            setStrokeColor(documentWrapper, containerCardView, ctx)
            ivIcon.loadImageResource(getItem(position).document.getDocRoundIcon())
        }

        holder.itemView.setOnClickListener {
            val currentPosition = position
            // This is -1 when no row is selected. For example, if row 2 is selected and row 0 is
            // clicked, row 2 is cleared and redrawn, then row 0 is set.
            val selectedPosition = currentList.indexOfFirst { it.isSelected }
            // Clicking the row that is already selected does nothing, so a selection can't be
            // removed by clicking, and the listener isn't called again.
            if (selectedPosition == currentPosition)
                return@setOnClickListener

            if (selectedPosition >= 0) {
                currentList[selectedPosition].isSelected = false
                notifyItemChanged(selectedPosition)
            }

            // Past the early return this row is normally unselected, so the flip sets it to true.
            documentWrapper.isSelected = !documentWrapper.isSelected
            // The views are updated at once, and notifyItemChanged then rebinds the row from the
            // flag.
            radioButton.isChecked = documentWrapper.isSelected
            if (!listHaveSubtype)
                setStrokeColor(documentWrapper, containerCardView, ctx)
            notifyItemChanged(currentPosition)

            itemClickListener(getItem(currentPosition).document)
        }
    }

    /**
     * Blue marks the selected card and the divider color marks the others. Only icon mode uses
     * this, because subtype mode keeps the stroke transparent.
     */
    private fun setStrokeColor(
        documentWrapper: DocumentWrapper,
        containerCardView: MaterialCardView,
        ctx: Context,
    ) {
        val selectColor = if (documentWrapper.isSelected)
            R.color.metamap_blue
        else R.color.metamap_divider_color

        containerCardView.strokeColor =
            ContextCompat.getColor(ctx, selectColor)
    }

    /**
     * Items match by id. When both items are NationalId, their subtype ids must also be equal. For
     * example, two NationalIds with the same id but subtype ids A and B count as different items.
     * A NationalId against another document type compares ids only.
     */
    class DiffCallback : DiffUtil.ItemCallback<DocumentWrapper>() {
        override fun areItemsTheSame(
            oldItem: DocumentWrapper,
            newItem: DocumentWrapper,
        ): Boolean {
            val oldDoc = oldItem.document
            val newDoc = newItem.document
            val isThereDiff = if (oldDoc is NationalId && newDoc is NationalId) {
                oldDoc.documentSubtypeId != newDoc.documentSubtypeId
            } else false

            return oldDoc.id == newDoc.id && !isThereDiff
        }

        override fun areContentsTheSame(
            oldItem: DocumentWrapper,
            newItem: DocumentWrapper,
        ): Boolean {
            // This always returns false, so DiffUtil reports every matched item as changed and
            // rebinds it, which redraws selection flags changed in place.
            return false
        }
    }

    /**
     * The holder keeps no view references, so each bind looks its views up with findViewById.
     */
    internal class DocumentViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
