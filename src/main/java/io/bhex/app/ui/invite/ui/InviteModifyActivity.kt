/*
 * Lets the user replace an invite code: the old code comes in as the intent extra
 * "initModifyCode", the new one is typed into inputCode, and a click on the submit button hands
 * both to InviteModifyPresenter.inviteCodeModify. The presenter answers through the SignUp2UI
 * callback modifySuccess, which shows a toast, sets RESULT_OK for the calling screen and closes
 * this one. initView must run before initData, because the text watcher and focus listener both
 * use the lateinit inputCode.
 */
package io.bhex.app.ui.invite.ui

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import io.bhex.app.R
import io.bhex.app.base.BaseActivity
import io.bhex.app.ui.invite.presenter.InviteModifyPresenter
import io.bhex.app.utils.NewToastUtils
import io.bhex.app.utils.RegexUtils
import io.bhex.app.view.InputView44

class InviteModifyActivity : BaseActivity<InviteModifyPresenter, InviteModifyPresenter.SignUp2UI>(),
    InviteModifyPresenter.SignUp2UI, View.OnClickListener {
    private lateinit var inputCode: InputView44
    private lateinit var initModifyCode: String

    override fun getLayoutId(): Int {
        return R.layout.activity_invite_modify_code
    }

    override fun initView() {
        super.initView()
        // If the extra is missing, calling toString on the null result gives the text "null"
        // instead of throwing, so initModifyCode is always initialized.
        initModifyCode = intent.getStringExtra("initModifyCode").toString()
        inputCode = viewFinder.find(R.id.inputCode)
    }

    override fun initData() {
        super.initData()
        viewFinder.find<View>(R.id.btn_submit).setOnClickListener(this)
        inputCode.addTextWatch(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // This check runs after every edit, so the submit button always follows the
                // current text, using checkLetterAndNum with the bounds 3 and 16.
                viewFinder.find<View>(R.id.btn_submit).isEnabled = RegexUtils.checkLetterAndNum(inputCode.inputString, 3, 16)
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        inputCode.setListener(this) { focus, _ ->
            if (!focus) {
                // The error message is set only when the field loses focus, and it is cleared
                // again when the field regains focus, so it does not stay up while the user is
                // editing.
                if (!RegexUtils.checkLetterAndNum(inputCode.inputString, 3, 10)) {
                    inputCode.setError(getString(R.string.string_the_custom_3_10))
                } else {
                    inputCode.setError("")
                }
            } else {
                inputCode.setError("")
            }
        }
    }

    override fun createPresenter(): InviteModifyPresenter {
        return InviteModifyPresenter()
    }

    override fun getUI(): InviteModifyPresenter.SignUp2UI {
        return this
    }

    override fun onClick(v: View) {
        // The click is not filtered by v, so any click that reaches this listener submits the
        // stored old code and the current input. The safe call skips the request when presenter is
        // null.
        presenter?.inviteCodeModify(initModifyCode, inputCode.inputString)
    }

    override fun modifySuccess() {
        NewToastUtils.showSuccessShort(getString(R.string.string_success))
        setResult(Activity.RESULT_OK)
        finish()
    }
}
