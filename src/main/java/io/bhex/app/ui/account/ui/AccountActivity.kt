/*
 * Drives the account centre screen, switching between a logged-in layout (profile, KYC badge,
 * member rows, logout button) and a logged-out layout (login prompt, avatar, language row). Clicks
 * on most rows go through UserInfo.LoginAndGoin, and the navigation happens in the success
 * callback. The fingerprint switch persists its state in UserManager. Turning it on goes through
 * an authentication screen launched with request code 16, whose result is handled in
 * onActivityResult. onResume renders the cached user and asks AccountViewModel for coupon count
 * and fresh user info. The replies, and the outcome of logout, come back through the LiveData
 * observers registered in createObserver.
 */
package io.bhex.app.ui.account.ui

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.valberex.imlib.manager.ImApi
import io.bhex.app.R
import io.bhex.app.base.BaseActivity2
import io.bhex.app.databinding.ActivityAccountLayoutBinding
import io.bhex.app.flutter.OpenFlutterPage
import io.bhex.app.ui.account.viewmodel.AccountViewModel
import io.bhex.app.ui.kyc.KycV3Enum
import io.bhex.app.ui.safe.SafeUilts
import io.bhex.app.ui.safe.bean.FingerSwitcher
import io.bhex.app.ui.security.ui.LocalLangSelectActivity
import io.bhex.app.utils.BadgeFactoryUtils
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.CustomerServiceUtils
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.baselib.network.Utils.CookieUtils
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.UserManager
import io.bhex.sdk.login.LoginResultCallback
import io.bhex.sdk.login.UserInfo
import io.bhex.sdk.login.bean.UserInfoBean

/**
 * 个人中心
 */
