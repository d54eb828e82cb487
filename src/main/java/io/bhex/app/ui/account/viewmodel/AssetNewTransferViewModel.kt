/*
 * Backs a screen that moves assets between a user's accounts: it loads the account list, picks
 * source and target accounts, finds the maximum amount that can be moved and submits the transfer.
 * getAccountList fills accountListObservable, which getAccountListFilter and initGetParams then
 * read. getNetAvailable fills availableResponseObservable, either from a one-shot contract-data
 * callback or from a network call. goTransfer checks the amount against that value before it picks
 * one of two transfer endpoints. Results reach the UI through LiveData: the account list, the
 * available amount, the loading state and finishPageLiveData.
 */
package io.bhex.app.ui.account.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.StringUtils

import io.bhex.app.R
import io.bhex.app.ui.account.bean.AssNewTransferParam
import io.bhex.app.ui.account.bean.TransferTokenBean
import io.bhex.app.utils.dialog.BaseDialogBean
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.baselib.network.response.ResultResponse
import io.bhex.baselib.utils.ToastUtils
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.mvvm.base.ProgressDialogBean
import io.bhex.sdk.account.AccountInfoApi
import io.bhex.sdk.account.bean.AvailableResponse
import io.bhex.sdk.account.bean.SubAccountBean
import io.bhex.sdk.account.bean.SubAccountBeanConfig
import io.bhex.sdk.account.bean.SubAccountListResponse
import io.bhex.sdk.contract.data.Currency
import io.bhex.sdk.contract.data.user.ContractAccountBean
import io.bhex.sdk.contract.data.user.Position
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.data_manager.ContractConfigManager
import io.bhex.sdk.data_manager.ContractUserDataChangeListener
import io.bhex.sdk.data_manager.ContractUserDataManager
import io.bhex.sdk.quote.bean.QuoteTokensBean
import io.bhex.utils.Strings

class AssetNewTransferViewModel : BaseViewModel(), ContractUserDataChangeListener {
    /**
     * Selected token; getCurrentTokenName reads it to match contract balances, so it must be set
     * before getNetAvailable runs for a contract source.
     */
    var transferTokenBeanObservable = MutableLiveData<TransferTokenBean>()
    /**
     * Maximum transferable amount for the current source and token, written by accountChange or
     * getAvailable; goTransfer uses its amount as the upper limit.
     */
    var availableResponseObservable = MutableLiveData<AvailableResponse>()
    /**
     * Filled only by getAccountList; until that response is posted, getAccountListFilter returns
     * an empty list and initGetParams leaves config untouched.
     */
    var accountListObservable = MutableLiveData<List<SubAccountBean>>()
    /**
     * Accounts with this exact name are dropped from the fetched list.
     */
    val AI_TRADE = "ai-trade"


    // 用户合约数据变更回调
    override fun accountChange(list: List<ContractAccountBean>) {
        // The listener removes itself on the first callback, so each getNetAvailable call yields
        // at most one contract balance update.
        ContractUserDataManager.instance.removeContractUserDataChangeListener(this)
        // An empty list posts nothing, and because the listener is already removed, no later
        // update arrives either.
        if (list.isNotEmpty()) {
            val contractAccount = getContractAccount(list)
            // If no contract account matches the current token, availability is posted as false
            // with an empty amount.
            if (!Strings.checkNull(contractAccount)) {
                availableResponseObservable.postValue(AvailableResponse(true, contractAccount?.withdrawalCash))
            }else{
                availableResponseObservable.postValue(AvailableResponse(false, ""))
            }
        }
    }

    // 持仓数据变更回调
    override fun positionChange(list: List<Position>) {
    }

    override fun onCleared() {
        // Unregisters in case getNetAvailable registered this listener and no accountChange came,
        // so the manager does not keep a reference after the ViewModel is gone.
        ContractUserDataManager.instance.removeContractUserDataChangeListener(this)
        super.onCleared()
    }

