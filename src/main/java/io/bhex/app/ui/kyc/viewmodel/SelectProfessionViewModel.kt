/*
 * Loads the occupation list once and filters it locally as the user types. getOccupations fills
 * the cached list and posts it. search then reads that cache, so it only produces results after a
 * successful load. Both paths deliver to dataSearchObserver.
 */
package io.bhex.app.ui.kyc.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.CollectionUtils

import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.kyc.KycApi
import io.bhex.sdk.kyc.bean.OccupationsResponse
import io.bhex.utils.Strings

class SelectProfessionViewModel : BaseViewModel() {
    /**
     * Cache of the full list. getOccupations clears and refills this same instance and posts it
     * directly, so observers hold a live reference to it.
     */
    var list: ArrayList<OccupationsResponse.DataBean> = ArrayList()

    var dataSearchObserver = MutableLiveData<ArrayList<OccupationsResponse.DataBean>>()

    /**
     * 获取 occupations list
     */
    fun getOccupations() {
        KycApi.requestOccupations(object : SimpleResponseListener<OccupationsResponse?>() {
            override fun onBefore() {
                super.onBefore()
                showLoading()
            }

            override fun onFinish() {
                super.onFinish()
                dismissLoading()
            }

            override fun onSuccess(result: OccupationsResponse?) {
                super.onSuccess(result)
                if (CodeUtils.isFiatSuccess(result, true) && result != null) {
                    // A null data field skips the refill but still reposts the previous contents.
                    result.data?.let {
                        list.clear()
                        list.addAll(it)
                    }
                    dataSearchObserver.postValue(list)
                }
            }
        })
    }


    fun search(searchContent: String) {
        // When Strings.checkNull accepts the query, the full cache is posted and no filtering
        // runs.
        if (Strings.checkNull(searchContent)) {
            dataSearchObserver.postValue(list)
            return
        }
        // With an empty cache, a non-empty query posts nothing, so the screen keeps what it last
        // showed.
        if (CollectionUtils.isNotEmpty(list)) {
            filterData(searchContent)
        }
    }

    private fun filterData(searchContent: String) {
        val collection: Collection<OccupationsResponse.DataBean> = ArrayList()
        for (dataBean in list)
            // Keeps each entry whose occupation matches by Strings.containsIgnoreCase. The cast
            // below holds because collection is created as an ArrayList.
            if (Strings.containsIgnoreCase(dataBean.occupation, searchContent))
                (collection as MutableCollection<OccupationsResponse.DataBean>).add(dataBean)

        // A new ArrayList is posted so the filtered results never alias the cache.
        dataSearchObserver.postValue(ArrayList(collection))
    }

}