class AccountActivity : BaseActivity2<AccountViewModel, ActivityAccountLayoutBinding>(),
    View.OnClickListener {

    override fun initData() {

    }

    /**
     * Registers this activity as the shared listener for the rows dispatched in onClick. The back,
     * settings, skin and logout buttons get their own lambdas instead.
     */
    override fun initView() {

        // The fingerprint row starts hidden on devices without support. updateUI shows it again
        // only under the same check, and showLogoutView always hides it.
        if (!SafeUilts.isSupportFinger(this)) {
            binding.fingerprintRela.visibility = View.GONE
        }
        binding.accountUserRela.setOnClickListener(this)
        binding.accountUid.setOnClickListener(this)
        binding.accountLanguageRela.setOnClickListener(this)
        binding.uidCopy.setOnClickListener(this)
        binding.accountAuthRela.setOnClickListener(this)
        binding.accountOrderRela.setOnClickListener(this)
        binding.accountSecurityRela.setOnClickListener(this)
        binding.accountAnnounceRela.setOnClickListener(this)
        binding.accountReportRela.setOnClickListener(this)
        binding.accountInviteRela.setOnClickListener(this)
        binding.accountCouponRela.setOnClickListener(this)

        binding.fingerprintSwitch.setOnClickListener(this)
        binding.imageBack.setOnClickListener {
            finish()
        }

        binding.imageSetting.setOnClickListener {
            IntentUtils.goSettings(this)
        }

        // Flips between the black skin and the default skin based on the current mode. It then
        // reapplies the account name colour, because that colour depends on both the skin and the
        // login state.
        binding.imageBlackSwitch.setOnClickListener {
            if (!CommonUtil.isBlackMode()) {
                CommonUtil.setBlackSkin()
            } else {
                CommonUtil.clearBlackSkin()
            }
            setAccountNameTextColor()
            getEventName()
        }

        // Only onConfirm triggers logout. The result arrives through updateLoginInfoObservable,
        // where a false value leads to logoutSuccess.
        binding.btnLogout.setOnClickListener {
            DialogUtils.showDialog(this, getString(R.string.string_are_you_sure_logout), "", getString(R.string.string_confirm),
                    getString(R.string.string_cancel), true, object : DialogUtils.OnButtonEventListener {
                override fun onConfirm() {
                    viewModel.logout()
                }

                override fun onCancel() {
                }
            })
        }
        // The switch icon reflects the stored preference only. Whether fingerprint hardware is
        // usable is checked later, when the switch is tapped.
        if(UserManager.getInstance().isFingerSetOpenStatus()) {
            binding.fingerprintSwitch.setImageResource(R.mipmap.icon_switch_button_on)
        }else{
            binding.fingerprintSwitch.setImageResource(R.mipmap.icon_switch_button_off)
        }
    }

    /**
     * Request code 16 pairs with the openFinger call in onClick. The stored status becomes true
     * only when the returned FingerSwitcher reports a successful authentication. A failed
     * authentication, or a result other than RESULT_OK, leaves the status and icon unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 16 && resultCode == RESULT_OK){
            val switcher = data?.getSerializableExtra("fingerauth") as FingerSwitcher
            if(switcher.isAuthSuccess){
                UserManager.getInstance().updateFingerSetOpenStatus(true)
                ToastUtils.showShort(this,getString(R.string.string_fingerprint_open_success))
                binding.fingerprintSwitch.setImageResource(R.mipmap.icon_switch_button_on)
            }
        }
    }

    /**
     * Most rows are wrapped in LoginAndGoin so that the target screen opens only from
     * onLoginSucceed. Language, announcements and the report/guide row open directly without
     * requiring login.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Turning the switch on never sets the status here; it waits for onActivityResult. If
            // SafeUilts.isFinger fails, the icon is forced back to off. Turning it off takes
            // effect immediately with no authentication.
            R.id.fingerprint_switch->{
                if(!UserManager.getInstance().isFingerSetOpenStatus()){
                    if(SafeUilts.isFinger(this)){
                        IntentUtils.openFinger(this,16,"finger_caller_security")
                    }else{
                        binding.fingerprintSwitch.setImageResource(R.mipmap.icon_switch_button_off)
                    }
                }else{
                    UserManager.getInstance().updateFingerSetOpenStatus(false)
                    ToastUtils.showShort(this,getString(R.string.string_fingerprint_close_success))
                    binding.fingerprintSwitch.setImageResource(R.mipmap.icon_switch_button_off)
                }
            }
            R.id.account_user_rela -> {

                // The callback only calls super, so this row does nothing beyond what LoginAndGoin
                // itself does.
                UserInfo.LoginAndGoin(this, object : LoginResultCallback() {
                    override fun onLoginSucceed() {
                        super.onLoginSucceed()
                    }
                })
            }
            R.id.account_order_rela -> {
                UserInfo.LoginAndGoin(this, object : LoginResultCallback() {
                    override fun onLoginSucceed() {
                        IntentUtils.goAllOrders(this@AccountActivity)
                    }
                })
            }
            R.id.account_security_rela -> {
                UserInfo.LoginAndGoin(this, object : LoginResultCallback() {
                    override fun onLoginSucceed() {
                        IntentUtils.goSecurityCenter(this@AccountActivity)
                    }
                })
            }
            R.id.account_language_rela -> {
                startActivity(Intent(this, LocalLangSelectActivity::class.java))
            }
            R.id.account_coupon_rela -> {
                UserInfo.LoginAndGoin(this, object : LoginResultCallback() {
                    override fun onLoginSucceed() {
                        OpenFlutterPage.orderCouponPage(this@AccountActivity)
                    }
                })
            }
            // The UID text and the copy icon share one branch. When logged in, the raw user id is
            // copied. Otherwise a login is started whose callback does nothing, so no copy follows
            // a successful login.
            R.id.accountUid, R.id.uid_copy -> {
                if (UserInfo.isLogin()) {
                        CommonUtil.copyText(this, UserManager.getInstance().getUserId())
                } else {
                    UserInfo.LoginAndGoin(this, object : LoginResultCallback() {
                        override fun onLoginSucceed() {

                        }
                    })
                }
            }
            R.id.account_announce_rela -> {
                IntentUtils.goAnnouncements(this)
            }
            R.id.account_report_rela -> {
                CustomerServiceUtils.goGuide(this)
            }
            R.id.account_invite_rela -> {
                UserInfo.LoginAndGoin(this, object : LoginResultCallback() {
                    override fun onLoginSucceed() {
                        IntentUtils.goMyInvitation(this@AccountActivity)
                    }
                })
            }
            R.id.account_auth_rela -> {

                UserInfo.LoginAndGoin(this, object : LoginResultCallback() {
                    override fun onLoginSucceed() {
                        IntentUtils.goIdentityAuth(this@AccountActivity)
                    }
                })
            }
        }
    }

    /**
     * A null coupon count is shown as 0. For login info, a null value is ignored. True while
     * logged in refreshes the UI from UserManager's cached user. False, or true while not logged
     * in, runs the logout cleanup.
     */
    override fun createObserver() {
        super.createObserver()
        viewModel.couponCountObservable.observe(this, {
            showCouponCount(it ?: 0)
        })

        viewModel.updateLoginInfoObservable.observe(this, {
            if(it != null){
                if(it && UserInfo.isLogin()){
                    val userInfo = UserManager.getInstance().userInfo
                    updateUI(userInfo)
                }else{
                    logoutSuccess()
                }
            }
        })
    }

    /**
     * The layout switches to the logged-out state first. Then cookies, the customer-service
     * session and the IM session are cleared, so no later request reuses the old session.
     */
    private fun logoutSuccess(){
        showLogoutView()
        CookieUtils.getInstance().clearCookies(this)
        ToastUtils.showShort(this, getString(R.string.logout_success))
        CustomerServiceUtils.logout(this)
        ImApi.getInstance().loginOut()
    }

    /**
     * Runs every time the screen comes back to the foreground, so a login finished elsewhere is
     * picked up here. The cached user is drawn at once. The coupon and user-info requests then
     * update the screen through the observers in createObserver.
     */
    override fun onResume() {
        super.onResume()
        if(UserInfo.isLogin()) {
            val userInfo = UserManager.getInstance().userInfo
            updateUI(userInfo)
            //请求红包数量
            viewModel.getCouponCount()

            viewModel.getUserInfo()
        }else{
            showLogoutView()
        }
    }

    /**
     * Logged-out users get a green name, matching the login prompt set in showLogoutView.
     * Logged-in users get the skin's text colour.
     */
    private fun setAccountNameTextColor() {
        if (UserInfo.isLogin()) {
            binding.accountName.setTextColor(SkinColorUtil.getTextNew(this))
        } else {
            binding.accountName.setTextColor(ContextCompat.getColor(this, R.color.green))
        }
    }

    private fun showCouponCount(count: Int) {
        BadgeFactoryUtils.getInstance().showCouponCount(count, binding.badgeView, this)
    }

    /**
     * Mirrors updateUI. It shows the avatar and language row and hides every member-only row, the
     * fingerprint row, the logout button, the copy icon and the KYC badge. The name becomes the
     * login/sign-up prompt and the UID line becomes a welcome text.
     */
    private fun showLogoutView() {
        binding.imageAvatar.visibility = View.VISIBLE
        binding.accountLanguageRela.visibility = View.VISIBLE
        binding.btnLogout.visibility = View.GONE
        binding.accountSecurityRela.visibility = View.GONE
        binding.accountAuthRela.visibility = View.GONE
        binding.accountOrderRela.visibility = View.GONE
        binding.accountInviteRela.visibility = View.GONE
        binding.fingerprintRela.visibility = View.GONE
        binding.viewLine1.visibility =View.GONE
        binding.accountCouponRela.visibility = View.GONE
        binding.accountName.text = getString(R.string.string_login_signup)
        binding.accountName.setTextColor(resources.getColor(R.color.green))
        binding.accountUid.text = getString(R.string.string_welcome)
        binding.uidCopy.visibility = View.GONE
        binding.textKysStatus.visibility = View.GONE
    }

    /**
     * The language row and avatar are hidden while logged in. The fingerprint row is shown only
     * when the device supports it, matching the check in initView.
     */
    private fun updateUI(userInfo: UserInfoBean){
        binding.accountLanguageRela.visibility = View.GONE
        binding.imageAvatar.visibility = View.GONE
        if(SafeUilts.isSupportFinger(this)){
            binding.fingerprintRela.visibility = View.VISIBLE
        }
        binding.btnLogout.visibility = View.VISIBLE
        binding.accountSecurityRela.visibility = View.VISIBLE
        binding.accountCouponRela.visibility = View.VISIBLE
        binding.accountAuthRela.visibility = View.VISIBLE
        binding.accountOrderRela.visibility = View.VISIBLE
        binding.accountInviteRela.visibility = View.VISIBLE
        binding.viewLine1.visibility =View.VISIBLE
        setAccountNameTextColor()
        binding.uidCopy.visibility = View.VISIBLE
        // A registerType of 1 shows the mobile number as the name. Any other value shows the
        // email.
        if (userInfo.registerType == 1) {
            binding.accountName.text = userInfo.mobile
        } else {
            binding.accountName.text = userInfo.email
        }
        binding.accountUid.text = getString(R.string.string_format_uid,userInfo.userId)
        binding.accountUid.setTextIsSelectable(true)

        // The badge is hidden first. It is shown again only for one of the six KYC codes matched
        // below, and any other code leaves it hidden.
        binding.textKysStatus.visibility = View.GONE


        // Each level-1 state picks its text by needKyc2(). For example, LV1_PASS shows the
        // "verified lv1" label when a second level is required and the plain "verified" label when
        // it is not. Level-2 states use fixed texts. In-review states use the review colour and
        // background, passed states use green, and rejected states use the error colour.
        val kycState = userInfo.kycState
        if(kycState == KycV3Enum.KYC_STATUS_LV1_IN_REVIEW.code){
            binding.textKysStatus.visibility =  View.VISIBLE
            if(userInfo.needKyc2()){
                binding.textKysStatus.text = getString(R.string.string_in_review_lv_1)
            }else{
                binding.textKysStatus.text = getString(R.string.string_kyc_in_review)
            }
            binding.textKysStatus.setTextColor(SkinColorUtil.getColor(this,R.color.text_review))
            binding.textKysStatus.setBackgroundResource(R.drawable.kyc_bg_status_review)
        }else if(kycState == KycV3Enum.KYC_STATUS_LV1_PASS.code){
            binding.textKysStatus.visibility =  View.VISIBLE
            if(userInfo.needKyc2()){
                binding.textKysStatus.text = getString(R.string.string_kyc_verified_lv1)
            }else{
                binding.textKysStatus.text = getString(R.string.string_kyc_verified)
            }
            binding.textKysStatus.setTextColor(SkinColorUtil.getColor(this,R.color.green))
            binding.textKysStatus.setBackgroundResource(R.drawable.kyc_bg_status_pass)
        }else if(kycState == KycV3Enum.KYC_STATUS_LV1_REJECTED.code){
            binding.textKysStatus.visibility =  View.VISIBLE
            if(userInfo.needKyc2()){
                binding.textKysStatus.text = getString(R.string.string_rejected_lv_1)
            }else{
                binding.textKysStatus.text = getString(R.string.string_rejected)
            }
            binding.textKysStatus.setTextColor(SkinColorUtil.getColor(this,R.color.error_text))
            binding.textKysStatus.setBackgroundResource(R.drawable.kyc_bg_status_reject)
        }else if(kycState == KycV3Enum.KYC_STATUS_LV2_IN_REVIEW.code){
            binding.textKysStatus.visibility =  View.VISIBLE
            binding.textKysStatus.text = getString(R.string.string_in_review_lv_2)
            binding.textKysStatus.setTextColor(SkinColorUtil.getColor(this,R.color.text_review))
            binding.textKysStatus.setBackgroundResource(R.drawable.kyc_bg_status_review)
        }else if(kycState == KycV3Enum.KYC_STATUS_LV2_PASS.code){
            binding.textKysStatus.visibility =  View.VISIBLE
            binding.textKysStatus.text = getString(R.string.string_kyc_verified_lv2)
            binding.textKysStatus.setTextColor(SkinColorUtil.getColor(this,R.color.green))
            binding.textKysStatus.setBackgroundResource(R.drawable.kyc_bg_status_pass)
        }else if(kycState == KycV3Enum.KYC_STATUS_LV2_REJECTED.code){
            binding.textKysStatus.visibility =  View.VISIBLE
            binding.textKysStatus.text = getString(R.string.string_rejected_lv_2)
            binding.textKysStatus.setTextColor(SkinColorUtil.getColor(this,R.color.error_text))
            binding.textKysStatus.setBackgroundResource(R.drawable.kyc_bg_status_reject)
        }else{
            binding.textKysStatus.visibility =  View.GONE
        }
    }
}
