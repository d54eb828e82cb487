/*
 * Collects a single passport photo and stores its uploaded URL in the docFrontUrl field of the
 * shared KycV3UserInfo.userInputInfo, the same field the two-sided document screen uses for its
 * front image. An upload starts with position 0, and uploadImageSuccess records the URL. loadImage
 * then redraws the photo and sets the Next button. Next and the cancel choice of the finish-later
 * dialog both call kycSaveInfo, and saveSuccess decides where to go from its flag.
 */
package io.bhex.app.ui.kyc.ui

import android.view.View
import android.widget.ProgressBar

import io.bhex.app.R
import io.bhex.app.ui.kyc.KycV3UserInfo
import io.bhex.app.ui.kyc.presenter.KycUploadImage2Presenter
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.app.view.groupview.UpdateImageView
import io.bhex.sdk.kyc.bean.KycNewUpLoadResponse
import io.bhex.utils.Strings

class KycUploadImage2Activity :
    BaseUploadImageActivity<KycUploadImage2Presenter, KycUploadImage2Presenter.KycUploadImageUI>(),
    KycUploadImage2Presenter.KycUploadImageUI {

    private lateinit var updateImagePassport: UpdateImageView
    private lateinit var progress: ProgressBar

    private fun initImage() {
        loadImage()
    }

    private fun loadImage() {
        // Next is enabled only once a passport URL exists, and that includes one left from an
        // earlier visit or from the two-sided screen.
        val exist = Strings.isNotEmpty(KycV3UserInfo.userInputInfo.docFrontUrl)
        if (exist) {
            updateImagePassport.loadImage(KycV3UserInfo.userInputInfo.docFrontUrl)
            viewFinder.find<View>(R.id.btnNext).isEnabled = true
        } else {
            viewFinder.find<View>(R.id.btnNext).isEnabled = false
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_kyc_update_image2
    }


    override fun addEvent() {
        super.addEvent()
        viewFinder.find<View>(R.id.imageBack).setOnClickListener { finish() }
        viewFinder.find<View>(R.id.btnNext).setOnClickListener { presenter?.kycSaveInfo(true) }
        // The position value plays no part when the upload returns, because uploadImageSuccess
        // always writes the front URL.
        viewFinder.find<View>(R.id.updateImagePassport).setOnClickListener { uploadFragment(0) }
        viewFinder.find<View>(R.id.btnFinishLater).setOnClickListener {
            DialogUtils.showKYCFinishLater(this, object : DialogUtils.OnButtonEventListener {
                override fun onConfirm() {
                    IntentUtils.goIdentityAuthAndFinish(this@KycUploadImage2Activity)
                }

                override fun onCancel() {
                    presenter?.kycSaveInfo(false)
                }

            })
        }
    }


    override fun initView() {
        super.initView()
        progress = viewFinder.find(R.id.progress)
        updateImagePassport = viewFinder.find(R.id.updateImagePassport)
        progress.max = 4
        // A progress of 3 out of a maximum of 4 marks this as the third step, the same as on the
        // two-sided document screen.
        progress.progress = 3
        initImage()
    }



    /**
     * true opens the third upload screen and false returns to identity authentication; Next passes
     * true to kycSaveInfo and the finish-later cancel passes false.
     */
    override fun saveSuccess(continueVerify: Boolean) {
        if (continueVerify) {
            IntentUtils.goKycUploadImage3Activity(this)
        } else {
            IntentUtils.goIdentityAuthAndFinish(this)
        }
    }

    override fun createPresenter(): KycUploadImage2Presenter {
        return KycUploadImage2Presenter()
    }

    override fun getUI(): KycUploadImage2Presenter.KycUploadImageUI {
        return this
    }

    override fun uploadImageSuccess(position: Int, response: KycNewUpLoadResponse) {
        // A new upload replaces whatever front URL was stored before, including one set by the
        // two-sided screen.
        KycV3UserInfo.userInputInfo.docFrontUrl = response.data?.picUrl
        loadImage()
    }
}
