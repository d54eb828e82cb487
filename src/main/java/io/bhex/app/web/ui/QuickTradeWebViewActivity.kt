/*
 * Shows a quick-trade web page with a top bar, a pull-to-refresh wrapper and a web view whose
 * chrome and page clients are given the view binding and this activity. The start address comes
 * from the launching intent. Refresh and the back decision instead read the current page address
 * from a cache key, which this activity clears on start. When resumed or sent a new intent whose
 * data equals the jump link, it checks login and the third-party payment flag, requests a quick
 * order for the fiat currency and loads the returned redirect address. File picker and camera
 * results go back to whichever upload callback the chrome client holds.
 */
package io.bhex.app.web.ui

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import io.bhex.app.R
import io.bhex.app.base.BaseActivity2
import io.bhex.app.databinding.PayWebLayoutViewBinding
import io.bhex.app.ui.main.ui.MainActivity
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.app.web.customwebview.mywebview.MyWebChromeClient
import io.bhex.app.web.customwebview.mywebview.WebViewJSInterface
import io.bhex.app.web.customwebview.utils.GetPathFromUri4kitkat
import io.bhex.app.web.uitls.WebViewSaveImageUtils
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.Urls
import io.bhex.sdk.UserManager
import io.bhex.sdk.login.UserInfo
import io.bhex.sdk.login.LoginResultCallback
import io.bhex.sdk.login.bean.UserInfoBean
import io.bhex.sdk.utils.UtilsApi
import io.bhex.sdk.utils.bean.QuickOrderBean
import io.bhex.utils.CacheUtils
import io.bhex.utils.Strings
import java.io.File

class QuickTradeWebViewActivity : BaseActivity2<BaseViewModel, PayWebLayoutViewBinding>() {

    /**
     * Request codes compared in onRequestPermissionsResult: 1 for camera and 2 for audio
     * recording.
     */
    private val PERMISSION_REQUEST_CODE_CAMERA = 1
    private val PERMISSION_REQUEST_CODE_AUDIO_RECORD = 2
    var url: String = ""
    var fiatCurrency = ""
    /**
     * Set true at the end of every onResume, so any later resume can tell that the login screen
     * may already have been opened.
     */
    private var loginShown = false


    override fun initData() {
        // A missing extra gives an empty url, so nothing is loaded below and goBack later opens
        // the main screen.
        url = intent.getStringExtra("url") ?: ""
        // Unlike url, a missing extra becomes the text "null" through toString, and goQuickTrade
        // sends that text as the fiat currency.
        fiatCurrency = intent.getStringExtra("fiatCurrency").toString()

        if (Strings.isNotEmpty(url)) {
            binding.webView.loadWebUrl(url)
        }
        // Sets the range to 0–100, the scale the platform uses for web page load progress.
        binding.pb.max = 100
        binding.webView.myWebChromeClient.setBinding(binding)
        binding.webView.myWebViewClient.setBinding(binding)
        binding.webView.myWebViewClient.setMyWebviewActivity(this)
    }

