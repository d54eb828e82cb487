/*
 * Shows each page of an open PdfRenderer as a list row, with the item count equal to the
 * renderer's page count. A page is opened and turned into a bitmap at the given width only when
 * its row is bound.
 */
package com.bravirex.sdk_components.feature.esign

import android.graphics.pdf.PdfRenderer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.databinding.MetamapItemPdfDocumentBinding
import com.bravirex.sdk_components.core.utils.renderAndClose

class PdfAdapter(
    private val renderer: PdfRenderer,
    private val pageWidth: Int
) : RecyclerView.Adapter<PdfAdapter.PdfViewHolder>() {
    /**
     * Holds only the most recently inflated binding and is reassigned on every onCreateViewHolder
     * call.
     */
    private lateinit var binding: MetamapItemPdfDocumentBinding
    override fun getItemCount(): Int {
        return renderer.pageCount
    }
    override fun onBindViewHolder(holder: PdfViewHolder, position: Int) {
        // Inside with(holder), binding resolves to the holder's own binding rather than the
        // adapter field, so each row gets its own page image.
        with(holder) {
            // PdfRenderer allows only one open page at a time, so the page is handed straight to
            // renderAndClose before any other bind opens another one.
            val page = renderer.openPage(position)
            binding.ivPdf.setImageBitmap(page.renderAndClose(pageWidth))
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfViewHolder {
        binding = MetamapItemPdfDocumentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PdfViewHolder(binding)
    }
    class PdfViewHolder(val binding: MetamapItemPdfDocumentBinding):
        RecyclerView.ViewHolder(binding.root)
}
