/*
 * Runs the KYC step where the user picks an identity document type and enters its number. initView
 * binds the views, shows the country flag and name from KycV3UserInfo, and asks the presenter for
 * the card types that country supports. The presenter answers through setKycState, which shows
 * only the supported radio buttons and pre-fills the ID number. It reports a finished save through
 * saveSuccess. Both the Next button and the finish-later dialog's cancel path go through
 * saveKycInfo, which differ only in the continueVerify flag that saveSuccess later branches on.
 */
package io.bhex.app.ui.kyc.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import io.bhex.app.R
import io.bhex.app.base.BaseActivity
import io.bhex.app.ui.kyc.KycV3UserInfo
import io.bhex.app.ui.kyc.presenter.KycDocumentTypePresenter
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.app.view.InputView44
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.kyc.bean.KycSupportCardTypeResponse
import io.bhex.sdk.svgloader.ImageLoader
import io.bhex.utils.Strings

class KycDocumentTypeActivity : BaseActivity<KycDocumentTypePresenter, KycDocumentTypePresenter.KycKycDocumentTypeUI>(),
    KycDocumentTypePresenter.KycKycDocumentTypeUI {

  private lateinit var textSelectCountry: TextView


  private lateinit var radioButtonIDCard: RadioButton
  private lateinit var radioPassport: RadioButton
  private lateinit var radioGroupType: RadioGroup
  private lateinit var radioButtonDriverLicense: RadioButton

  private lateinit var llIDNumber: LinearLayout
  private lateinit var inputIDNumber: InputView44

  private lateinit var progress: ProgressBar

  private lateinit var btnNext: Button

  private var dataBean: KycSupportCardTypeResponse.DataBean? = null


  override fun getStatusBarColor(): Int {
    return SkinColorUtil.getKycColor(this)
  }

  override fun addEvent() {
    super.addEvent()

    // Saving with continueVerify true makes saveSuccess open the next KYC screen.
    btnNext.setOnClickListener {
      saveKycInfo(true)
    }

    // In the finish-later dialog, onCancel still saves, but with continueVerify false, so
    // saveSuccess returns to identity auth. onConfirm leaves without saving anything.
    viewFinder.find<View>(R.id.btnFinishLater).setOnClickListener {
      DialogUtils.showKYCFinishLater(this, object : DialogUtils.OnButtonEventListener {
        override fun onCancel() {
          saveKycInfo(false)
        }

        override fun onConfirm() {
          IntentUtils.goIdentityAuthAndFinish(this@KycDocumentTypeActivity)
        }
      })
    }
  }


  /**
   * With no type checked, the two callers differ. Next (true) shows a toast and stops. Finish
   * later (false) falls through and saves type 1 with whatever number was typed.
   */
  internal fun saveKycInfo(continueVerify: Boolean) {
    // Card type codes: 1 = ID card (also the fallback), 2 = driver license, 3 = passport
    var type = 1

    if (radioButtonIDCard.isChecked) {
      type = 1
    } else if (radioPassport.isChecked) {
      type = 3
    } else if (radioButtonDriverLicense.isChecked) {
      type = 2
    } else {
      if (continueVerify) {
        ToastUtils.showShort(getString(R.string.string_please_select_card_type))
        return
      }
    }

    // Type and number go to the presenter first, then the second call starts the save and carries
    // continueVerify back to saveSuccess.
    presenter?.kycSaveInfo(type, inputIDNumber.getInputString())
    presenter?.kycSaveInfo(continueVerify)
  }

  override fun initView() {
    super.initView()

    viewFinder.find<View>(R.id.imageBack).setOnClickListener { finish() }
    btnNext = viewFinder.find<View>(R.id.btnNext) as Button

    textSelectCountry = viewFinder.find<View>(R.id.textSelectCountry) as TextView
    textSelectCountry.setOnClickListener {
      IntentUtils.goDialogKycNation(this)
    }


    radioButtonIDCard = viewFinder.find<View>(R.id.radioButtonIDCard) as RadioButton
    radioPassport = viewFinder.find<View>(R.id.radioPassport) as RadioButton
    radioGroupType = viewFinder.find<View>(R.id.radioGroupType) as RadioGroup
    radioButtonDriverLicense = viewFinder.find<View>(R.id.radioButtonDriverLicense) as RadioButton
    llIDNumber = viewFinder.find<View>(R.id.llIDNumber) as LinearLayout
    inputIDNumber = viewFinder.find<View>(R.id.inputIDNumber) as InputView44

    progress = viewFinder.find<View>(R.id.progress) as ProgressBar
    // The bar fills one of four parts at this step.
    progress.max = 4
    progress.progress = 1

    // The supported-type request fires here, so setKycState can arrive any time after initView.
    initDataAndShow()
    // This watcher keeps Next enabled only while the ID field holds text.
    inputIDNumber.addTextWatch(empty)
  }


  private fun initDataAndShow() {
    ImageLoader.loadImageError(this,
      KycV3UserInfo.userInputInfo.flagUrl,
      SkinColorUtil.getKycCountryIcon(),
      viewFinder.imageView(R.id.imageCountry))
    viewFinder.textView(R.id.textCountry).text = KycV3UserInfo.getCountryName()

    // The lookup is keyed by the country abbreviation the user chose earlier.
    getPresenter()?.requestKycSupportCardType(KycV3UserInfo.userInputInfo.abbr)
  }

  /**
   * afterTextChanged enables Next for any non-empty text. For example, clearing the field disables
   * Next until a character is typed again.
   */
  private val empty = object : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
      btnNext.isEnabled = Strings.isNotEmpty(s.toString())
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

  }



  override fun getLayoutId(): Int {
    return R.layout.activity_kyc_document_type
  }

  override fun createPresenter(): KycDocumentTypePresenter {
    return KycDocumentTypePresenter()
  }

  override fun getUI(): KycDocumentTypePresenter.KycKycDocumentTypeUI {
    return this
  }

  /**
   * The flag here is the same continueVerify passed to saveKycInfo.
   */
  override fun saveSuccess(continueVerify: Boolean) {
    if (continueVerify) {
      IntentUtils.goKycOtherBasicInfoActivity(this)
    } else {
      IntentUtils.goIdentityAuthAndFinish(this)
    }
  }

  /**
   * Unsupported types are set to GONE rather than INVISIBLE, so the remaining radio buttons close
   * up in the group. The ID number is pre-filled from the stored user input.
   */
  override fun setKycState(value: KycSupportCardTypeResponse.DataBean) {
    dataBean = value

    radioButtonIDCard.visibility = if (value.idCard.support) View.VISIBLE else View.GONE
    radioPassport.visibility = if (value.passport.support) View.VISIBLE else View.GONE
    radioButtonDriverLicense.visibility = if (value.driverLicense.support) View.VISIBLE else View.GONE

    inputIDNumber.setInputString(KycV3UserInfo.userInputInfo.idNo)

  }

}