    /**
     * 获取账户列表
     */
    fun getAccountList() {
        AccountInfoApi.getAccountList(object : SimpleResponseListener<SubAccountListResponse>() {
            override fun onBefore() {
                super.onBefore()
                loadingLiveData.postValue(ProgressDialogBean(true))
            }

            override fun onSuccess(response: SubAccountListResponse) {
                super.onSuccess(response)
                // Only successful responses update the list; on failure the previous value stays.
                if (CodeUtils.isSuccess(response, false)){
                    var array = response.array
                    array = ArrayList(array.filter { it.accountName!=AI_TRADE }) as java.util.ArrayList<SubAccountBean>
                    for (item in array){
                        // Main accounts are identified by type and index (1,0 spot and 3,0
                        // perpetual) and renamed to localized labels, overwriting the server name.
                        if (item.accountType==1&&item.accountIndex==0) {// 币币主账户
                            item.accountName = StringUtils.getString(R.string.string_asset_bb)
                        }else if (item.accountType==3&&item.accountIndex==0){ // 永续主账户
                            item.accountName = StringUtils.getString(R.string.string_contract)
                        }
                    }
                    // postValue delivers later on the main thread, so reading
                    // accountListObservable.value right after this call can still return the old
                    // list.
                    accountListObservable.postValue(array)
                }

            }

            override fun onError(error: Throwable) {
                super.onError(error)
            }

            override fun onFinish() {
                super.onFinish()
                loadingLiveData.postValue(ProgressDialogBean(false))
            }
        })
    }

    /**
     * 账户列表 筛选
     */
    fun getAccountListFilter(accountId:String): ArrayList<BaseDialogBean>{
        var items: ArrayList<BaseDialogBean> = ArrayList()
        accountListObservable.value?.let {
            // Skips the main spot account (type 1, index 0). For example, [spot main, contract
            // main, sub1] yields contract main at index 0 and sub1 at index 1, with the item
            // marked selected when its id equals accountId.
            val filterList: ArrayList<SubAccountBean>? = ArrayList()
            it.map{
                if (!(it.accountIndex==0&&it.accountType==1)) {
                    filterList!!.add(it)
                }
            }
            filterList?.forEachIndexed { index, item ->
                items.add(
                        BaseDialogBean(
                                item.accountName,
                                item.accountId,
                                index,
                                Strings.equals(accountId, item.accountId)
                        )
                )
            }
        }
        return items
    }

    /**
     * 判断是否合约
     */
    fun isContract(config: SubAccountBeanConfig): Boolean {
        if (!Strings.checkNull(config.from)&&!Strings.checkNull(config.to)){
            // True when either side is the main contract account (type 3, index 0).
            if (config.from.accountType == 3 && config.from.accountIndex == 0 || config.to.accountType == 3 && config.to.accountIndex == 0) {
                return true
            }
        }
        return false
    }

    /**
     * 判断合约从哪里到哪里
     */
    private fun isContractNetWork(config: SubAccountBeanConfig): Boolean {
        if (!Strings.checkNull(config.from)&&!Strings.checkNull(config.to)){
            // Only the source side counts here, because a contract source's balance comes from the
            // contract data manager and not from the available-amount request.
            if (config.from.accountType == 3 && config.from.accountIndex == 0) {
                return true
            }
        }
        return false
    }

    // 初始化参数
    fun initParams(param: AssNewTransferParam?): AssNewTransferParam {
        // With no incoming parameter, the screen defaults to index type 2, not swapped, with the
        // spot token list.
        if (Strings.checkNull(param)) {
            val bean = AssNewTransferParam()
            bean.indexType = 2
            bean.isChange = false
            bean.list = ArrayList(getSpotList())
            return bean
        } else {
            return param!!
        }
    }

    fun initGetParams(paraBean: AssNewTransferParam, config: SubAccountBeanConfig) {
        if (Strings.isNotEmpty(paraBean.indexType.toString())) {
            // Contract mode: when not swapped, from is spot main (1,0) and to is contract main
            // (3,0); isChange reverses the two. If several items match, the last one wins.
            if (paraBean.indexType == 3) { // 合约的
                accountListObservable.value?.let {
                    for (item in it) {
                        if (item.accountType == 1&&item.accountIndex==0  && paraBean.isChange || item.accountType == 3&&item.accountIndex==0 && !paraBean.isChange){
                            config.to = item
                        }else if (item.accountType==3&&item.accountIndex==0&&paraBean.isChange || item.accountType==1&&item.accountIndex==0  && !paraBean.isChange ){
                            config.from = item
                        }
                    }
                }
            } else { // 币币的
                // Spot mode: when not swapped, from is spot main (1,0) and to is (1,1); isChange
                // reverses them.
                accountListObservable.value?.let {
                    for (item in it) {
                        if (item.accountType==1&&item.accountIndex==0&&paraBean.isChange || item.accountType == 1&&item.accountIndex==1 && !paraBean.isChange){
                            config.to = item
                        }else if (item.accountType==1&&item.accountIndex==1&&paraBean.isChange || item.accountType==1&&item.accountIndex==0  && !paraBean.isChange ){
                            config.from = item
                        }
                    }
                }
            }
        }

    }

