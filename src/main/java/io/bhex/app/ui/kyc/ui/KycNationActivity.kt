/*
 * Lists KYC countries so the user can pick one, keeping the chosen abbreviation in the adapter's
 * selectAbbr. The presenter delivers the full list to getKycCountryList, which moves the selected
 * country to the top. It delivers search results to getKycCountrySearch, which replaces the list
 * as given. Typing in the search box calls the presenter on each change. Next looks up the
 * selection in the list currently shown and, if found, writes its abbr, country and flagUrl into
 * the shared KycV3UserInfo.userInputInfo before moving on.
 */
package io.bhex.app.ui.kyc.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import io.bhex.app.R
import io.bhex.app.base.BaseActivity
import io.bhex.app.base.ext.init
import io.bhex.app.ui.kyc.KycV3UserInfo
import io.bhex.app.ui.kyc.adapter.CountryListAdapter
import io.bhex.app.ui.kyc.presenter.KycNationPresenter
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.sdk.kyc.bean.KycCountryResponse
import io.bhex.utils.Strings

class KycNationActivity : BaseActivity<KycNationPresenter, KycNationPresenter.KycNation>(),
    KycNationPresenter.KycNation, TextWatcher {

    private lateinit var recyclerView: RecyclerView
    private lateinit var btnNext: Button

    private var adapter: CountryListAdapter = CountryListAdapter()
    /**
     * Read from the launching intent; it only decides whether the search box is shown.
     */
    private var verifyMethod: String? = null

    /**
     * Example: for [US, MX, CO] with selectAbbr "mx", the list becomes [MX, US, CO] and Next is
     * enabled. With no match the server order is kept and Next is disabled.
     */
    override fun getKycCountryList(response: List<KycCountryResponse.DataBean>) {
        var currentCountry: KycCountryResponse.DataBean? = null
        val sortList = response.toMutableList()
        // This match compares the selected abbr with the abbr field, as the Next check below does.
        val filter = response.filter { Strings.equalsIgnoreCase(adapter.selectAbbr, it.abbr) }
        currentCountry = if (filter.isNotEmpty()) filter[0] else null

        if (currentCountry != null) {
            sortList.remove(currentCountry)
            sortList.add(0, currentCountry)
        }

        val country =
            sortList.filter {
                Strings.equalsIgnoreCase(
                    it.abbr,
                    adapter.selectAbbr
                )
            }
        val dataBean = if (country.isNotEmpty()) country[0] else null

        btnNext.isEnabled = dataBean != null
        adapter.setList(sortList)
    }

    /**
     * Search results replace the list without moving the selection to the top and without changing
     * whether Next is enabled.
     */
    override fun getKycCountrySearch(response: List<KycCountryResponse.DataBean>) {
        adapter.setList(response.toMutableList())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_kyc_nation
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A relaunch with closePage set closes this page. Any other relaunch replaces the
        // selection and redraws the list so the highlight follows it.
        if (intent != null && intent.getBooleanExtra("closePage", false)) {
            finish()
        } else {
            // A missing "abbr" extra becomes an empty selection.
            adapter.selectAbbr = intent?.getStringExtra("abbr") ?: ""
            adapter.notifyDataSetChanged()
            btnNext.isEnabled = Strings.isNotEmpty(adapter.selectAbbr)
        }
    }


    override fun createPresenter(): KycNationPresenter {
        return KycNationPresenter()
    }

    override fun getUI(): KycNationPresenter.KycNation {
        return this
    }

    override fun getStatusBarColor(): Int {
        return SkinColorUtil.getKycColor(this)
    }

    override fun addEvent() {
        super.addEvent()
        viewFinder.find<View>(R.id.imageBack).setOnClickListener {
            finish()
        }

        viewFinder.editText(R.id.search_edit).addTextChangedListener(this)

        // Tapping a row only changes the selection, and nothing is saved until Next. Redrawing the
        // whole list updates both the old and the new highlighted rows.
        adapter.setOnItemClickListener { _, _, position ->
            val bean: KycCountryResponse.DataBean = adapter.getItem(position)!!
            this.adapter.selectAbbr = bean.abbr
            btnNext.isEnabled = Strings.isNotEmpty(this.adapter.selectAbbr)
            this.adapter.notifyDataSetChanged()
        }

        btnNext.setOnClickListener {

            // The lookup runs on adapter.data, so after a search it only finds the selection if
            // the results still contain it. Otherwise Next is turned off instead of navigating.
            val filter =
                adapter.data.filter { Strings.equals(adapter.selectAbbr, it.abbr) }
            val dataBean = if (filter.isNotEmpty()) filter[0] else null

            if (dataBean != null) {
                KycV3UserInfo.userInputInfo.abbr = dataBean.abbr
                KycV3UserInfo.userInputInfo.country = dataBean.country
                KycV3UserInfo.userInputInfo.flagUrl = dataBean.flagUrl
                IntentUtils.goKycStart(this)
            } else {
                btnNext.isEnabled = false
            }
        }
    }

    override fun initView() {
        super.initView()

        recyclerView = viewFinder.find(R.id.recyclerView)
        recyclerView.init(this, adapter)

        btnNext = viewFinder.find(R.id.btnNext)

        adapter.selectAbbr = intent.getStringExtra("abbr").toString()

        verifyMethod = intent.getStringExtra("verifyMethod").toString()
        // METAMAP verification hides the search box, so the user can only browse the list
        // delivered to getKycCountryList.
        if (Strings.equals(verifyMethod, KycV3UserInfo.METAMAP)) {
            viewFinder.find<View>(R.id.search_edit).visibility = View.GONE
        } else {
            viewFinder.find<View>(R.id.search_edit).visibility = View.VISIBLE
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Every change to the search text, including clearing it, sends the whole text to the
     * presenter; a null presenter skips the call.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        presenter?.search(s.toString())
    }
}