    override fun initView() {
        // Debounced so quick repeated taps run only once. The payment order page opens only after
        // login succeeds.
        ClickUtils.applySingleDebouncing(binding.topBar.rightImg2) {
            UserInfo.LoginAndGoin(this, object : LoginResultCallback() {
                override fun onLoginSucceed() {
                    IntentUtils.goThirdPartyPaymentOrder(this@QuickTradeWebViewActivity)
                }
            })
        }
        binding.topBar.setBgColor(SkinColorUtil.getPageBgColor(this))
        binding.webView.setCanBackPreviousPage(true, this)

        binding.topBar.setLeftImg(R.mipmap.icon_close)
        binding.topBar.titleView.visibility = View.GONE
        binding.topBar.leftTextView.visibility = View.GONE
        binding.topBar.setRightImg2(R.mipmap.quick_order)

        // Clears the cached page address so refresh and goBack do not reuse a value from an
        // earlier screen.
        CacheUtils.put("QUICK_TRADE_URL", "")
        // Replaces the day icons set just above when night mode is on.
        if (CommonUtil.isBlackMode()) {
            binding.topBar.setLeftImg(R.mipmap.icon_close_white)
            binding.topBar.setRightImg2(R.mipmap.quick_order_night)
        } else {
            binding.topBar.setLeftImg(R.mipmap.icon_close)
            binding.topBar.setRightImg2(R.mipmap.quick_order)
        }
        binding.topBar.getleftImgView().setOnClickListener {
            goBack();
        }

        // Reloads the cached current page, not the start url. The indicator is closed after a 1000
        // ms delay.
        binding.refreshLayout.setOnRefreshListener {
            binding.webView.loadUrl(CacheUtils.get("QUICK_TRADE_URL", ""))
            it.finishRefresh(1000)
        }
        // Load-more has no content here. It only closes its indicator after 1000 ms.
        binding.refreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            it.finishLoadMore(1000)
        })
        // The web view decides whether the pull-to-refresh gesture is enabled.
        binding.webView.setRefreshStateListener { canRefresh ->
            binding.refreshLayout.setEnableRefresh(canRefresh)
        }

        // Returning false lets the default long-press handling run after the save attempt.
        binding.webView.setOnLongClickListener {
            WebViewSaveImageUtils.saveImage(binding.webView, this)
            false
        }
    }

    /**
     * Opens the main screen before finishing when the activity had no start url, or when the
     * cached page starts with either close link. Example: a cached address starting with
     * QUICK_TRADE_JUMP_NATIVE_CLOSE2 leads to the main screen. Any other page just finishes.
     */
    private fun goBack() {
        val url_current = CacheUtils.get("QUICK_TRADE_URL", "")
        if (Strings.isEmpty(url) || url_current.startsWith(Urls.QUICK_TRADE_JUMP_NATIVE_CLOSE) || url_current.startsWith(Urls.QUICK_TRADE_JUMP_NATIVE_CLOSE2)) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var result: Uri? = null

        super.onActivityResult(requestCode, resultCode, data)
        // On cancel, each pending upload callback receives null and is cleared, which tells the
        // page nothing was chosen. Result codes other than OK and CANCELED are ignored.
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode == Activity.RESULT_CANCELED) {
                if (binding.webView.myWebChromeClient.getmUploadMessage() != null) {
                    binding.webView.myWebChromeClient.getmUploadMessage()?.onReceiveValue(null)
                    binding.webView.myWebChromeClient.setmUploadMessage(null)
                }

                if (binding.webView.myWebChromeClient.getmUploadCallbackAboveL() != null) {
                    binding.webView.myWebChromeClient.getmUploadCallbackAboveL()?.onReceiveValue(null)
                    binding.webView.myWebChromeClient.setmUploadCallbackAboveL(null)
                }
            }

        } else {
            if (requestCode == MyWebChromeClient.REQUEST_FILE_CHOOSER) {
                result = if (data == null) null else data.data
                // With no pending upload callback, the picked Uri is only resolved to a path. The
                // early return also skips the photo and 3333 checks below.
                if (binding.webView.myWebChromeClient.getmUploadMessage() == null && binding.webView.myWebChromeClient.getmUploadCallbackAboveL() == null) {
                    GetPathFromUri4kitkat.getPath(this@QuickTradeWebViewActivity, Uri.parse(result.toString()))
                    return
                }

                // When both callbacks are set, only the array-based one is answered.
                if (binding.webView.myWebChromeClient.getmUploadCallbackAboveL() != null) {
                    onActivityResultAboveL(
                        requestCode,
                        data
                    )
                } else if (binding.webView.myWebChromeClient.getmUploadMessage() != null) {
                    binding.webView.myWebChromeClient.getmUploadMessage()?.onReceiveValue(result)
                    binding.webView.myWebChromeClient.setmUploadMessage(null)
                }
            }

            // Broadcasts a media scan so the captured photo file is indexed. It assumes
            // mCurrentPhotoPath was set when the photo was requested.
            if (requestCode == WebViewJSInterface.REQUEST_TAKE_PHOTO) {
                val file = File(WebViewJSInterface.mCurrentPhotoPath!!)
                val uri = Uri.fromFile(file)
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = uri
                this@QuickTradeWebViewActivity.sendBroadcast(intent)
            }

            // Request 3333 resolves the picked Uri through the same helper, with no upload
            // callback involved.
            if (requestCode == 3333) {
                result = if (data == null) null else data.data
                GetPathFromUri4kitkat.getPath(this@QuickTradeWebViewActivity, Uri.parse(result.toString()))
            }
        }
    }

    /**
     * Builds a one-element Uri array. For a photo request it holds the file Uri after a media
     * scan. For the chooser it holds the returned data Uri. With any other code, or chooser data
     * that is null, the element stays null.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun onActivityResultAboveL(requestCode: Int, data: Intent?) {
        if (binding.webView.myWebChromeClient.getmUploadCallbackAboveL() == null) return

        var result: Array<Uri?> = arrayOf<Uri?>(null)
        when (requestCode) {
            WebViewJSInterface.REQUEST_TAKE_PHOTO -> {
                val file = File(WebViewJSInterface.mCurrentPhotoPath!!)
                val uri = Uri.fromFile(file)
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = uri
                sendBroadcast(intent)

                val temp = arrayOfNulls<Uri>(1)
                temp[0] = Uri.fromFile(file)

                result = temp
            }
            MyWebChromeClient.REQUEST_FILE_CHOOSER -> if (data != null) {
                result = arrayOf(data.data)
            }
        }

        // The callback is answered once and then cleared, so each file request gets exactly one
        // reply.
        binding.webView.myWebChromeClient.getmUploadCallbackAboveL()?.onReceiveValue(result)
        binding.webView.myWebChromeClient.setmUploadCallbackAboveL(null)

    }

    /**
     * Runs the default back handling first and then goBack, so the main-screen decision also
     * applies to the system back key.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        goBack()
    }

    override fun onResume() {
        super.onResume()
        // Uses the intent the activity was started with; its jump link is dropped once acted on while
        // logged in, or once the user has come back from login without logging in.
        val loggedIn = UserInfo.isLogin()
        if (!loggedIn && loginShown) intent.data = null
        openWebViewUrl(intent)
        loginShown = true
        if (loggedIn) intent.data = null
    }

    /**
     * Loads the redirect address only when the success check passes and the response, its data and
     * redirectUrl are all present. Otherwise the page is left unchanged.
     */
    private fun goQuickTrade() {
        UtilsApi.RequestQuickOrder(fiatCurrency, object : SimpleResponseListener<QuickOrderBean>() {
            override fun onSuccess(response: QuickOrderBean) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, true) && !Strings.checkNull(response) && !Strings.checkNull(response.data)) {
                    if (!Strings.checkNull(response.data.redirectUrl)) {
                        binding.webView.loadUrl(response.data.redirectUrl)
                    }
                }
            }
        })
    }

    /**
     * Acts only when the intent data, as text, exactly equals the web-to-native jump link. Any
     * other Uri is ignored.
     */
    private fun openWebViewUrl(intent: Intent?) {
        if (intent != null && intent.data != null) {
            val uri = intent.data
            if (uri.toString() == Urls.QUICK_TRADE_JUMP_WEB_NATIVE) {
                openPayWebView()
            }
        }
    }

    /**
     * A logged-in user with no user info, no operation auth or an unusable third-party payment
     * flag gets nothing. A logged-out user is sent to login, and onResume then decides whether to
     * retry.
     */
    private fun openPayWebView() {
        if (UserInfo.isLogin()) {
            if (Strings.checkNull(UserManager.getInstance().userInfo)) {
                return
            }
            var isOpenOrder = false
            val operationAuth: UserInfoBean.ModuleVerifyAuth? = UserManager.getInstance().operationAuth
            if (operationAuth != null && operationAuth.thirdPartyPayment != null) {
                isOpenOrder = operationAuth.thirdPartyPayment.isUsable
            }
            if (isOpenOrder) {
                goQuickTrade()
            }
        } else {
            IntentUtils.goLogin(this, null)
        }
    }

    /**
     * The new intent is not stored with setIntent, so onResume still reads the intent the activity
     * was started with.
     */
    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        openWebViewUrl(intent)
    }


    /**
     * Child views are removed and the web view destroyed before the activity's own teardown.
     */
    override fun onDestroy() {
        binding.webView.removeAllViews()
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Other request codes are passed straight to super. An empty result array grants nothing.
        if ((requestCode == PERMISSION_REQUEST_CODE_AUDIO_RECORD || requestCode == PERMISSION_REQUEST_CODE_CAMERA)) {
            if (grantResults.isNotEmpty()) {
                // Once every asked permission is allowed, every resource of the pending web
                // permission request is granted.
                if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    //获得相机/录音权限
                    binding.webView.myWebChromeClient.permissionRequest.grant(binding.webView.myWebChromeClient.permissionRequest.resources)
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
