/*
 * Screen where a user enters the verification codes needed to close their account. It shows a
 * phone, email or authenticator (GA) code row only when the stored user info has that factor. One
 * shared text watcher enables the confirm button only while every shown row holds text. The
 * presenter requests codes and sends the close request, and it drives the code buttons through
 * setAuthTv and setAuthTvStatus. If the close succeeds, closeAccount(true) wipes the local session
 * and returns to the main screen.
 */
package io.bhex.app.ui.security.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView
import io.bhex.app.R
import io.bhex.app.base.BaseActivity
import io.bhex.app.ui.security.presenter.CloseAccountVeriPresenter
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.CustomerServiceUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.app.view.InputView44
import io.bhex.baselib.network.Utils.CookieUtils
import io.bhex.baselib.utils.PixelUtils
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.UserManager
import io.bhex.utils.Strings

class CloseAccountVeriActivity : BaseActivity<CloseAccountVeriPresenter, CloseAccountVeriPresenter.ChangeGAUI>(), CloseAccountVeriPresenter.ChangeGAUI {

    /**
     * Assigned in initView. The watcher and click handlers read these fields, so they must not run
     * before initView has assigned them.
     */
    private lateinit var btnSure: Button
    private lateinit var inputPhoneCode: InputView44
    private lateinit var inputEmailCode: InputView44
    private lateinit var inputGACode: InputView44

    private lateinit var textPhoneAccountValue: TextView
    private lateinit var textEmailAccountValue: TextView
    /**
     * A false result does nothing here. A true result clears local state in order: the fingerprint
     * flag, the user info, the cookies and the customer-service login, then shows a toast and
     * navigates to main.
     */
    override fun closeAccount(close: Boolean) {
        if (close) {
            UserManager.getInstance().updateFingerSetOpenStatus(false)
            UserManager.getInstance().clearUserInfo()
            CookieUtils.getInstance().clearCookies(this)
            CustomerServiceUtils.logout(this)
            ToastUtils.showShort(this, getString(R.string.string_success))
            IntentUtils.goMain(this)
        }
    }

    override fun addEvent() {
        super.addEvent()
        // False asks for the phone code and true asks for the email code, which matches the
        // isEmail flag of setAuthTv and setAuthTvStatus.
        viewFinder.textView(R.id.getPhoneCode).setOnClickListener { presenter?.getVerifyCode(false) }
        viewFinder.textView(R.id.getEmailCode).setOnClickListener { presenter?.getVerifyCode(true) }
        // All three inputs are passed in the order GA, email, phone, even when a row is hidden, so
        // a hidden row contributes whatever its field holds.
        viewFinder.textView(R.id.btn_sure).setOnClickListener { presenter?.closeAccount(inputGACode.inputString, inputEmailCode.inputString, inputPhoneCode.inputString) }
        // Replaces the GA field's content with the clipboard text rather than appending to it.
        viewFinder.textView(R.id.pasteNewGA).setOnClickListener { inputGACode.setInputString(CommonUtil.pasteText(this)) }
    }

