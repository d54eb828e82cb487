/*
 * Shows one spot trading pair's screen. The pair arrives as a serialized CoinPairBean extra, and
 * initData pushes it into the view model's LiveData. The observer registered in createObserver
 * reacts to that value by setting the title and favorite icon and building the order tabs. The
 * share button snapshots the root view once storage permission is granted, adds a QR code for an
 * invite or configured link, and opens a share dialog. Buy and sell flag the same pair object,
 * hand it to the trade screen and close this one.
 */
package io.bhex.app.ui.kline.ui

import android.app.AlertDialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.blankj.utilcode.util.BarUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import io.bhex.app.R
import io.bhex.app.base.BaseActivity2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.ActivitySpotKlineBinding
import io.bhex.app.ui.kline.ui.viewmodel.KlineViewModel
import io.bhex.app.ui.qrcode.zxing.QRCodeEncoder
import io.bhex.app.ui.share.SystemShareUtils
import io.bhex.app.utils.BitmapUtils
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.KlineUtils
import io.bhex.app.utils.PermissionUtilsEx
import io.bhex.app.utils.ShareConfigUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.app.utils.UrlUtils
import io.bhex.baselib.analytics.AppsFlyerLibEvent
import io.bhex.baselib.utils.ImageUtils
import io.bhex.baselib.utils.PixelUtils
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.config.bean.ShareConfigBean
import io.bhex.sdk.data_manager.LanguageManager
import io.bhex.sdk.favorite.SpotFavorite
import io.bhex.sdk.invite.bean.InviteResponse
import io.bhex.sdk.login.UserInfo
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.utils.Strings

import java.util.ArrayList

class SpotKlineActivity : BaseActivity2<KlineViewModel, ActivitySpotKlineBinding>() {

    private var inviteResponse: InviteResponse?=null
    private var shareConfig:ShareConfigBean?=null

    companion object{
        /**
         * Request code matched in onActivityResult, where it triggers a chart reload after the
         * settings screen returns.
         */
        var REQEUST_KLINE_SETTING =  100

    }

    /**
     * Runs on every emission of the pair LiveData, so each emission builds a new adapter. It needs
     * a non-null value there. The third title is added only when KlineUtils.isSymbolOfBB accepts
     * the pair's coinType, giving two or three tabs.
     */
    private fun initOrderFragmentTab(){
        val tabTitleCombinein: ArrayList<String> = ArrayList()

        tabTitleCombinein.add(getString(R.string.string_entrust_order))
        tabTitleCombinein.add(getString(R.string.string_latest_deal))

        val coinPairBean = viewModel.coinPairBeanObserver.value!!
        if(KlineUtils.isSymbolOfBB(coinPairBean.coinType)){
            tabTitleCombinein.add(getString(R.string.string_brief_introduction))
        }


        val adapter = object : FragmentStateAdapter(this){

            // Reads the LiveData value when a fragment is created, not when the adapter was built,
            // and passes it under the "symbols" key. Position 2 and above map to the introduction
            // fragment, which getItemCount only allows when three titles exist.
            override fun createFragment(position: Int): Fragment {
                val bundle = Bundle()
                val mCoinPairBean = viewModel.coinPairBeanObserver.value!!
                bundle.putSerializable("symbols", mCoinPairBean)
                return  when(position){
                    0->{
                        BookListFragment().apply {
                            arguments=bundle
                        }
                    }
                    1->{
                        DealPriceFragment().apply {
                            arguments=bundle
                        }
                    }
                    else->{
                        TokenBriefIntroductionFragment().apply {
                            arguments=bundle
                        }
                    }
                }
            }

            override fun getItemCount(): Int {
                return tabTitleCombinein.size
            }
        }
        binding.viewPager.init(adapter, false, false, tabTitleCombinein.size)
        // Labels the tabs from the same list that sizes the adapter, so every position has a
        // title.
        TabLayoutMediator(binding.tab,binding.viewPager){tab, position ->
            tab.text = tabTitleCombinein[position]
        }.attach()

        binding.tab.tabGravity=TabLayout.GRAVITY_START
    }