    //  获取合约币对资产信息
    private fun getContractAccount(list: List<ContractAccountBean>?): ContractAccountBean? {
        var accountBean: ContractAccountBean? = null
        if (list != null) {
            for (item in list) {
                // Case-insensitive match on the current token name, first hit wins; with no token
                // selected the name is "--", so normally nothing matches.
                if (Strings.equalsIgnoreCase(item.currency, getCurrentTokenName())) {
                    accountBean = item
                    break
                }
            }
        }
        return accountBean
    }

    // 获取合约列表
    fun getContractList(): List<TransferTokenBean> {
        val currencys: Collection<Currency> = ContractConfigManager.instance.currencyMap.values
        // Currencies flagged sim are excluded; the rest become tokens of type 2, while spot tokens
        // are type 1.
        val currencyPrices = currencys.filter { !it.sim }
        return currencyPrices.map { TransferTokenBean(2, it.currency) }
    }

    // 获取币币资产列表
    fun getSpotList(): List<TransferTokenBean> {
        val currencys: Collection<QuoteTokensBean.TokenItem> = AppConfigManager.getInstance().tokenMap.values
        return currencys.map { TransferTokenBean(1, it.tokenName) }
    }

    fun getCurrentTokenName(): String {
        val value = transferTokenBeanObservable.value
        if (value != null) {
            val name = value.name
            return getTextName(name)
        }
        // "--" stands for no selection, and getTextName maps an empty name to it as well.
        return "--"
    }

    fun getTextName(name: String): String {
        return if (Strings.isNotEmpty(name)) name else "--"
    }

    /**
     * 最大可转
     */
    fun getNetAvailable(config: SubAccountBeanConfig, id: String) {
        // A contract source waits for the data manager's accountChange callback; any other source
        // with type and index present is queried over the network with the token id.
        if (isContractNetWork(config)) {
            ContractUserDataManager.instance.addContractUserDataChangeListener(this)
        } else if (!Strings.checkNull(config.from) && !Strings.checkNull(config.from.accountType) && !Strings.checkNull(config.from.accountIndex)) {
            getAvailable(config.from.accountType.toString(), config.from.accountIndex.toString(), id)
        }

    }


    /**
     * 获取币对 最大可转
     */
    private fun getAvailable(accountType: String, accountIndex: String, id: String) {
        AccountInfoApi.getAvailable(accountType, accountIndex, id, object : SimpleResponseListener<AvailableResponse>() {
            override fun onBefore() {
                super.onBefore()
            }

            override fun onSuccess(response: AvailableResponse) {
                super.onSuccess(response)
                availableResponseObservable.postValue(response)
            }

            override fun onError(error: Throwable) {
                super.onError(error)
            }

            override fun onFinish() {
                super.onFinish()
                // Hides the loading indicator after the request, whatever the outcome; an error
                // leaves the previous available value in place.
                loadingLiveData.postValue(ProgressDialogBean(false))
            }
        
        })
    }

    /**
     * Returns false only when both accounts have index above zero and the same type 1 or 3. For
     * example (1,1) and (1,2) give false, while (1,0) and (1,2) give true.
     */
    fun isEquals(config: SubAccountBean, newConfig: SubAccountBean): Boolean {
        if (!Strings.checkNull(config) && !Strings.checkNull(newConfig)) {
            if (config.accountIndex > 0 && newConfig.accountIndex > 0) {
                if (config.accountType==1&&newConfig.accountType==1){
                    return false
                }else if(config.accountType==3&&newConfig.accountType==3){
                    return false
                }
            }
        }
        return true
    }


