/*
 * Collects a user's first, middle and last name, birthday and gender for a KYC step, and shows the
 * country already held in KycV3UserInfo. initView binds the views and sets the step bar, and
 * addEvent attaches the listeners, which read those lateinit views. The presenter fills the form
 * through getKycInfo and reports a finished save through saveSuccess. Edits, the date and gender
 * dialogs, and restored data all end in checkVerify, which gates the next button. The sex field is
 * shared by the gender dialog, getKycInfo and every kycSaveInfo call.
 */
package io.bhex.app.ui.kyc.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import com.blankj.utilcode.util.TimeUtils

import io.bhex.app.R
import io.bhex.app.base.BaseActivity
import io.bhex.app.ui.kyc.KycV3UserInfo
import io.bhex.app.ui.kyc.presenter.KycOtherBasicInfoPresenter
import io.bhex.app.ui.kyc.presenter.KycOtherBasicInfoPresenter.KycOtherBasicInfoUI
import io.bhex.app.utils.DateUtils
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.app.view.InputView44
import io.bhex.sdk.kyc.bean.KycV3SubmitRequest
import io.bhex.sdk.svgloader.ImageLoader
import io.bhex.utils.Strings

class KycOtherBasicInfoActivity : BaseActivity<KycOtherBasicInfoPresenter, KycOtherBasicInfoUI>(), KycOtherBasicInfoUI {
    /**
     * These views are assigned in initView. Reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var textSelectBirthday: TextView
    lateinit var textSelectGender: TextView
    lateinit var inputFirstName: InputView44
    lateinit var inputLastName: InputView44
    lateinit var inputMiddleName: InputView44

    private lateinit var progress: ProgressBar

    private lateinit var btnNext: Button
    private lateinit var textSelectCountry: TextView

    /**
     * 0 means no gender picked, 1 male and 2 female. It is sent as-is to kycSaveInfo.
     */
    var sex = 0

