/*
 * Lists the available app languages and switches the app to the one the user picks. The presenter
 * supplies the list through showLocalList and holds the current choice in mSelectLocal. The
 * adapter reads mSelectLocal to mark the selected row. Picking a different language stores it and
 * restarts into the main screen; picking the current one just closes the page.
 */
package io.bhex.app.ui.security.ui

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.bhex.app.R
import io.bhex.app.base.BaseActivity
import io.bhex.app.base.ext.init
import io.bhex.app.ui.main.presenter.SplashPresenter
import io.bhex.app.ui.security.presenter.LocalLangSelectPresenter
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.ShareConfigUtils
import io.bhex.utils.Strings
import java.util.Locale

class LocalLangSelectActivity : BaseActivity<LocalLangSelectPresenter, LocalLangSelectPresenter.LocalListUI>(), LocalLangSelectPresenter.LocalListUI {


    private lateinit var recyclerView: RecyclerView
    private lateinit var toolbar: Toolbar


    /**
     * Built when the field is initialised, with an empty list and a reference to this activity.
     * Rows are filled later by showLocalList.
     */
    private var adapter = LocalsListAdapter(arrayListOf(), this)

    /**
     * Clears the cached invite and share data and requests the start page. After a 500 ms delay on
     * the UI thread it opens the main screen and finishes this one.
     */
    private fun launcherMain(){
        ShareConfigUtils.clearInviteResponse()
        ShareConfigUtils.clearShareConfigData()
        SplashPresenter.getStartPage()
        ThreadUtils.runOnUiThreadDelayed({
            IntentUtils.goNewMain()
            finish()
        },500)
    }

    override fun initView() {
        super.initView()
        recyclerView = viewFinder.find(R.id.recyclerView)
        toolbar = viewFinder.find(R.id.toolbar)
        toolbar.setTitle(R.string.string_language)


        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as Locale
            // Languages are matched by their variant string, ignoring case, not by full Locale
            // equality.
            if (!Strings.equalsIgnoreCase(item.variant, presenter!!.mSelectLocal.variant)) {
                presenter!!.setSelect(item)
                launcherMain()
            }else{
                finish()
            }
        }

        recyclerView.init(this, adapter, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_rate_select_layout
    }

    override fun createPresenter(): LocalLangSelectPresenter {
        return LocalLangSelectPresenter()
    }

    override fun getUI(): LocalLangSelectPresenter.LocalListUI {
        return this
    }

    override fun showLocalList(rates: List<Locale>) {
        adapter.setList(rates.toMutableList())
    }


    class LocalsListAdapter(data: List<Locale>, var mSelectActivity: LocalLangSelectActivity) : BaseQuickAdapter<Locale, BaseViewHolder>(R.layout.item_language_list_layout, data.toMutableList()) {

        /**
         * Shows the variant as the row label. A check mark is drawn when it matches the
         * presenter's selection, so the presenter must exist whenever rows are bound.
         */
        override fun convert(helper: BaseViewHolder, item: Locale) {
            helper.setText(R.id.item_value, item.variant)
            if (Strings.equalsIgnoreCase(item.variant, mSelectActivity.presenter!!.mSelectLocal.variant)) {
                helper.getView<View>(R.id.item_selected).setBackgroundResource(R.mipmap.icon_checkbox_checked_new)
            } else {
                helper.getView<View>(R.id.item_selected).setBackgroundResource(R.color.transparent)
            }
        }
    }
}
