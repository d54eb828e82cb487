/*
 * Base dialog that shows a searchable list of string titles. onCreateDialog builds the SearchView
 * and ListView in setData and wraps them in an AlertDialog. Subclasses supply the titles through
 * getTitles, which is read once at that point. Typing filters the list, and a tap passes the
 * visible title to onItemClicked and then dismisses the dialog. The title and button setters only
 * take effect if called before the dialog is created.
 */
package com.bravirex.sdk_components.featue_common.ui.searchable_dialog

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.app.SearchManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.SearchView
import androidx.fragment.app.DialogFragment
import com.bravirex.metamap_sdk.R

/**
 *  Can be used to select item from pre-initialized items.
 *  Has build in search method.
 *
 *  Can be as regular dialog fragment
 *
 */
abstract class SearchableListDialog<T> : DialogFragment(),
    SearchView.OnQueryTextListener,
    SearchView.OnCloseListener {
    /**
     * Both views are assigned in setData; the query and click callbacks assume they are non-null
     * from then on.
     */
    private var _searchView: SearchView? = null
    private var _listViewItems: ListView? = null
    private var _strTitle: String? = null
    private var _strPositiveButtonText: String? = null
    private var _onClickListener: DialogInterface.OnClickListener? = null
    /**
     * Optional observer told of each query change after the list filter has been updated.
     */
    private var _onSearchTextChanged: OnSearchTextChanged? = null

    interface OnSearchTextChanged {
        fun onSearchTextChanged(strText: String?)
    }

    fun setOnSearchTextChangedListener(onSearchTextChanged: OnSearchTextChanged?) {
        this._onSearchTextChanged = onSearchTextChanged
    }

    fun setPositiveButton(strPositiveButtonText: String?) {
        this._strPositiveButtonText = strPositiveButtonText
    }

    fun setTitle(strTitle: String?) {
        this._strTitle = strTitle
    }

    /**
     * The button is only added when the text is non-null.
     */
    fun setPositiveButton(
        strPositiveButtonText: String?,
        onClickListener: DialogInterface.OnClickListener?
    ) {
        this._strPositiveButtonText = strPositiveButtonText
        this._onClickListener = onClickListener
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        val inflater = LayoutInflater.from(requireActivity())
        val customView: View =
            inflater.inflate(R.layout.metamap_searchable_list_dialog, null)
        setData(customView)

        val builder: AlertDialog.Builder =
            AlertDialog.Builder(requireActivity())
        builder.setView(customView)
        if (_strPositiveButtonText != null) {
            builder.setPositiveButton(_strPositiveButtonText, _onClickListener)
        }
        // Falls back to a fixed English title when setTitle was not called.
        builder.setTitle(_strTitle ?: "Select Item")

        val dialog = builder.create()
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        return dialog
    }

    abstract fun onItemClicked(title: String)

    abstract fun getTitles(): List<String>

    abstract fun getItem(position: Int): T

    private fun setData(rootView: View) {
        val manager = requireActivity().getSystemService(
            Context.SEARCH_SERVICE
        ) as SearchManager

        // The SearchView uses the host activity's searchable configuration and is shown expanded
        // rather than as an icon.
        _searchView = rootView.findViewById<View>(R.id.svSearch) as SearchView
        _searchView!!.setSearchableInfo(manager.getSearchableInfo(requireActivity().componentName))
        _searchView!!.setIconifiedByDefault(false)
        _searchView!!.setOnQueryTextListener(this)
        _searchView!!.setOnCloseListener(this)
        _searchView!!.clearFocus()
        (requireActivity()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            _searchView!!.windowToken, 0
        )
        _listViewItems = rootView.findViewById(R.id.lvListItems)

        // The adapter keeps the titles from one getTitles call, so later changes to the subclass's
        // data are not shown.
        val adapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_list_item_1,
            getTitles()
        )
        _listViewItems!!.adapter = adapter
        _listViewItems!!.isTextFilterEnabled = true
        // The title is read from the adapter, so the position refers to the currently filtered
        // list rather than the full one.
        _listViewItems!!.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                onItemClicked(adapter.getItem(position)!!)
                dialog!!.dismiss()
            }
    }

    /**
     * Returning false lets the SearchView perform its default close behaviour.
     */
    override fun onClose(): Boolean {
        return false
    }

    override fun onQueryTextChange(s: String): Boolean {
        // An empty query resets the filter to show every title. Otherwise ArrayAdapter keeps
        // titles where the whole string or any word starts with the query, ignoring case; for
        // example, "ger" keeps "Germany".
        if (TextUtils.isEmpty(s)) {
            (_listViewItems!!.adapter as ArrayAdapter<*>).filter.filter(null)
        } else {
            (_listViewItems!!.adapter as ArrayAdapter<*>).filter.filter(s)
        }

        _onSearchTextChanged?.onSearchTextChanged(s)

        return true
    }

    /**
     * Filtering already happened on each change, and returning true stops the SearchView's default
     * submit handling.
     */
    override fun onQueryTextSubmit(s: String): Boolean {
        _searchView!!.clearFocus()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists here because DialogFragment builds it before onCreateView.
        dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
