/*
 * Shows the account security screen: a status icon for each verification factor, the login,
 * trade-password and anti-phishing rows, and an overall security level. initView paints the cached
 * user info from UserManager at once, and onResume asks the presenter for fresh info whenever a
 * user is logged in. getUserInfoSuccess stores that result in userInfo and repaints through
 * setUserInfoStatus. setUserInfoStatus also sets the email field that onClick reads. onClick sends
 * each row to its screen, and the password, trade-password and anti-phishing rows depend on the
 * userInfo and email state held here.
 */
package io.bhex.app.ui.security.ui

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import io.bhex.app.R
import io.bhex.app.base.BaseActivity
import io.bhex.app.ui.security.presenter.SecurityPresenter
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.sdk.UserManager
import io.bhex.sdk.login.UserInfo
import io.bhex.sdk.login.bean.UserInfoBean

/**
 * The activity is both the presenter's UI callback and the click listener for every row wired in
 * initData.
 */
class SecurityActivity : BaseActivity<SecurityPresenter, SecurityPresenter.SecurityUI>(), SecurityPresenter.SecurityUI, View.OnClickListener {
    /**
     * Written from isBindGA on each repaint and read only by the GA branch of setUserInfoStatus.
     */
    private var bindGA: Boolean = false
    /**
     * Holds the email from the last repaint and stays null until one has run. onClick uses it to
     * decide the anti-phishing route.
     */
    private var email: String? = null
    private var mobile: String? = null

    override fun createPresenter(): SecurityPresenter {
        return SecurityPresenter()
    }

    override fun getUI(): SecurityPresenter.SecurityUI {
        return this
    }

    /**
     * A null bean leaves every view and field as it was. Otherwise each factor adds to
     * safeLevelFlag, which can range from 1 to 6, and the total picks one of three level displays
     * at the end.
     */
    private fun setUserInfoStatus(userInfo: UserInfoBean?) {
        if (userInfo != null) {
            //安全等级分数：小于4为低，小于6为中，其余为最高
            var safeLevelFlag = 0

            //ga认证
            bindGA = userInfo.isBindGA
            if (bindGA) {
                findViewById<ImageView>(R.id.iconGAVerify).setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_ga_verification_pass))
                // A bound GA adds 2. An unbound one still adds 1, so every non-null user starts
                // with at least 1 point.
                safeLevelFlag += 2
            } else {
                findViewById<ImageView>(R.id.iconGAVerify).setImageDrawable(if (CommonUtil.isBlackMode()) ContextCompat.getDrawable(this, R.mipmap.icon_ga_verification_night) else ContextCompat.getDrawable(this, R.mipmap.icon_ga_verification))
                ++safeLevelFlag
            }

