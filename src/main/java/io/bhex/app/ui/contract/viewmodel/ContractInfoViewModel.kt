/*
 * Fetches the funding rate and position totals for a symbol through ContractApi, with an
 * unsubscribe call for each that takes the same symbol. The funding rate goes into a plain field
 * that each response overwrites, so callers must read it themselves. Position totals are published
 * through LiveData with postValue, which is safe from a background callback. Errors are ignored,
 * so both keep their previous values.
 */
package io.bhex.app.ui.contract.viewmodel

import androidx.lifecycle.MutableLiveData

import io.bhex.sdk.contract.ContractApi
import io.bhex.sdk.contract.data.user.FundingRate
import io.bhex.sdk.contract.data.user.FundingRateData
import io.bhex.sdk.contract.data.user.PositionTotal
import io.bhex.sdk.contract.data.user.PositionTotalData
import io.bhex.sdk.socket.NetWorkObserver

class ContractInfoViewModel: ContractBaseViewModel() {

    var fundingRateData: FundingRateData? = null
    var positionTotalObservable = MutableLiveData<PositionTotalData>()

    fun fundingRate(currentSymbol: String) {
        ContractApi.fundingRate(currentSymbol, object: NetWorkObserver<FundingRate> {
            override fun onError(response: String) {

            }

            override fun onShowUI(response: FundingRate) {
                // Stores the response only. Nothing is notified, so a screen shows the new rate
                // only when it next reads this field.
                fundingRateData = response.fundingRate
            }
        })
    }

    fun unsubscribeFundingRate(currentSymbol: String) {
        ContractApi.unsubscribeFundingRate(currentSymbol)
    }

    fun positionTotal(currentSymbol: String) {
        ContractApi.positionTotal(currentSymbol, object: NetWorkObserver<PositionTotal> {
            override fun onError(response: String) {

            }

            override fun onShowUI(response: PositionTotal) {
                // postValue rather than setValue lets this callback run off the main thread.
                // Observers see only the latest value if several arrive quickly.
                positionTotalObservable.postValue(response.positionTotal)
            }
        })
    }

    fun unsubscribePositionTotal(currentSymbol: String) {
        ContractApi.unsubscribePositionTotal(currentSymbol)
    }
}
