/*
 * Pages through the user's recent login log. logId is the cursor: it is cleared on a refresh and
 * set to the last record's id after each non-empty page. A page with fewer than 20 records tells
 * the UI the list has ended. The first page loads automatically when the UI becomes ready.
 */
package io.bhex.app.ui.security.presenter

import com.blankj.utilcode.util.CollectionUtils
import io.bhex.app.base.AppUI
import io.bhex.baselib.mvp.BaseCoreActivity
import io.bhex.baselib.mvp.BasePresenter
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.sdk.login.LoginApi
import io.bhex.sdk.login.bean.LoginLogResponse

class LoginRecentListPresenter : BasePresenter<LoginRecentListPresenter.LoginRecentListUI>() {
    /**
     * Sent unchanged with every request and 0 unless the caller sets them before loading.
     */
    var beginTime: Long = 0
    var endTime: Long = 0
    private var logId = ""

    interface LoginRecentListUI : AppUI {
        fun recentLoginList(isLoadMore: Boolean, data: List<LoginLogResponse.LoginLogBean>)
        fun loadMoreComplete()
        fun loadEnd()
        fun loadMoreFailed()
    }

    override fun onUIReady(activity: BaseCoreActivity?, ui: LoginRecentListUI?) {
        super.onUIReady(activity, ui)
        recentLoginList(false)
    }


    fun recentLoginList(isLoadMore: Boolean) {
        if (!isLoadMore) {
            // A refresh starts from an empty cursor, so the server returns the first page again.
            logId = ""
        }
        LoginApi.loginLog(logId, beginTime, endTime, object : SimpleResponseListener<LoginLogResponse>() {
            override fun onSuccess(response: LoginLogResponse) {
                super.onSuccess(response)
                if (CollectionUtils.isNotEmpty(response.array)) {
                    ui?.recentLoginList(isLoadMore, response.array)
                    // For example, if a page's last entry has id "9012", the next load-more
                    // requests records after "9012".
                    logId = response.array[response.array.size - 1].id

                    // With a page size of 20, a page of 7 marks the end, while a full page of 20
                    // allows another load.
                    if (CollectionUtils.size(response.array) < 20) {
                        ui?.loadEnd()
                    } else {
                        ui?.loadMoreComplete()
                    }

                } else {
                    // An empty page delivers no rows and leaves the cursor unchanged.
                    ui?.loadMoreComplete()
                }
            }

            override fun onError(error: Throwable?) {
                super.onError(error)
                ui?.loadMoreFailed()
            }

            override fun onFinish() {
                super.onFinish()
                ui?.loadMoreComplete()
            }
        })
    }
}