    // 发起划转
    fun goTransfer(beanPlus: TransferTokenBean,config: SubAccountBeanConfig,amount:String){
        var currency = availableResponseObservable.value
        // All parts must be present and the amount must parse above zero; an unparsable amount
        // such as "abc" becomes 0 and the call returns silently with no toast.
        if (!Strings.checkNull(config.from)&&!Strings.checkNull(config.to)&&!Strings.checkNull(amount)&&!Strings.checkNull(currency?.amount)&&!((amount.toFloatOrNull() ?: 0.0f)<=0.0f)) {
            // Float comparison against the last posted available amount, for example 5 against 3,
            // shows the over-limit toast and stops.
            if (amount.toFloat()>currency!!.amount.toFloat()) {
                ToastUtils.showShort(StringUtils.getString(R.string.string_please_enter_an_amount_no))
                return
            }

            // The contract endpoint is used only between the two main accounts, where one of them
            // is the main contract account.
            if (isContract(config) && config.from.accountIndex == 0 && config.to.accountIndex == 0) {
                // These defaults are always replaced by the branch below.
                var fromType = "futures"
                var toType = "coin"

                // Only the source type decides direction, since both sides are main accounts and
                // one is the main contract account: source type 3 sends futures→coin, anything else
                // coin→futures.
                if (config.from.accountType == 3) {
                    fromType = "futures"
                    toType = "coin"
                } else {
                    fromType = "coin"
                    toType = "futures"
                }
                subAccountTransferContract(fromType, toType, beanPlus.name, amount)

            } else {
                // Other transfers, a sub-account's included, are sent with the raw type/index pairs
                // of both accounts.
                subAccountTransferSpot(beanPlus, config, amount) // 子母账户转账


            }
        }
    }


    /**
     * 合约划转
     */
    private fun subAccountTransferContract(fromAccount: String, toAccount: String, tokenName: String, amount: String) {
        // Contract endpoint takes direction strings and the token name, not account type and
        // index.
        AccountInfoApi.subAccountTransferContract(fromAccount, toAccount, tokenName, amount, object : SimpleResponseListener<ResultResponse>() {
            override fun onBefore() {
                super.onBefore()
                loadingLiveData.postValue(ProgressDialogBean(true))
            }

            override fun onSuccess(response: ResultResponse) {
                super.onSuccess(response)
                // A success flag closes the page through finishPageLiveData; a false flag or an
                // error only shows a failure toast and keeps the page open.
                if (!Strings.checkNull(response) && response.isSuccess) {
                    ToastUtils.showShort(StringUtils.getString(R.string.string_asset_transfer_success))
                    finishPageLiveData.postValue(true)
                } else {
                    ToastUtils.showShort(StringUtils.getString(R.string.string_asset_transfer_failed))
                }
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                ToastUtils.showShort(StringUtils.getString(R.string.string_asset_transfer_failed))
            }

            override fun onFinish() {
                super.onFinish()
                loadingLiveData.postValue(ProgressDialogBean(false))
            }
        })
    }

    /**
     * 子母账户转账 币币
     */
    private fun subAccountTransferSpot(beanPlus: TransferTokenBean,config: SubAccountBeanConfig,amount:String) {
        // Sends the type and index of both sides unchanged; the outcome is handled the same way as
        // for contract transfers.
        AccountInfoApi.subAccountTransfer(beanPlus.name, amount, config.from.accountType, config.from.accountIndex, config.to.accountType, config.to.accountIndex, object : SimpleResponseListener<ResultResponse>() {
            override fun onBefore() {
                super.onBefore()
                loadingLiveData.postValue(ProgressDialogBean(true))
            }

            override fun onSuccess(response: ResultResponse) {
                super.onSuccess(response)
                if (!Strings.checkNull(response) && response.isSuccess) {
                    ToastUtils.showShort(StringUtils.getString(R.string.string_asset_transfer_success))
                    finishPageLiveData.postValue(true)
                } else {
                    ToastUtils.showShort(StringUtils.getString(R.string.string_asset_transfer_failed))
                }
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                ToastUtils.showShort(StringUtils.getString(R.string.string_asset_transfer_failed))
            }

            override fun onFinish() {
                super.onFinish()
                loadingLiveData.postValue(ProgressDialogBean(false))
            }
        })
    }


}
