/*
 * Binds the shared image-upload presenter to this screen's own UI interface.
 */
package io.bhex.app.ui.kyc.presenter

class KycUploadImage2Presenter : BaseUploadImagePresenter<KycUploadImage2Presenter.KycUploadImageUI>() {
    interface KycUploadImageUI : BaseUploadImagePresenter.KycUploadImageUI {

    }
}
