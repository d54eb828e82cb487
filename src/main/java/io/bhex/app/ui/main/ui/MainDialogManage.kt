/*
 * Runs a chain of start-up prompts on the owning activity: an optional fingerprint prompt, a KYC
 * upgrade popup, an IP alert, an AI grid notice and a shutdown notice. Each step wraps a callback
 * request or dialog in suspendCoroutine and resumes only when the request fails, nothing needs
 * showing, or the user answers the dialog. Because of this, show() presents the prompts one at a
 * time in a fixed order rather than stacking them. The Boolean results are returned, but show()
 * discards them.
 */
package io.bhex.app.ui.main.ui

import androidx.lifecycle.lifecycleScope

import io.bhex.app.R
import io.bhex.app.base.BaseActivity2
import io.bhex.app.ui.safe.SafeUilts
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.FingerTipUtil
import io.bhex.app.utils.IntentUtils
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.sdk.UserManager
import io.bhex.sdk.account.bean.SysConfigResponse
import io.bhex.sdk.config.ConfigApi
import io.bhex.sdk.grid.GridApi
import io.bhex.sdk.grid.bean.GridNoticeResponse
import io.bhex.sdk.kyc.KycApi
import io.bhex.sdk.kyc.bean.KycPopupsResponse
import io.bhex.sdk.login.UserInfo
import io.bhex.sdk.login.bean.IpAlertResponse
import io.bhex.sdk.utils.UtilsApi
import io.bhex.utils.CacheUtils
import io.bhex.utils.Strings

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.launch

class MainDialogManage(var activity: BaseActivity2<*, *>) {


    /**
     * Resumes true when logged out, on error, when no popup is flagged or abbr is empty, and on
     * cancel; only confirming the KYC upgrade resumes false.
     */
    private suspend fun requestKycPopups(): Boolean {
        return suspendCoroutine { coroutine ->
            if (!UserInfo.isLogin()) {
                coroutine.resume(true)
            } else {
                KycApi.requestKycPopups(object : SimpleResponseListener<KycPopupsResponse>() {
                    override fun onError(error: Throwable) {
                        super.onError(error)
                        coroutine.resume(true)
                    }

                    override fun onSuccess(response: KycPopupsResponse?) {
                        super.onSuccess(response)
                        // isShow must be exactly true, so a null response or null data takes the
                        // else branch and resumes true.
                        if (response?.data?.isShow == true && Strings.isNotEmpty(response.data.abbr)) {
                            IntentUtils.goKycUpgrade(activity, response.data, object : DialogUtils.OnButtonEventListener {

                                override fun onConfirm() {
                                    coroutine.resume(false)
                                }

                                override fun onCancel() {
                                    coroutine.resume(true)
                                }
                            })
                        } else {
                            coroutine.resume(true)
                        }
                    }
                })
            }
        }
    }


    private suspend fun showAiGridNotice(): Boolean {
        return suspendCoroutine { coroutine ->
            if (!UserInfo.isLogin()) {
                coroutine.resume(true)
            } else {
                GridApi.aiGridNotice(object : SimpleResponseListener<GridNoticeResponse>() {
                    override fun onError(error: Throwable) {
                        super.onError(error)
                        coroutine.resume(true)
                    }

                    override fun onSuccess(response: GridNoticeResponse?) {
                        super.onSuccess(response)
                        if (response?.data?.isShowPop == true && Strings.isNotEmpty(response.data.msg)) {
                            // Resumes right after opening the notice, so the chain moves on
                            // without waiting for it to close.
                            IntentUtils.goAiGridNotice(activity, response.data.msg)
                            coroutine.resume(true)
                        } else {
                            coroutine.resume(true)
                        }
                    }

                })
            }
        }
    }

    /**
     * Unlike the other steps, this one returns false when nothing is shown. It asks only when
     * fingerprint is not already on, the device supports it and the user is logged in, and it
     * resumes true once the finger dialog calls back.
     */
    suspend fun showFingerTip(mFingerTip: FingerTipUtil): Boolean {
        return suspendCoroutine<Boolean> { coroutine ->
            if (!UserManager.getInstance().isFingerSetOpenStatus && SafeUilts.isSupportFinger(activity)
                && UserInfo.isLogin()
            ) {
                mFingerTip.showFingerDialog {
                    coroutine.resume(true)
                }
            } else {
                coroutine.resume(false)
            }
        }
    }

    /**
     * There is no login check, so this step runs for logged-out users as well.
     */
    private suspend fun showIpAlert(): Boolean {
        return suspendCoroutine { coroutine ->
            ConfigApi.getIpAlert(object : SimpleResponseListener<IpAlertResponse>() {
                override fun onError(error: Throwable) {
                    super.onError(error)
                    coroutine.resume(true)
                }

                override fun onSuccess(response: IpAlertResponse?) {
                    super.onSuccess(response)
                    if (response?.data?.isAlert == true) {
                        DialogUtils.showIpDialogOneBtn(activity, activity.getString(R.string.string_alert)
                            , response.data.alertMsg
                            , activity.getString(R.string.string_confirm)
                            , {
                                // Resuming waits on the single button's callback, so the next
                                // prompt opens only after this alert is confirmed.
                                coroutine.resume(true)
                            }, null)
                    } else {
                        coroutine.resume(true)
                    }
                }
            })
        }
    }

    private suspend fun showShutDownTips(): Boolean {
        return suspendCoroutine { coroutine ->
            UtilsApi.RequestSysConfig(object : SimpleResponseListener<SysConfigResponse>() {
                override fun onSuccess(response: SysConfigResponse?) {
                    super.onSuccess(response)
                    // The config is cached only when CodeUtils.isFiatSuccess accepts the response,
                    // but the shutdown notice is checked either way.
                    if (CodeUtils.isFiatSuccess(response)) {
                        CacheUtils.put(response?.data)
                    }
                    if (Strings.isNotEmpty(response?.data?.shutdownNotice)) {
                        IntentUtils.goShutDownTips(activity, response?.data?.shutdownNotice)
                    } else {
                        coroutine.resume(true)
                    }
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    coroutine.resume(true)
                }
            })
        }
    }

    fun show(mFingerTip: FingerTipUtil, isFingerTip: Boolean = true) {
        // Launched in the activity's lifecycleScope, so the chain is bound to that activity and
        // runs on the main thread, where the dialogs are shown.
        activity.lifecycleScope.launch {
            // Passing isFingerTip false skips the fingerprint step, and the chain starts with the
            // KYC popup.
            if (isFingerTip) {
                showFingerTip(mFingerTip)
            }
            requestKycPopups()
            showIpAlert()
            showAiGridNotice()
            showShutDownTips()
        }
    }
}
