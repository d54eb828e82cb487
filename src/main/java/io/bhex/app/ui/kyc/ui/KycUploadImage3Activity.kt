/*
 * Runs the last step of the KYC upload flow, where the user uploads one photo that the code's own
 * comment calls a handheld ID photo. After an upload, uploadImageSuccess stores the picture URL in
 * the shared KycV3UserInfo.userInputInfo.handPaperUrl, and loadImage redraws the picture and sets
 * the next button from that value. Next saves through the presenter with continueVerify true, and
 * saveSuccess then requests submission, so submit() opens the success screen. Finish later either
 * saves with false and returns to identity auth, or leaves without saving.
 */
package io.bhex.app.ui.kyc.ui

import android.view.View
import android.widget.ProgressBar
import io.bhex.app.R
import io.bhex.app.ui.kyc.KycV3UserInfo
import io.bhex.app.ui.kyc.presenter.KycUploadImage3Presenter
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.app.view.groupview.UpdateImageView
import io.bhex.sdk.kyc.bean.KycNewUpLoadResponse
import io.bhex.utils.Strings

class KycUploadImage3Activity :
    BaseUploadImageActivity<KycUploadImage3Presenter, KycUploadImage3Presenter.KycUploadImageUI>(),
    KycUploadImage3Presenter.KycUploadImageUI {

    private lateinit var updateImageSelfie: UpdateImageView
    private lateinit var progress: ProgressBar

    private fun initImage() {
        loadImage()
    }

    /**
     * The next button follows handPaperUrl: a non-empty URL is loaded into the image view and
     * enables the button, and anything else disables it, so the user cannot submit before an image
     * has uploaded.
     */
    private fun loadImage() {
        if (Strings.isNotEmpty(KycV3UserInfo.userInputInfo.handPaperUrl)) {
            updateImageSelfie.loadImage(KycV3UserInfo.userInputInfo.handPaperUrl)
            viewFinder.find<View>(R.id.btnNext).isEnabled = true
        } else {
            viewFinder.find<View>(R.id.btnNext).isEnabled = false
        }
    }


    override fun addEvent() {
        super.addEvent()

        viewFinder.find<View>(R.id.imageBack).setOnClickListener {
            finish()
        }

        //下一步
        viewFinder.find<View>(R.id.btnNext).setOnClickListener {
            // The true flag comes back as continueVerify in saveSuccess, which chooses submission
            // over leaving the flow.
            presenter?.kycSaveInfo(true)
        }

        //拍摄 手持证件照
        viewFinder.find<View>(R.id.updateImageSelfie).setOnClickListener {
            // Position 0 comes back as the position in uploadImageSuccess, which ignores it
            // because this screen holds a single image.
            uploadFragment(0)
        }

        //完成稍后
        viewFinder.find<View>(R.id.btnFinishLater).setOnClickListener {
            DialogUtils.showKYCFinishLater(this, object : DialogUtils.OnButtonEventListener {
                override fun onCancel() {
                    // Saving with false makes saveSuccess go to identity auth instead of
                    // submitting.
                    presenter?.kycSaveInfo(false)
                }
                override fun onConfirm() {
                    // Confirm leaves for identity auth without saving anything.
                    IntentUtils.goIdentityAuthAndFinish(this@KycUploadImage3Activity)
                }
            })
        }
    }

    override fun initView() {
        super.initView()
        // The lateinit views must be bound before initImage, because loadImage reads
        // updateImageSelfie.
        updateImageSelfie = viewFinder.find(R.id.updateImageSelfie) as UpdateImageView
        progress = viewFinder.find(R.id.progress) as ProgressBar
        // Setting max and progress both to 4 shows the bar full, marking this as the final step.
        progress.max = 4
        progress.progress = 4
        viewFinder.textView(R.id.btnNext).text = getString(R.string.string_submit)
        initImage()
    }

    override fun getLayoutId(): Int {
        // An idType of 3 picks the passport layout, and every other value shares the ID layout, so
        // both layouts must define every view id looked up here.
        return when (KycV3UserInfo.userInputInfo.idType) {
            3 -> {
                R.layout.activity_kyc_update_selfie_passport
            }
            else -> { // 证件和身份证都是使用同一路由界面
                R.layout.activity_kyc_update_selfie_id
            }
        }
    }

    override fun saveSuccess(continueVerify: Boolean) {
        if (continueVerify) {
            // Only a save started from the next button continues to the submit request.
            presenter?.requestSubmit("")
        } else {
            IntentUtils.goIdentityAuthAndFinish(this)
        }
    }

    override fun submit() {
        IntentUtils.goKycSuccessActivity(this)
    }

    override fun createPresenter(): KycUploadImage3Presenter {
        return KycUploadImage3Presenter()
    }

    override fun getUI(): KycUploadImage3Presenter.KycUploadImageUI {
        return this
    }

    override fun uploadImageSuccess(position: Int, response: KycNewUpLoadResponse) {
        // A response without data stores null, and loadImage then works out the button state from
        // that stored value.
        KycV3UserInfo.userInputInfo.handPaperUrl = response.data?.picUrl
        loadImage()
    }

}
