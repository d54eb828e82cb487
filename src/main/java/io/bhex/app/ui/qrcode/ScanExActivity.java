/*
 * Scans a QR code either live from the camera or from a gallery image, and returns the decoded
 * text to the caller as the "result" extra with RESULT_OK. onStart asks for camera and storage
 * permission and, once it is granted, places a CaptureFragment in the container. The top bar's
 * right button opens the image picker, and the picked image is decoded in onActivityResult. Both
 * paths report through the single analyzeCallback, so a success ends the activity with a result
 * and a failure only shows a toast. A camera start error opens a dialog whose button closes the
 * activity.
 */
package io.bhex.app.ui.qrcode;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;

import com.ralvevio.qrlib.XQRCode;
import com.ralvevio.qrlib.ui.CaptureFragment;
import com.ralvevio.qrlib.util.QRCodeAnalyzeUtils;
import com.blankj.utilcode.util.PermissionUtils;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.base.VoidActivityPresenter;
import io.bhex.app.utils.PathUtils;
import io.bhex.app.utils.SkinColorUtil;
import io.bhex.app.view.TopBar;
import io.bhex.baselib.utils.ToastUtils;

public class ScanExActivity extends BaseActivity<VoidActivityPresenter, VoidActivityPresenter.VoidUI> implements VoidActivityPresenter.VoidUI {

    /**
     * Binary literal for 18. It only has to match the check in onActivityResult, so results for
     * other requests are ignored.
     */
    private static final int REQUEST_CODE_SELECT_IMAGE = 0b10010;
    private TopBar topBar;

    @Override
    protected void initView() {
        super.initView();
        topBar = (TopBar) viewFinder.find(R.id.topBar);
        topBar.setTitleGravity();
        topBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_PICK on the external images collection lets the user choose a photo, and
                // the returned content Uri is decoded in onActivityResult.
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, REQUEST_CODE_SELECT_IMAGE);
            }
        });

        topBar.setBgColor(SkinColorUtil.getPageBgColor(this));
    }

    /**
     * The QR library decodes from a file path, so the content Uri is first turned into a path. The
     * outcome arrives on analyzeCallback, the same as for a camera scan.
     */
    private void getAnalyzeQRCodeResult(Uri uri) {
        XQRCode.analyzeQRCode(PathUtils.getFilePathByUri(this, uri), analyzeCallback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a foreign request code is ignored, and data must be non-null before
        // getData is read.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SELECT_IMAGE && data != null) {
            Uri uri = data.getData();
            getAnalyzeQRCodeResult(uri);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart also runs when the activity comes back from the image picker, so permission is
        // requested again and, on grant, a fresh fragment replaces the old one.
        PermissionUtils.permission("CAMERA", "STORAGE").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                showCaptureFragment();
            }
            @Override
            public void onDenied() {
                ToastUtils.showLong(getString(R.string.scan_permission_hint));
            }
        }).request();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_ex_layout;
    }
    @Override
    protected VoidActivityPresenter createPresenter() {
        return new VoidActivityPresenter();
    }

    @Override
    protected VoidActivityPresenter.VoidUI getUI() {
        return this;
    }

    protected void showNotFoundTip() {
        ToastUtils.showShort(this, getString(R.string.string_not_find_qrcode));
    }

    /**
     * rawBitmap is not used; only the decoded text goes back to the caller.
     */
    protected void returnScanResult(Bitmap rawBitmap, String scanResult) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("result", scanResult);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    protected void showCaptureFragment() {
        CaptureFragment captureFragment = new CaptureFragment();
        captureFragment.setAnalyzeCallback(analyzeCallback);
        captureFragment.setCameraInitCallBack(cameraInitCallBack);
        // Using replace rather than add keeps a single capture fragment in the container across
        // repeated onStart calls.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_zxing_container, captureFragment).commit();
    }

    /**
     * Hooks for subclasses, called from cameraInitCallBack after a failed or successful camera
     * start. Both do nothing here.
     */
    protected void onCameraInitFailed() {

    }

    protected void onCameraInitSuccess() {

    }

    /**
     * Shared by the live camera fragment and by gallery decoding, so both sources end the same
     * way.
     */
    QRCodeAnalyzeUtils.AnalyzeCallback analyzeCallback = new QRCodeAnalyzeUtils.AnalyzeCallback() {

        @Override
        public void onAnalyzeFailed() {
            showNotFoundTip();
        }

        @Override
        public void onAnalyzeSuccess(Bitmap bitmap, String result) {
            returnScanResult(bitmap, result);
        }
    };

    CaptureFragment.CameraInitCallBack cameraInitCallBack = new CaptureFragment.CameraInitCallBack() {
        @Override
        public void callBack(@Nullable Exception e) {
            // A non-null exception means the camera could not start, and the dialog's button then
            // finishes this activity.
            if (e != null) {
                showNoPermissionTip(ScanExActivity.this);
                onCameraInitFailed();
            } else {
                onCameraInitSuccess();
            }
        }
    };

    /**
     * The default listener just finishes the given activity when the button is pressed.
     */
    public static AlertDialog showNoPermissionTip(final Activity activity) {
        return showNoPermissionTip(activity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.finish();
            }
        });
    }

    /**
     * Builds and shows the dialog at once. The caller's listener runs on the positive button, and
     * the dialog is returned so it can be dismissed.
     */
    public static AlertDialog showNoPermissionTip(final Activity activity, DialogInterface.OnClickListener handlePermission) {
        return new AlertDialog.Builder(activity).setTitle(R.string.xqrcode_pay_attention)
                .setMessage(R.string.xqrcode_not_get_permission)
                .setPositiveButton(R.string.string_submit, handlePermission)
                .show();
    }
}
