/*
 * Shows a full-screen, searchable list of TransferTokenBean items and hands the tapped one back to
 * the caller. The list given at construction feeds the adapter. Each edit of the search box
 * filters that same list by name and replaces the adapter's data. A tap reports the bean together
 * with its position in the list currently shown, then closes the dialog.
 */
package io.bhex.app.ui.account.ui

import android.text.Editable
import android.text.TextWatcher

import io.bhex.app.base.BaseDialogFragment
import io.bhex.app.base.BaseEmptyViewModel
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.ActivitySearchAssetContractLayoutBinding
import io.bhex.app.ui.account.adapter.AssetNewAdapter
import io.bhex.app.ui.account.bean.TransferTokenBean
import io.bhex.utils.Strings

import java.util.ArrayList

class AssetNewDialog(val onItemClickListener: OnItemClickListener?, val listValue: ArrayList<TransferTokenBean>) : BaseDialogFragment<BaseEmptyViewModel, ActivitySearchAssetContractLayoutBinding>() {

    /**
     * Built in init from listValue, so it exists before initView wires it to the RecyclerView.
     */
    var adapter:AssetNewAdapter
    override fun isFullScreen() = true

    /**
     * Used only when the system re-creates the dialog; it has no list or callback and closes
     * itself.
     */
    constructor() : this(null, ArrayList())

    init {
        adapter=AssetNewAdapter(listValue)
    }

    override fun initData() {
    }

    override fun initView() {
        // Without a listener there is nowhere to send a pick, so the dialog closes before any
        // views are wired.
        if (onItemClickListener == null) {
            dismissAllowingStateLoss()
            return
        }
        binding.btnFinish.setOnClickListener { dismiss() }
        binding.rvSearch.init(activity,adapter)
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                changeView()
            }
        })

        adapter.setOnItemClickListener { _, _, position ->
            onItemClickListener?.onItemClick(adapter.data[position]  as TransferTokenBean,position)
            dismiss()
        }
    }
    fun changeView(){
        val content = binding.searchEdit.text.toString()
        // A non-empty query builds a new filtered list, so listValue itself is never shrunk.
        // Clearing the box brings back the full list.
        val data=if(Strings.isNotEmpty(content)){
            listValue.filter { Strings.containsIgnoreCase(it.name,content) }.toMutableList()
        }else{
            listValue
        }
        adapter.setNewInstance(data);
    }

    interface OnItemClickListener {
        fun onItemClick(bean: TransferTokenBean,position: Int)
    }
}