    /**
     * Holds the last share dialog so that taps while it is showing return early.
     */
    private var mShareAlertDialog: AlertDialog? =null
    private fun shareDialogAction() {
        if (mShareAlertDialog != null && mShareAlertDialog!!.isShowing) {
            return
        }

        PermissionUtilsEx.permissionStorage(this@SpotKlineActivity, object : PermissionUtilsEx.OnPermissionCallback {
            override fun onGranted() {
                // Snapshot of the whole screen taken after permission is granted. If it is null,
                // no dialog appears.
                val shareImg = BitmapUtils.createBitmap(binding.root)
                if (shareImg != null) {
                        var inviteCode = ""
                        var inviteLinkUrl: String? = ""

                    inviteResponse=ShareConfigUtils.getInviteResponse()
                    shareConfig=ShareConfigUtils.getShareConfig()

                    // Link choice: a logged-in user whose invite response has a shareUrl gets that
                    // URL and the invite code. Otherwise the configured openUrl is used, if set,
                    // and the invite code stays "". For example, a logged-out user with openUrl
                    // set gets a QR code but an empty code.
                    if (UserInfo.isLogin() && inviteResponse != null && !TextUtils.isEmpty(inviteResponse?.shareUrl)) {
                        // Logged in and applied for the invitation code
                        inviteLinkUrl=   inviteResponse?.shareUrl
                        inviteCode = inviteResponse!!.inviteCode
                    } else {
                        // Otherwise fall back to the configured share link
                        if(shareConfig!=null&&!TextUtils.isEmpty(shareConfig?.openUrl)){
                            inviteLinkUrl= shareConfig?.openUrl
                        }
                    }
                    // With a link, a 70dp QR code is encoded from the language-appended,
                    // domain-replaced URL, and the dialog opens only on success, because onFail
                    // does nothing. With no link, the dialog opens on the UI thread without a QR
                    // image.
                    if (Strings.isNotEmpty(inviteLinkUrl)) {
                        val url = UrlUtils.replaceDomain(UrlUtils.appendLang(inviteLinkUrl))
                        QRCodeEncoder.syncEncodeQRCodeByIo(url, PixelUtils.dp2px(70f), SkinColorUtil.getDefaultDark(this@SpotKlineActivity),
                            SkinColorUtil.getDefaultWhite(this@SpotKlineActivity), null, object : QRCodeEncoder.EncodeQRCode {
                                override fun onFail(t: Throwable) {

                                }

                                override fun onSuccess(bitmapQR: Bitmap) {
                                    showShare(inviteCode, shareImg, bitmapQR)
                                }
                            })
                    } else {
                        runOnUiThread { showShare(inviteCode, shareImg, null) }
                    }
                }
            }
        })
    }

    /**
     * Stores the returned dialog in mShareAlertDialog, which is the field the early-return check
     * in shareDialogAction reads.
     */
    private fun showShare(inviteCode:String,shareImage:Bitmap,qrImage:Bitmap?) {
        mShareAlertDialog = DialogUtils.showShareDialogOneBtn(
            this@SpotKlineActivity, inviteCode, shareImage, QRCodeEncoder.getRoundedCornerBitmap(
                qrImage
            ), true, object : DialogUtils.OnNewShareListener {

                override fun onCancel() {

                }

                // Renders the dialog's own view, not the earlier snapshot, into a bitmap and saves
                // it to the gallery.
                override fun onSavePic(view: View) {
                    val bitmap = BitmapUtils.createBitmap2(view)
                    ImageUtils.saveImageToGallery(this@SpotKlineActivity, bitmap)
                    ToastUtils.showShort(getString(R.string.string_save_success))
                }

                // Writes the rendered bitmap to storage and hands the returned path to the system
                // share sheet.
                override fun onMore(view: View) {
                    val bitmap = BitmapUtils.createBitmap2(view)
                    val imgUrl = BitmapUtils.saveBitmap(this@SpotKlineActivity, bitmap)
                    SystemShareUtils.shareImage(this@SpotKlineActivity, imgUrl)
                }
            }
        )
    }


    override fun createObserver() {
        super.createObserver()

        // Fires for the value set in initData and for any later value. It logs a view event,
        // titles the bar as base/quote and picks the favorite icon from the current favorite
        // state.
        viewModel.coinPairBeanObserver.observe(this, Observer {
            AppsFlyerLibEvent.onSpotViewEvent(this,it.symbolId)
            binding.topBar.setTitle("${it.baseTokenName}/${it.quoteTokenName}")
            binding.topBar.setRightImg2(if(SpotFavorite.getInstance().isFavorite(it.symbolId)) R.mipmap.icon_favorite_checked else R.mipmap.icon_favorite_tab)
            // 初始化 entrust Tab等
            initOrderFragmentTab()


        })
    }