    // Re-checks the form whenever a name field changes
    private val empty = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            checkVerify()


        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }


    }

    override fun getStatusBarColor(): Int {
        return SkinColorUtil.getKycColor(this)
    }

    // The next button is enabled only when first name, last name, birthday and gender are all filled in
    fun checkVerify() {
        // The flag is inverted: true means the button is off. It turns false only when all four
        // values are non-empty. For example, with names "A" and "B", a birthday set and no gender
        // picked, it stays true and the button stays disabled.
        var enable = true
        if (Strings.isNotEmpty(inputFirstName.inputString) && Strings.isNotEmpty(inputLastName.inputString) && Strings.isNotEmpty(textSelectBirthday.text.toString())
                && Strings.isNotEmpty(textSelectGender.text.toString())) {
            enable = false
        }
        btnNext.isEnabled = !enable
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_kyc_basic_info
    }


    override fun getKycInfo(data: KycV3SubmitRequest) {
        inputFirstName.setInputString(data.firstName)
        inputMiddleName.setInputString(data.middleName)
        inputLastName.setInputString(data.lastName)
        // The birthday text is shown as received. The date picker later parses it with the
        // dd/MM/yyyy pattern.
        textSelectBirthday.text = data.birthday
        // A stored 1 or 2 is kept as the picked gender. Any other value leaves it unpicked and empty.
        sex = if (data.sex == 1) 1 else if (data.sex == 2) 2 else 0
        textSelectGender.text = if (sex == 1) getString(R.string.string_kyc_male) else if (sex == 2) getString(R.string.string_kyc_female) else ""
        // Re-checks once the form is filled, so a fully restored form enables next without further
        // input.
        checkVerify()
    }


    override fun addEvent() {
        super.addEvent()
        // Only the first and last names are watched. The middle name is not required by
        // checkVerify, and birthday and gender re-check from their dialog callbacks.
        inputFirstName.addTextWatch(empty)
        inputLastName.addTextWatch(empty)
        textSelectBirthday.setOnClickListener {
            // Parses the shown text with the same pattern that confirmItem writes, for example
            // "05/03/1990", so the picker opens on the current date.
            val currentTime = TimeUtils.string2Millis(textSelectBirthday.text.toString(), "dd/MM/yyyy")
            val dialog = DialogSelectDateFragment(currentTime, object : DialogSelectDateFragment.ConfirmOnClick {
                override fun cancel() {
                }

                override fun confirmItem(startTime: Long) {
                    textSelectBirthday.text = DateUtils.getSimpleTimeFormat(startTime, "dd/MM/yyyy")
                    checkVerify()
                }

            })
            dialog.show(supportFragmentManager, "dialog")

        }
        textSelectGender.setOnClickListener {
            val dialog = DialogSelectGenderFragment(object : DialogSelectGenderFragment.ConfirmOnClick {
                override fun cancel() {
                }

                override fun confirmItem(isMale: Boolean) {
                    // Maps the dialog's boolean onto the 1/2 codes used by getKycInfo and the save
                    // calls.
                    sex = if (isMale) 1 else 2
                    textSelectGender.text = if (isMale) getString(R.string.string_kyc_male) else getString(R.string.string_kyc_female)
                    checkVerify()
                }

            })
            dialog.show(supportFragmentManager, "dialog")
        }
        viewFinder.find<View>(R.id.btnFinishLater).setOnClickListener {
            DialogUtils.showKYCFinishLater(this, object : DialogUtils.OnButtonEventListener {
                override fun onCancel() {
                    // The onCancel branch saves the current form values, then makes the
                    // no-argument kycSaveInfo call. Leaving the screen waits for the presenter's
                    // saveSuccess.
                    presenter?.kycSaveInfo(inputFirstName.inputString, inputMiddleName.inputString, inputLastName.inputString, textSelectBirthday.text.toString(), sex)
                    presenter?.kycSaveInfo()
                }

                override fun onConfirm() {
                    // The onConfirm branch goes to identity auth directly, without saving the
                    // form.
                    IntentUtils.goIdentityAuthAndFinish(this@KycOtherBasicInfoActivity)
                }

            })
        }
    }

    override fun initView() {
        super.initView()


        viewFinder.find<View>(R.id.imageBack).setOnClickListener {
            finish()
        }
        btnNext = viewFinder.find(R.id.btnNext)
        btnNext.setOnClickListener {
            // The save is started, but navigation does not wait for its result. An idType of 3
            // opens the second upload screen, and any other idType opens the first.
            presenter?.kycSaveInfo(inputFirstName.inputString, inputMiddleName.inputString, inputLastName.inputString, textSelectBirthday.text.toString(), sex)

            if (KycV3UserInfo.userInputInfo.idType == 3) {
                IntentUtils.goKycUploadImage2Activity(this)
            } else {
                IntentUtils.goKycUploadImage1Activity(this)
            }

        }
        textSelectCountry = viewFinder.find(R.id.textSelectCountry)
        textSelectCountry.setOnClickListener {
            IntentUtils.goDialogKycNation(this)
        }
        textSelectBirthday = viewFinder.find(R.id.textSelectBirthday)
        textSelectGender = viewFinder.find(R.id.textSelectGender)
        inputFirstName = viewFinder.find(R.id.inputFirstName)
        inputMiddleName = viewFinder.find(R.id.inputMiddleName)
        inputLastName = viewFinder.find(R.id.inputLastName)
        progress = viewFinder.find(R.id.progress)
        // Shows the step bar as 2 of 4.
        progress.max = 4
        progress.progress = 2
        // The country comes from KycV3UserInfo, not from the presenter.
        initDataAndShow()
    }

    private fun initDataAndShow() {
        // Loads the flag URL into imageCountry and passes the skin's country icon alongside it.
        ImageLoader.loadImageError(this, KycV3UserInfo.userInputInfo.flagUrl,
            SkinColorUtil.getKycCountryIcon(), viewFinder.imageView(R.id.imageCountry))
        viewFinder.textView(R.id.textCountry).text = KycV3UserInfo.getCountryName()
    }


    override fun createPresenter(): KycOtherBasicInfoPresenter {
        return KycOtherBasicInfoPresenter()
    }

    override fun getUI(): KycOtherBasicInfoUI {
        // The activity itself serves as the presenter's UI callback target.
        return this
    }

    /**
     * The presenter calls this after a successful save. It closes this screen and moves to
     * identity auth.
     */
    override fun saveSuccess() {
        IntentUtils.goIdentityAuthAndFinish(this)
    }


}
