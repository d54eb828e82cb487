/*
 * Bridges page requests to the hosting Activity. Load progress drives the bound progress bar,
 * hidden once it reaches 100. A file input stores its callback and then starts either a photo
 * capture or a content chooser; the activity later reads the stored callback through the getters.
 * Media permission requests are kept in permissionRequest and granted at once when the app already
 * holds the needed Android permissions; otherwise the missing ones are requested. A context that
 * is not an Activity makes both paths refuse.
 */
package io.bhex.app.web.customwebview.mywebview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.bhex.app.databinding.PayWebLayoutViewBinding;

/**
 * Chrome client of MyWebView: shows load progress in the screen's bar, answers the page's file
 * input (camera when it asks for a capture, request 1111, else the file picker, request 2222; the
 * activity hands the result to the pending upload callback) and asks for the camera and microphone
 * permissions the page needs and the app lacks (requests 1 and 2; the activity grants
 * permissionRequest once all are allowed).
 */
public class MyWebChromeClient extends WebChromeClient {
    /**
     * Request code of the picker branch, public so the activity can match the result.
     */
    public static final int REQUEST_FILE_CHOOSER = 2222;
    private final Context context;
    /**
     * Set after construction; progress updates are ignored until it is.
     */
    private PayWebLayoutViewBinding binding;
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private PermissionRequest permissionRequest;

    public MyWebChromeClient(Context context) {
        this.context = context;
    }

    public void setBinding(PayWebLayoutViewBinding binding) {
        this.binding = binding;
    }

    public ValueCallback<Uri> getmUploadMessage() {
        return mUploadMessage;
    }

    public void setmUploadMessage(ValueCallback<Uri> uploadMessage) {
        this.mUploadMessage = uploadMessage;
    }

    public ValueCallback<Uri[]> getmUploadCallbackAboveL() {
        return mUploadCallbackAboveL;
    }

    public void setmUploadCallbackAboveL(ValueCallback<Uri[]> uploadCallbackAboveL) {
        this.mUploadCallbackAboveL = uploadCallbackAboveL;
    }

    public PermissionRequest getPermissionRequest() {
        return permissionRequest;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Hidden at 100 and shown again as soon as a new load reports less.
        if (binding != null) {
            binding.pb.setProgress(newProgress);
            binding.pb.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Without an Activity nothing can be started, so false tells WebView the request was not
        // taken.
        if (!(context instanceof Activity)) return false;
        // Stored before anything is launched so the result handler can find it; a newer request
        // replaces it.
        mUploadCallbackAboveL = filePathCallback;
        if (fileChooserParams.isCaptureEnabled()) {
            new WebViewJSInterface(context).takePhoto();
        } else {
            // Only images are offered, whatever types the page accepts.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
            ((Activity) context).startActivityForResult(Intent.createChooser(intent, null), REQUEST_FILE_CHOOSER);
        }
        return true;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // Kept even when denied below, so getPermissionRequest always returns the latest request.
        permissionRequest = request;
        if (!(context instanceof Activity)) {
            request.deny();
            return;
        }
        boolean audio = Arrays.asList(request.getResources()).contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE);
        // The camera is needed when video capture is asked for or when audio is not asked for at
        // all: an audio-only request needs just the microphone, and a request without audio is
        // treated as a camera request.
        boolean camera = !audio || Arrays.asList(request.getResources()).contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE);
        List<String> missing = new ArrayList<>();
        if (audio && ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            missing.add(Manifest.permission.RECORD_AUDIO);
        }
        if (camera && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            missing.add(Manifest.permission.CAMERA);
        }
        if (missing.isEmpty()) {
            // Grants every resource the page asked for, including any not checked above.
            request.grant(request.getResources());
        } else {
            // Request code 2 when audio is involved, 1 for camera only; the page's request stays
            // pending until the activity grants it.
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), audio ? 2 : 1);
        }
    }
}