    override fun initData() {
        // The cast is non-null, so the "symbols" extra must be present and must be a CoinPairBean.
        viewModel.coinPairBeanObserver.value = intent.getSerializableExtra("symbols") as CoinPairBean
        viewModel.isHomeGrid = false
        viewModel.getShareConfig()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            REQEUST_KLINE_SETTING->{
               // Assumes the fragment container holds a SpotKlineFragment. The result code is not
               // checked, so the reload runs however the settings screen closed.
               val klineFragment = (binding.fragmentKline.getFragment() as SpotKlineFragment).getKlineFragment()
                klineFragment?.reloadChart()

            }
        }

    }

    override fun initView() {
        binding.topBar.setRightImg(if (CommonUtil.isBlackMode()) R.mipmap.icon_go_share_kline2_night else R.mipmap.icon_go_share_kline2)
        binding.topBar.rightImg.setOnClickListener {
            shareDialogAction()
        }
        binding.topBar.rightImg2.visibility=View.VISIBLE
        binding.topBar.setRightOnClickListener {
            // Taps are ignored when the pair lacks a symbolId or exchangeId.
            if(TextUtils.isEmpty(viewModel.coinPairBeanObserver.value!!.symbolId) || TextUtils.isEmpty(viewModel.coinPairBeanObserver.value!!.exchangeId)) return@setRightOnClickListener
            // Toggles the favorite. The toast and icon below query the state again after the
            // toggle, so they show the new state.
            if(SpotFavorite.getInstance().isFavorite(viewModel.coinPairBeanObserver.value!!.symbolId)){
                SpotFavorite.getInstance().cancelFavorite(viewModel.coinPairBeanObserver.value!!.symbolId)
            }else{
                SpotFavorite.getInstance().saveFavorite(viewModel.coinPairBeanObserver.value!!.symbolId)
                AppsFlyerLibEvent.onFavoriteEvent(this,viewModel.coinPairBeanObserver.value!!.symbolId)
            }
            ToastUtils.showShort(if(SpotFavorite.getInstance().isFavorite(viewModel.coinPairBeanObserver.value!!.symbolId)) getString(R.string.string_favorite_add_success) else getString(R.string.string_favorite_cancel_success))
            binding.topBar.setRightImg2(if(SpotFavorite.getInstance().isFavorite(viewModel.coinPairBeanObserver.value!!.symbolId)) R.mipmap.icon_favorite_checked else R.mipmap.icon_favorite_tab)
        }

        binding.btnBuy.setOnClickListener {
            // Mutates the bean held in the LiveData in place before passing it on. finish then
            // removes this screen from the back stack.
            viewModel.coinPairBeanObserver.value!!.buyMode = true
            viewModel.coinPairBeanObserver.value!!.needSwitchTradeTab = true
            IntentUtils.goSpotTrade(this,viewModel.coinPairBeanObserver.value!!)
            finish()
        }
        binding.btnSell.setOnClickListener {
            viewModel.coinPairBeanObserver.value!!.buyMode = false
            viewModel.coinPairBeanObserver.value!!.needSwitchTradeTab = true
            IntentUtils.goSpotTrade(this,viewModel.coinPairBeanObserver.value!!)
            finish()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // True when the new orientation is landscape. In that case the status bar, top bar,
        // divider, tabs, pager and buy/sell row are hidden, and the kline container is left
        // visible.
        val islandPortait =
            resources?.configuration?.orientation== Configuration.ORIENTATION_LANDSCAPE
        BarUtils.setStatusBarVisibility(this,!islandPortait)
        binding.topBar.visibility = if(islandPortait) View.GONE else View.VISIBLE
        binding.layoutLine.visibility = if(islandPortait) View.GONE else View.VISIBLE
        binding.tab.visibility = if(islandPortait) View.GONE else View.VISIBLE
        binding.viewPager.visibility = if(islandPortait) View.GONE else View.VISIBLE
        binding.buySellLinear.visibility = if(islandPortait) View.GONE else View.VISIBLE
        // Resets the language manager's instance on every configuration change, not only on
        // orientation changes.
        LanguageManager.GetInstance().resetInstance()
    }

}
