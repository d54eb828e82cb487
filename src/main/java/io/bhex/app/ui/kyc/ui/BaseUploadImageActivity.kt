/*
 * Lets a KYC screen take or choose a photo and hand it to its presenter for upload. uploadFragment
 * shows a dialog, and either choice calls startSelectImage. That method registers a handler on the
 * shared ImgPickHelper, turns cropping off, and launches the camera or gallery once the matching
 * permission is granted. The picked image comes back through onActivityResult, which passes it to
 * the helper so the handler can forward the Uri with its type.
 */
package io.bhex.app.ui.kyc.ui

import android.content.Intent
import android.net.Uri
import io.bhex.app.base.BaseActivity
import io.bhex.app.ui.kyc.presenter.BaseUploadImagePresenter
import io.bhex.app.utils.PermissionUtilsEx
import io.bhex.app.utils.SkinColorUtil
import io.bhex.baselib.utils.crop.ImgPickHandler
import io.bhex.baselib.utils.crop.ImgPickHelper

abstract class BaseUploadImageActivity<P : BaseUploadImagePresenter<V>, V : BaseUploadImagePresenter.KycUploadImageUI> : BaseActivity<P, V>() {

    override fun getStatusBarColor() =  SkinColorUtil.getKycColor(this)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is handed to the shared picker so a camera or gallery launch started by
        // startSelectImage can reach the registered handler.
        ImgPickHelper.getInstance()
                .handleResult(this, requestCode, resultCode, data)
    }

    /**
     * 弹出选择照片
     */
    fun uploadFragment(type: Int) {
        UploadFragmentDialog(object : UploadFragmentDialog.OnClickItem {

            override fun onCamera() {
                startSelectImage(camera = true, type = type)
            }

            override fun onPicLibrary() {
                startSelectImage(camera = false, type = type)
            }

        }).show(supportFragmentManager, "dialog")
    }

    private fun startSelectImage(camera: Boolean, type: Int) {
        ImgPickHelper.getInstance().registeHandler(object : ImgPickHandler {
            override fun onSuccess(uri: Uri) {
                // The type given to uploadFragment is passed on unchanged with the picked Uri.
                presenter?.uploadImage(uri, type)
            }

            // Cancel and failure are ignored, so no upload starts and no message is shown.
            override fun onCancel() {
            }

            override fun onFailed(message: String) {
            }
        })

        // The handler is registered before the launch so the result has somewhere to go.
        ImgPickHelper.getInstance().needCrop(false)
        if (camera) {
            // The camera opens only from onGranted.
            PermissionUtilsEx.permissionCamera(this, object : PermissionUtilsEx.OnPermissionCallback {
                override fun onGranted() {
                    ImgPickHelper.getInstance().goCamera(this@BaseUploadImageActivity)
                }
            })
        } else {
            PermissionUtilsEx.permissionStorage(this, object : PermissionUtilsEx.OnPermissionCallback {
                override fun onGranted() {
                    ImgPickHelper.getInstance().goGallery(this@BaseUploadImageActivity)
                }
            })
        }
    }
}
