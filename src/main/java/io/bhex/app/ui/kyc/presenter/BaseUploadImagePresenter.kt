/*
 * Checks a picked image file on the device, uploads it, and reports the server's reply to the
 * attached screen, tagged with the caller's slot position. It also saves the shared in-progress
 * KYC form held in KycV3UserInfo.userInputInfo. Both requests show a progress dialog in onBefore
 * and dismiss it in onFinish. The UI callback is reached only when CodeUtils.isFiatSuccess accepts
 * the response. Subclasses narrow V to their own interface that extends KycUploadImageUI.
 */
package io.bhex.app.ui.kyc.presenter

import android.net.Uri

import cc.shinichi.library.tool.file.FileUtil

import com.blankj.utilcode.util.ImageUtils

import io.bhex.app.R
import io.bhex.app.base.AppUI
import io.bhex.app.ui.kyc.KycV3UserInfo
import io.bhex.app.utils.FileTools
import io.bhex.baselib.mvp.BasePresenter
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.baselib.network.response.BaseResponse
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.kyc.KycApi
import io.bhex.sdk.kyc.bean.KycNewUpLoadResponse

open class BaseUploadImagePresenter<V : BaseUploadImagePresenter.KycUploadImageUI> : BasePresenter<V>() {

    /**
     * Callbacks the screen implements; subclass interfaces extend this one so each screen can add
     * its own methods.
     */
    interface KycUploadImageUI : AppUI {
        fun saveSuccess(continueVerify: Boolean)
        fun uploadImageSuccess(position: Int, response: KycNewUpLoadResponse)
    }

    /**
     * Sends the whole shared userInputInfo, so fields set by earlier steps go in the same request;
     * continueVerify is not sent and is only handed back to the UI on success.
     */
    fun kycSaveInfo(continueVerify: Boolean) {
        KycApi.kycSaveInfo(KycV3UserInfo.userInputInfo, object : SimpleResponseListener<BaseResponse>(){
            override fun onBefore() {
                super.onBefore()
                ui!!.showProgressDialog("", "")
            }

            override fun onFinish() {
                super.onFinish()
                ui!!.dismissProgressDialog()
            }

            override fun onSuccess(response: BaseResponse?) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, true)) {
                    ui?.saveSuccess(continueVerify)
                }
            }

        })
    }

    /**
     * Returns silently when the Uri is null or FileTools reports no file at its path; no toast and
     * no request in those cases.
     */
    open fun uploadImage(fromUri: Uri?, position: Int) {
        if (fromUri == null) return

        if (!FileTools.fileIsExists(fromUri.path)) {
            return
        }
        val imageType = ImageUtils.getImageType(fromUri.path)
        // Only a detected JPG or PNG goes on to upload; the type comes from ImageUtils reading the
        // path.
        if (imageType == ImageUtils.ImageType.TYPE_JPG || imageType == ImageUtils.ImageType.TYPE_PNG) {
            if (FileUtil.getFileLength(fromUri.path) > 10 * 1024L * 1024L * 1024L) {
                val bitmap = ImageUtils.getBitmap(fromUri.path)
                val byteArray = ImageUtils.compressByQuality(bitmap, 10 * 1024L * 1024L * 1024L)
            }
            // The upload is made from the file path, and position is kept in the listener so the
            // reply can be matched to the slot it came from.
            KycApi.kycUploadInfo(fromUri.path,
                object : SimpleResponseListener<KycNewUpLoadResponse>() {
                    override fun onBefore() {
                        super.onBefore()
                        ui?.showProgressDialog("", getString(R.string.string_uploading))
                    }

                    // A failed request shows a long "upload failed" toast.
                    override fun onError(error: Throwable) {
                        ToastUtils.showLong(getString(R.string.string_upload_failed))
                    }

                    override fun onFinish() {
                        super.onFinish()
                        ui?.dismissProgressDialog()
                    }

                    override fun onSuccess(response: KycNewUpLoadResponse?) {
                        super.onSuccess(response)
                        if (CodeUtils.isFiatSuccess(response, true)) {
                            // Position is passed back unchanged, e.g. an upload started with
                            // position 2 reports uploadImageSuccess(2, response).
                            ui?.uploadImageSuccess(position, response!!)
                        }
                    }
                })
        } else {
            // Any other detected type, including an unrecognised one, only shows the format toast
            // and sends nothing.
            ToastUtils.showShort(getString(R.string.string_image_format))
        }
    }
}