    override fun initView() {
        super.initView()
        btnSure = viewFinder.find(R.id.btn_sure) as Button
        textPhoneAccountValue = viewFinder.textView(R.id.textPhoneAccountValue)
        textEmailAccountValue = viewFinder.textView(R.id.textEmailAccountValue)
        // The visibility rules here use the same userInfo checks as the watcher, so a row is
        // required exactly when it is shown.
        if (Strings.isNotEmpty(UserManager.getInstance().userInfo.mobile)) {
            textPhoneAccountValue.text = UserManager.getInstance().userInfo.mobile
            viewFinder.find<View>(R.id.llPhoneTitle).visibility = View.VISIBLE
            viewFinder.find<View>(R.id.llPhoneInput).visibility = View.VISIBLE
        } else {
            viewFinder.find<View>(R.id.llPhoneTitle).visibility = View.GONE
            viewFinder.find<View>(R.id.llPhoneInput).visibility = View.GONE
        }
        if (Strings.isNotEmpty(UserManager.getInstance().userInfo.email)) {
            textEmailAccountValue.text = UserManager.getInstance().userInfo.email
            viewFinder.find<View>(R.id.llEmailTitle).visibility = View.VISIBLE
            viewFinder.find<View>(R.id.llEmailInput).visibility = View.VISIBLE
        } else {
            viewFinder.find<View>(R.id.llEmailTitle).visibility = View.GONE
            viewFinder.find<View>(R.id.llEmailInput).visibility = View.GONE
        }
        if (!UserManager.getInstance().userInfo.isBindGA) {
            viewFinder.find<View>(R.id.textGATitle).visibility = View.GONE
            viewFinder.find<View>(R.id.llGAInput).visibility = View.GONE
        } else {
            viewFinder.find<View>(R.id.textGATitle).visibility = View.VISIBLE
            viewFinder.find<View>(R.id.llGAInput).visibility = View.VISIBLE
        }

       inputPhoneCode = viewFinder.find(R.id.inputPhoneCode) as InputView44
       inputEmailCode =  viewFinder.find(R.id.inputEmailCode) as InputView44
       inputGACode = viewFinder.find(R.id.inputGACode) as InputView44
        inputPhoneCode.setPaddingRight(PixelUtils.dp2px(60f))
        inputEmailCode.setPaddingRight(PixelUtils.dp2px(60f))
        inputGACode.setPaddingRight(PixelUtils.dp2px(60f))

        // The same watcher is attached to all three fields, so an edit in any field re-checks
        // every required field.
        inputPhoneCode.addTextWatch(empty)
        inputEmailCode.addTextWatch(empty)
        inputGACode.addTextWatch(empty)
    }

    /**
     * Despite its name, this watcher does real work: only afterTextChanged has logic, and it
     * recomputes the button state from scratch on every edit.
     */
    var empty: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

        }

        // Example: a user with a mobile number and GA but no email types "123456" in the phone
        // field while GA is empty. The GA check fails and the button stays disabled. Once GA gets
        // text, the check falls through to enable the button.
        override fun afterTextChanged(editable: Editable?) {
            // A logged-out user can never submit, whatever the fields contain.
            if (!UserManager.getInstance().isLogin) {
                btnSure.isEnabled = false
                return
            }
            if (Strings.isNotEmpty(UserManager.getInstance().userInfo.mobile)) {
                if (Strings.isEmpty(inputPhoneCode.inputString)) {
                    btnSure.isEnabled = false
                    return
                }
            }
            if (Strings.isNotEmpty(UserManager.getInstance().userInfo.email)) {
                if (Strings.isEmpty(inputEmailCode.inputString)) {
                    btnSure.isEnabled = false
                    return
                }
            }
            if (UserManager.getInstance().userInfo.isBindGA) {
                if (Strings.isEmpty(inputGACode.inputString)) {
                    btnSure.isEnabled = false
                    return
                }
            }
            btnSure.isEnabled = true
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_close_account_veri_layout

    /**
     * The presenter supplies the label text, for example a countdown while a code is pending. Only
     * the row chosen by isEmail is changed.
     */
    override fun setAuthTv(isEmail: Boolean, mTimeStr: String) {
        if (isEmail) {
            viewFinder.textView(R.id.getEmailCode).text = mTimeStr
        } else {
            viewFinder.textView(R.id.getPhoneCode).text = mTimeStr
        }
    }

    /**
     * An enabled code button is drawn green, and a disabled one uses the skin's dark 50 colour, so
     * the clickable state is also visible.
     */
    override fun setAuthTvStatus(isEmail: Boolean, isEnable: Boolean) {

        if (isEmail) {
            viewFinder.textView(R.id.getEmailCode).isEnabled = isEnable
            viewFinder.textView(R.id.getEmailCode).setTextColor(if (isEnable) resources.getColor(R.color.green) else SkinColorUtil.getDark50(this))
        } else {
            viewFinder.textView(R.id.getPhoneCode).isEnabled = isEnable
            viewFinder.textView(R.id.getPhoneCode).setTextColor(if (isEnable) resources.getColor(R.color.green) else SkinColorUtil.getDark50(this))
        }
    }

    override fun createPresenter(): CloseAccountVeriPresenter = CloseAccountVeriPresenter()

    /**
     * The activity itself implements the UI interface that the presenter calls back into.
     */
    override fun getUI(): CloseAccountVeriPresenter.ChangeGAUI = this

}
