/*
 * Binds the shared image-upload presenter to this screen's own UI interface.
 */
package io.bhex.app.ui.kyc.presenter

class KycUploadImage1Presenter : BaseUploadImagePresenter<KycUploadImage1Presenter.KycUploadImageUI>() {
    interface KycUploadImageUI : BaseUploadImagePresenter.KycUploadImageUI {

    }
}
