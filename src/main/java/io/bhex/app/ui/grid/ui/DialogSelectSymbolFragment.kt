/*
 * Shows a bottom sheet that lists symbol strings and lets the user choose one, passing the choice
 * back through ItemOnClick. The current choice lives in the adapter's select field: a tap on a row
 * overwrites it and redraws the list, and confirm reads it back. Cancel closes the sheet without
 * any callback.
 */
package io.bhex.app.ui.grid.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.bhex.app.R
import io.bhex.app.base.BaseBootSheetFragment
import io.bhex.app.base.ext.init
import io.bhex.app.ui.grid.adapter.AiGridTransferSymbolSelectAdapter
import io.bhex.app.ui.kyc.presenter.VoidPresenter

class DialogSelectSymbolFragment(private val select:String, private val coinList:List<String>, private var itemOnClick:ItemOnClick?):BaseBootSheetFragment<VoidPresenter, VoidPresenter.VoidUI>(),VoidPresenter.VoidUI{

    /**
     * Used only when the system re-creates the sheet; it has no list or callback and closes itself.
     */
    constructor() : this("", emptyList(), null)

    interface ItemOnClick{
        fun selectItem(pair:String)
    }
    private lateinit var recyclerView: RecyclerView
    private lateinit var textTitle:TextView
    private lateinit var textConfirm:TextView
    private lateinit var textCancel:TextView
    /**
     * Created empty so it exists before the view does; its real list and selection are filled in
     * createView.
     */
    private var symbolAdapter = AiGridTransferSymbolSelectAdapter("",ArrayList<String>())
    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contentView = inflater.inflate(R.layout.dialog_select_bank_card_layout, container, false)
        recyclerView = contentView.findViewById<RecyclerView>(R.id.recyclerView)
        textCancel = contentView.findViewById<TextView>(R.id.textCancel)
        textConfirm = contentView.findViewById<TextView>(R.id.textConfirm)
        textTitle = contentView.findViewById<TextView>(R.id.textTitle)
        textTitle.setText(getString(R.string.string_select_symbol))
        recyclerView.init(activity,symbolAdapter)
        symbolAdapter.setOnItemClickListener { adapter, view, position ->
            symbolAdapter.select = adapter.data[position] as String
            symbolAdapter.notifyDataSetChanged()
        }
        // An empty coinList gives an empty list, but confirm still passes the current select.
        symbolAdapter.setList(coinList)
        textCancel.setOnClickListener {
            dismiss()
        }
        textConfirm.setOnClickListener {
            // If no row was tapped, this returns the select handed to the constructor.
            itemOnClick?.selectItem(symbolAdapter.select)
            dismiss()
        }
        symbolAdapter.select = select
        // Reached through the no-argument constructor, where there is nothing to report back, so
        // the sheet closes at once.
        if (itemOnClick == null) {
            dismissAllowingStateLoss()
        }

        return contentView
    }

    override fun createPresenter(): VoidPresenter {
        return VoidPresenter()
    }

    override fun getUI(): VoidPresenter.VoidUI {
        return this
    }


}
