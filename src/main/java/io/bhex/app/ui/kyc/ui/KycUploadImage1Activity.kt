/*
 * Collects photos of the front and back of an identity document, storing their uploaded URLs in
 * the shared KycV3UserInfo.userInputInfo. Tapping a photo view starts an upload with position 1
 * for the front or 2 for the back. uploadImageSuccess stores the returned URL, and loadImage then
 * redraws both photos and checks the Next button again. Next and the cancel choice of the
 * finish-later dialog both call the presenter's kycSaveInfo, and saveSuccess decides where to go
 * from its flag.
 */
package io.bhex.app.ui.kyc.ui

import android.view.View
import android.widget.ProgressBar

import io.bhex.app.R
import io.bhex.app.ui.kyc.KycV3UserInfo
import io.bhex.app.ui.kyc.presenter.KycUploadImage1Presenter
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.app.view.groupview.UpdateImageView
import io.bhex.sdk.kyc.bean.KycNewUpLoadResponse
import io.bhex.utils.Strings

class KycUploadImage1Activity :
    BaseUploadImageActivity<KycUploadImage1Presenter, KycUploadImage1Presenter.KycUploadImageUI>(),
    KycUploadImage1Presenter.KycUploadImageUI {

    private lateinit var updateImageBackCard: UpdateImageView
    private lateinit var updateImageViewFront: UpdateImageView
    private lateinit var progress: ProgressBar

    private fun initImage() {
        loadImage()
    }

    private fun loadImage() {
        // The URLs are read from shared state, so photos uploaded earlier reappear when the screen
        // opens.
        val notExit = Strings.isNotEmpty(KycV3UserInfo.userInputInfo.docFrontUrl)
        if (notExit) {
            updateImageViewFront.loadImage(KycV3UserInfo.userInputInfo.docFrontUrl)
        }
        val notExitBack = Strings.isNotEmpty(KycV3UserInfo.userInputInfo.docBackUrl)
        if (notExitBack) {
            updateImageBackCard.loadImage(KycV3UserInfo.userInputInfo.docBackUrl)
        }

        // Next needs both sides: after only the front is uploaded, notExit is true and notExitBack
        // is false, so the button stays disabled.
        viewFinder.find<View>(R.id.btnNext).isEnabled = (notExit && notExitBack)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_kyc_update_image1
    }

    override fun addEvent() {
        super.addEvent()
        viewFinder.find<View>(R.id.imageBack).setOnClickListener { finish() }

        viewFinder.find<View>(R.id.updateImageViewFront).setOnClickListener { uploadFragment(1) }
        viewFinder.find<View>(R.id.btnNext).setOnClickListener { presenter?.kycSaveInfo(true) }
        viewFinder.find<View>(R.id.updateImageBackCard).setOnClickListener { uploadFragment(2) }
        viewFinder.find<View>(R.id.btnFinishLater).setOnClickListener {
            DialogUtils.showKYCFinishLater(this, object : DialogUtils.OnButtonEventListener{
                override fun onConfirm() {
                    IntentUtils.goIdentityAuthAndFinish(this@KycUploadImage1Activity)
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
        // A progress of 3 out of a maximum of 4 marks this as the third step.
        progress.max = 4
        progress.progress = 3

        updateImageViewFront = viewFinder.find(R.id.updateImageViewFront)
        updateImageBackCard = viewFinder.find(R.id.updateImageBackCard)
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

    override fun createPresenter(): KycUploadImage1Presenter {
        return KycUploadImage1Presenter()
    }

    override fun uploadImageSuccess(position: Int, response: KycNewUpLoadResponse) {
        // Any position other than 1, such as 2 from the back view, is stored as the back URL.
        if (position == 1) {
            KycV3UserInfo.userInputInfo.docFrontUrl = response.data?.picUrl
        } else {
            KycV3UserInfo.userInputInfo.docBackUrl = response.data?.picUrl
        }
        // Reloading both images also recomputes whether Next is enabled.
        loadImage()
    }

    override fun getUI(): KycUploadImage1Presenter.KycUploadImageUI {
        return this
    }

}
