/*
 * Full-screen QR scanner. On each start, it places a CaptureFragment that shares analyzeCallback
 * and a camera-init callback. Images picked from the gallery are decoded through the same callback
 * via their file path. A successful decode finishes with RESULT_OK and the decoded text under the
 * extra "result". A failed decode shows a toast, and a camera-init error shows a dialog whose
 * button finishes the activity.
 */
package io.bhex.app.ui.qrcode

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.provider.MediaStore

import com.ralvevio.qrlib.XQRCode
import com.ralvevio.qrlib.camera.CameraManager
import com.ralvevio.qrlib.ui.CaptureFragment
import com.ralvevio.qrlib.util.QRCodeAnalyzeUtils

import io.bhex.app.R
import io.bhex.app.base.BaseActivity2
import io.bhex.app.base.BaseEmptyViewModel
import io.bhex.app.databinding.ActivityScanLayoutBinding
import io.bhex.app.utils.PathUtils
import io.bhex.baselib.utils.ToastUtils

open class ScanActivity : BaseActivity2<BaseEmptyViewModel, ActivityScanLayoutBinding>() {

    /**
     * Matched in onActivityResult to recognise the gallery pick.
     */
    private val REQUEST_CODE_SELECT_IMAGE = 0x12

    /**
     * One callback serves both live camera scans and gallery images; the bitmap is not put in the
     * result.
     */
    var analyzeCallback: QRCodeAnalyzeUtils.AnalyzeCallback =
        object : QRCodeAnalyzeUtils.AnalyzeCallback {
            override fun onAnalyzeSuccess(bitmap: Bitmap, result: String) {
                finishWithResult(bitmap, result)
            }

            override fun onAnalyzeFailed() {
                showNotFoundToast()
            }
        }

    /**
     * The content Uri is turned into a file path by PathUtils before decoding.
     */
    private fun getAnalyzeQRCodeResult(uri: Uri?) {
        XQRCode.analyzeQRCode(PathUtils.getFilePathByUri(this@ScanActivity, uri),
                analyzeCallback)
    }

    /**
     * A non-null e means the camera failed to start.
     */
    private var cameraInitCallBack =
        CaptureFragment.CameraInitCallBack { e ->
            if (e != null) {
                showNoPermissionTip(this@ScanActivity)
                onCameraInitFailed()
            } else {
                onCameraInitSuccess()
            }
        }

    private fun initCaptureFragment() {
        val captureFragment = CaptureFragment()
        captureFragment.setAnalyzeCallback(analyzeCallback)
        captureFragment.setCameraInitCallBack(cameraInitCallBack)
        // replace swaps out any fragment already in the container, so repeated onStart calls do
        // not stack scanners.
        supportFragmentManager.beginTransaction().replace(R.id.fl_zxing_container, captureFragment)
            .commit()
    }

    private fun onCameraInitFailed() {}
    private fun onCameraInitSuccess() {
        // The scan frame rectangle is read from the CameraManager singleton after the camera has
        // started.
        val framingRect: Rect = CameraManager.get().framingRect
        // Top padding equals the frame's bottom edge, so with bottom = 900 px the tip text begins
        // just under the scan frame.
        binding.textTips.setPadding(0, framingRect.bottom, 0, 0)
        // Description of the framing rect; built but not used
        "CameraManager.get().framingRect = left = ${framingRect.left},right = ${framingRect.right},top = ${framingRect.top},bottom = ${framingRect.bottom}"
    }

    /**
     * The dialog is shown immediately, and the positive button runs the listener passed in.
     */
    private fun showNoPermissionTip(
        activity: Activity,
        listener: DialogInterface.OnClickListener
    ): AlertDialog {
        return AlertDialog.Builder(activity)
            .setTitle(R.string.xqrcode_pay_attention)
            .setMessage(R.string.xqrcode_not_get_permission)
            .setPositiveButton(R.string.string_submit, listener)
            .show()
    }

    private fun showNoPermissionTip(activity: Activity): AlertDialog {
        // The default listener closes the scanner, since it cannot work without camera permission.
        return showNoPermissionTip(
            activity,
            { dialog: DialogInterface?, which: Int -> activity.finish() }
        )
    }

    override fun onStart() {
        super.onStart()
        initCaptureFragment()
    }


    override fun initData() {
    }

    fun isSwipeBackEnabled() = true

    override fun initView() {
        binding.imageBack.setOnClickListener { finish() }
        // The album icon and the album text both open the same gallery picker.
        binding.imageAlbum.setOnClickListener {
            val innerIntent =
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(innerIntent, REQUEST_CODE_SELECT_IMAGE)
        }
        binding.textAlbum.setOnClickListener {
            val innerIntent =
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(innerIntent, REQUEST_CODE_SELECT_IMAGE)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The activity reacts only to its own request code; a cancelled pick or a null intent is
        // ignored.
        if (requestCode == REQUEST_CODE_SELECT_IMAGE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    getAnalyzeQRCodeResult(data.data)
                }
            }
        }
    }

    protected fun showNotFoundToast() {
        ToastUtils.showShort(this, getString(R.string.string_not_find_qrcode))
    }

    /**
     * The bitmap is unused, and result may be null, in which case the extra holds null.
     */
    protected fun finishWithResult(bitmap: Bitmap?, result: String?) {
        val resultIntent = Intent()
        resultIntent.putExtra("result", result)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

}
