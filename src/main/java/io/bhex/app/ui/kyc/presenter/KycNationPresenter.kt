/*
 * Supplies the country list for the KYC country picker. When the UI is ready, the "verifyMethod"
 * intent extra picks the source. METAMAP gets a fixed local list of four entries; any other value
 * fetches the list from the server and caches it. search filters only that cached server list, so
 * it finds nothing on the METAMAP path.
 */
package io.bhex.app.ui.kyc.presenter

import com.blankj.utilcode.util.CollectionUtils

import io.bhex.app.R
import io.bhex.app.base.AppUI
import io.bhex.app.ui.kyc.KycV3UserInfo
import io.bhex.baselib.mvp.BaseCoreActivity
import io.bhex.baselib.mvp.BasePresenter
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.sdk.kyc.KycApi
import io.bhex.sdk.kyc.bean.KycCountryResponse
import io.bhex.utils.Strings

class KycNationPresenter : BasePresenter<KycNationPresenter.KycNation>() {

    interface KycNation : AppUI {
        fun getKycCountryList(response: List<KycCountryResponse.DataBean>)
        fun getKycCountrySearch(response: List<KycCountryResponse.DataBean>)
    }

    /**
     * Last country list from the server. Only getKycCountry sets it, so it stays null on the
     * local-list path.
     */
    private var datas: List<KycCountryResponse.DataBean>? = null

    private fun getKycCountry() {
        KycApi.requestKycCountry(object :
            SimpleResponseListener<KycCountryResponse>() {
            override fun onBefore() {
                super.onBefore()
                ui!!.showProgressDialog("", "")
            }

            override fun onFinish() {
                super.onFinish()
                ui!!.dismissProgressDialog()
            }

            override fun onSuccess(response: KycCountryResponse) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, true)) {
                    // Cached before the UI gets it so later search calls can filter the same list.
                    datas = response.data
                    ui?.getKycCountryList(response.data)
                }
            }
        })
    }

    /**
     * Builds the list in memory with no request. The OTHER entry has no phone code or flag URL
     * set.
     */
    private fun getKycCountrySimple() {

        val arrayList = arrayListOf<KycCountryResponse.DataBean>()

        val mxBean = KycCountryResponse.DataBean()
        mxBean.abbr= KycV3UserInfo.MX
        mxBean.country= getString(R.string.string_kyc_mexico)
        mxBean.phoneCode="52"
        mxBean.flagUrl="https://static.flags.example/country/Mexico1589435705938.png"

        val arBean = KycCountryResponse.DataBean()
        arBean.abbr= KycV3UserInfo.AR
        arBean.country= getString(R.string.argentina)
        arBean.phoneCode="54"
        arBean.flagUrl="https://static.flags.example/country/Argentina1589435630429.png"

        val brBean = KycCountryResponse.DataBean()
        brBean.abbr= KycV3UserInfo.BR
        brBean.country= getString(R.string.brazil)
        brBean.phoneCode="55"
        brBean.flagUrl="https://static.flags.example/country/Brazil1589435644192.png"

        val otherBean = KycCountryResponse.DataBean()
        otherBean.abbr= KycV3UserInfo.OTHER
        otherBean.country= getString(R.string.string_kyc_other_country)

        // Insertion order sets display order: Mexico, Brazil, Argentina, then other, which differs
        // from the order the beans are built.
        arrayList.add(mxBean)
        arrayList.add(brBean)
        arrayList.add(arBean)
        arrayList.add(otherBean)

        ui?.getKycCountryList(arrayList)
    }
    /**
     * Matches the search text as a case-insensitive substring of each country name; for example,
     * "bra" matches "Brazil".
     */
    fun search(content:String){
        var s = arrayListOf<KycCountryResponse.DataBean>()
        if(datas!=null){
            datas!!.forEach {
                if(Strings.containsIgnoreCase(it.country,content)){
                    s.add(it)
                }
            }
        }
        // With no matches the UI is not called, so the screen keeps whatever it showed before.
        if(CollectionUtils.isNotEmpty(s)){
            ui?.getKycCountrySearch(s)
        }
    }

    override fun onUIReady(activity: BaseCoreActivity?, ui: KycNation?) {
        super.onUIReady(activity, ui)

        val verifyMethod = activity?.intent?.getStringExtra("verifyMethod")
        // A missing extra makes verifyMethod null, and null.toString() is "null". That does not
        // equal METAMAP, so the server list is fetched.
        if (Strings.equals(verifyMethod.toString(), KycV3UserInfo.METAMAP)) {
            getKycCountrySimple()
        } else {
            getKycCountry()
        }

    }
}