            //邮件认证
            email = userInfo.email
            // TextUtils.isEmpty treats both null and "" as missing, so either one leaves the
            // factor unscored and shows the unverified icon.
            if (!TextUtils.isEmpty(email)) {
                ++safeLevelFlag
                findViewById<ImageView>(R.id.iconEmailVerify).setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_email_verification_pass))
            } else {
                findViewById<ImageView>(R.id.iconEmailVerify).setImageDrawable(if (CommonUtil.isBlackMode()) ContextCompat.getDrawable(this, R.mipmap.icon_email_verification_night) else ContextCompat.getDrawable(this, R.mipmap.icon_email_verification))
            }

            //手机验证
            mobile = userInfo.mobile
            if (!TextUtils.isEmpty(mobile)) {
                ++safeLevelFlag
                findViewById<ImageView>(R.id.iconPhoneVerify).setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_phone_verif_pass))
            } else {
                findViewById<ImageView>(R.id.iconPhoneVerify).setImageDrawable(if (CommonUtil.isBlackMode()) ContextCompat.getDrawable(this, R.mipmap.icon_phone_verification_night) else ContextCompat.getDrawable(this, R.mipmap.icon_phone_verification))
            }

            //登录密码
            if (userInfo.isBindPassword) {

                // The login password only toggles its call-to-action text. It never changes the
                // score.
                findViewById<TextView>(R.id.textLoginPassedOperate).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.textLoginPassedOperate).visibility = View.VISIBLE

            }

            //存在安全密码
            if (userInfo.isBindTradePwd) {
                ++safeLevelFlag
                findViewById<TextView>(R.id.textPassedOperate).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.textPassedOperate).visibility = View.VISIBLE

            }

            //反钓鱼设置
            if (!TextUtils.isEmpty(userInfo.antiPhishingCode)) {
                ++safeLevelFlag
                // The code itself is shown as the row's status text, drawn in the grey skin
                // colour.
                findViewById<TextView>(R.id.phishing_code_status).text = userInfo.antiPhishingCode
                findViewById<TextView>(R.id.phishing_code_status).setTextColor(SkinColorUtil.getGreyTextNew(this))
            } else {
                findViewById<TextView>(R.id.phishing_code_status).visibility = View.VISIBLE
            }

            // Unfilled bar segments use a night or day grey image that follows the current
            // black-mode setting.
            val securityNoFinishImg = if (CommonUtil.isBlackMode()) R.mipmap.security_gry_night else R.mipmap.security_gry
            // A total below 4 is low, 4 or 5 is medium, and only 6 is the top level. For example,
            // unbound GA (1) plus email (1) gives 2, which is low. Bound GA (2) plus email and
            // mobile gives 4, which is medium. Reaching 6 needs bound GA plus email, mobile, trade
            // password and anti-phishing code.
            if (safeLevelFlag < 4) { //低
                findViewById<ImageView>(R.id.imageVerify).setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_security_low))
                findViewById<TextView>(R.id.textVerify).setTextColor(ContextCompat.getColor(this, R.color.color_verify_low))
                findViewById<TextView>(R.id.textVerify).setText(R.string.string_verify_low)

                findViewById<ImageView>(R.id.viewVerify1).setBackgroundResource(R.mipmap.security_low)
                findViewById<ImageView>(R.id.viewVerify2).setBackgroundResource(securityNoFinishImg)
                findViewById<ImageView>(R.id.viewVerify3).setBackgroundResource(securityNoFinishImg)
            } else if (safeLevelFlag < 6) { //中等
                findViewById<ImageView>(R.id.imageVerify).setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_security_high))
                findViewById<TextView>(R.id.textVerify).setTextColor(ContextCompat.getColor(this, R.color.color_verify_high))
                findViewById<TextView>(R.id.textVerify).setText(R.string.string_verify_high)

                findViewById<ImageView>(R.id.viewVerify1).setBackgroundResource(R.mipmap.security_high)
                findViewById<ImageView>(R.id.viewVerify2).setBackgroundResource(R.mipmap.security_high)
                findViewById<ImageView>(R.id.viewVerify3).setBackgroundResource(securityNoFinishImg)
            } else {    //高
                findViewById<ImageView>(R.id.imageVerify).setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_security_perfect))
                findViewById<TextView>(R.id.textVerify).setTextColor(ContextCompat.getColor(this, R.color.color_verify_perfect))
                findViewById<TextView>(R.id.textVerify).setText(R.string.string_verify_perfect)

                findViewById<ImageView>(R.id.viewVerify1).setBackgroundResource(R.mipmap.security_perfect)
                findViewById<ImageView>(R.id.viewVerify2).setBackgroundResource(R.mipmap.security_perfect)
                findViewById<ImageView>(R.id.viewVerify3).setBackgroundResource(R.mipmap.security_perfect)
            }
        }
    }

    /**
     * Seeded from UserManager in initView and replaced only by non-null fetch results. A null
     * value here makes the trade-password row fetch instead of navigate.
     */
    private var userInfo: UserInfoBean? = null
    override fun getUserInfoSuccess(data: UserInfoBean?) {
        // A null response is ignored, so the screen keeps showing the last known info.
        data?.let {
            userInfo = it
            setUserInfoStatus(userInfo)
        }
    }


    override fun initData() {
        super.initData()
        findViewById<View>(R.id.passwd_rela).setOnClickListener(this)
        findViewById<View>(R.id.finance_passwd_rela).setOnClickListener(this)
        findViewById<View>(R.id.ga_rela).setOnClickListener(this)
        findViewById<View>(R.id.msm_rela).setOnClickListener(this)
        findViewById<View>(R.id.email_rela).setOnClickListener(this)
        findViewById<View>(R.id.phishing_code_rela).setOnClickListener(this)
        findViewById<View>(R.id.recent_login).setOnClickListener(this)
        findViewById<View>(R.id.close_account).setOnClickListener(this)
        findViewById<View>(R.id.address_management).setOnClickListener(this)
    }

    /**
     * Paints the cached info at once, so the screen is filled before the onResume fetch returns.
     */
    override fun initView() {
        super.initView()
        userInfo = UserManager.getInstance().userInfo
        setUserInfoStatus(userInfo)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_security_layout
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.address_management -> IntentUtils.goAddressManage(this)

            // Does nothing when no user is logged in.
            R.id.close_account -> {
                if (UserInfo.isLogin()) {
                    IntentUtils.goCloseAccountActivity(this)
                }
            }

            R.id.email_rela -> IntentUtils.goEmailBindInfo(this)

            // Without user info, the tap only starts a fetch. The user has to tap again after
            // getUserInfoSuccess has stored the result.
            R.id.finance_passwd_rela -> { //跳转交易密码界面
                if (userInfo != null) {
                    IntentUtils.goFinancePasswd(this)
                } else {
                    presenter.getUserInfo()
                }
            }

            R.id.ga_rela -> IntentUtils.goGABindInfo(this)

            R.id.msm_rela -> IntentUtils.goMobileBindInfo(this)

            R.id.passwd_rela -> { //跳转登录密码
                // A null userInfo compares as not true, so it goes to the set-password screen
                // rather than the update screen.
                if (userInfo?.isBindPassword == true) {
                    IntentUtils.goUpdatePasswd(this)
                } else {
                    IntentUtils.goSetPwd(this)
                }
            }

            R.id.phishing_code_rela -> { //反钓鱼设置
                // With no email from the last repaint, the user is sent to the bind-help screen
                // instead of the anti-phishing setup.
                if (TextUtils.isEmpty(email)) {
                    IntentUtils.goBindHelp(this, 5)
                } else {
                    // Runs only when userInfo is non-null. Otherwise the tap does nothing.
                    userInfo?.apply {
                        IntentUtils.goSetAntiPhishingCode(this@SecurityActivity)
                    }
                }
            }

            R.id.recent_login -> IntentUtils.goLoginRecentList(this)
        }
    }


    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so changes made in the screens opened from here show up on
        // return.
        if (UserInfo.isLogin()) {
            presenter.getUserInfo()
        }
    }

}
