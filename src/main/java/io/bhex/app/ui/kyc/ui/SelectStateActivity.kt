/*
 * Lets the user search a list of states and returns the chosen one to the calling screen. The
 * presenter runs a search on each change in the search text and hands the matches to showCodeList,
 * which refills the shared dates list and passes it to the adapter. The "state" extra from the
 * caller marks the current choice with a check, and a tapped row sends its text back as "state"
 * with RESULT_OK. The cancel button closes the screen without a result.
 */
package io.bhex.app.ui.kyc.ui

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.bhex.app.R
import io.bhex.app.base.BaseActivity
import io.bhex.app.base.ext.init
import io.bhex.app.ui.kyc.presenter.SelectStateListPresenter
import io.bhex.app.utils.SkinColorUtil
import io.bhex.utils.Strings

class SelectStateActivity :
    BaseActivity<SelectStateListPresenter, SelectStateListPresenter.MobileCodeListUI>(),
    SelectStateListPresenter.MobileCodeListUI, View.OnClickListener, TextWatcher {

    private var recyclerView: RecyclerView? = null
    private var llWrap: LinearLayout? = null
    /**
     * Holds the state the caller passed in; it starts empty and becomes null when the extra is
     * missing, and either case shows no check mark.
     */
    var country: String? = ""
    /**
     * The adapter is built on this backing list, and showCodeList refills it in place.
     */
    var dates: MutableList<String> = ArrayList()
    /**
     * This must be declared after dates because the adapter is built on that list.
     */
    private var adapter = CodeListAdapter(dates)

    override fun getStatusBarColor(): Int {
        return SkinColorUtil.getKycColor(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mobile_code_list_layout
    }

    override fun addEvent() {
        super.addEvent()
        // The activity's onClick closes the screen for any view, so it must only be registered on
        // the cancel button.
        viewFinder.find<View>(R.id.search_cancel).setOnClickListener(this)
        viewFinder.editText(R.id.search_edit).addTextChangedListener(this)
        viewFinder.editText(R.id.search_edit).setHint(getString(R.string.string_kyc_search_state))
    }


    override fun initView() {
        super.initView()
        recyclerView = viewFinder.find(R.id.recyclerView) as RecyclerView?
        llWrap = viewFinder.find(R.id.llWrap) as LinearLayout?
        country = intent.getStringExtra("state")
        recyclerView?.init(this, adapter)
    }

    override fun onClick(v: View) {
        finish()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // A search runs on every keystroke, including one that empties the field, and the !!
        // throws if the presenter is not yet created.
        presenter!!.search(s.toString())
    }

    override fun afterTextChanged(s: Editable) {}
    override fun createPresenter(): SelectStateListPresenter {
        return SelectStateListPresenter()
    }

    override fun getUI(): SelectStateListPresenter.MobileCodeListUI {
        return this
    }

    /**
     * The shared list is cleared before refilling, so only the latest matches remain and earlier
     * results are not appended.
     */
    override fun showCodeList(date: List<String>) {
        dates.clear()
        dates.addAll(date)
        adapter.setList(dates)
    }

    private inner class CodeListAdapter(data: MutableList<String>?) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_state_list_layout, data) {
        /**
         * A row is rebound on each scroll, so its click listener is set again each time and always
         * sends back the row's current text.
         */
        override fun convert(baseViewHolder: BaseViewHolder, itemModel: String) {
            baseViewHolder.setText(R.id.item_country, itemModel)
            // The check appears only on the row whose text exactly equals a non-empty country.
            baseViewHolder.getView<View>(R.id.item_check).visibility =
                if (Strings.isNotEmpty(country) && country == itemModel) View.VISIBLE else View.GONE
            val itemView = baseViewHolder.itemView
            itemView.setOnClickListener {
                val intent = Intent()
                intent.putExtra("state", itemModel)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

}
