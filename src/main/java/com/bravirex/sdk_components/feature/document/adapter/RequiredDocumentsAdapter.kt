/*
 * Lists the documents a verification needs as numbered groups, one group per verification step.
 * The first acceptable document of a step is the group's root, and the rest are alternatives
 * labelled "or". The flat item list is built lazily from the constructor's steps on first use.
 * Each row is bound through the view binding held by its own holder.
 */
package com.bravirex.sdk_components.feature.document.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapItemRequiredDocumentsBinding
import com.bravirex.sdk_components.common.models.clean.RequiredDocument
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.feature.document.fragment.getDocRoundIcon
import com.bravirex.sdk_components.feature.document.fragment.getDocTitle
import java.util.Locale

class RequiredDocumentsAdapter(
    private val documents: List<DocumentVerificationStep>,
) :
    RecyclerView.Adapter<RequiredDocumentsAdapter.RequiredDocumentsViewHolder>() {

    /**
     * Each onCreateViewHolder overwrites this field, while binding reads holder.binding instead.
     */
    private lateinit var binding: MetamapItemRequiredDocumentsBinding

    /**
     * Given steps [[Passport, NationalId], [DriverLicense]], this yields (1, root, Passport), (1,
     * alternative, NationalId) and (2, root, DriverLicense). The number advances only after a
     * root, so alternatives share their group's number. A step with no acceptable documents adds
     * nothing and takes no number.
     */
    private val requiredDocumentsItems by lazy {
        buildList {
            var index = 1
            documents.forEach { documentVerificationStep ->
                documentVerificationStep.acceptableDocuments
                    .forEachIndexed { docIndex, doc ->
                        val isRoot = docIndex == 0
                        add(RequiredDocument(index, isRoot, doc))
                        if (isRoot)
                            index++
                    }
            }
        }
    }

    override fun getItemCount(): Int {
        return requiredDocumentsItems.size
    }

    override fun onBindViewHolder(holder: RequiredDocumentsViewHolder, position: Int) {
        val document = requiredDocumentsItems[position]
        with(holder.binding) {
            val ctx = holder.itemView.context
            tvDocumentType.text = getDocTitle(ctx, document.doc)
            ivDocument.setImageResource(document.doc.getDocRoundIcon())
            // Roots show their number and hide "or", and alternatives do the reverse. The number
            // is made INVISIBLE rather than gone, so its space stays and the rows keep the same
            // alignment.
            tvOrDoc.isVisible = !document.isRoot
            // Lowercasing uses Locale.ROOT, so the result doesn't depend on the device locale.
            tvOrDoc.text = ctx.getString(R.string.metamap_label_or).lowercase(Locale.ROOT)
            tvDocIndex.isInvisible = !document.isRoot
            tvDocIndex.text = document.index.toString()

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequiredDocumentsViewHolder {
        binding =
            MetamapItemRequiredDocumentsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return RequiredDocumentsViewHolder(binding)
    }

    class RequiredDocumentsViewHolder(val binding: MetamapItemRequiredDocumentsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
