/*
 * The page's script calls takePhoto, which creates a new file in the app's external pictures
 * folder, stores its path in a static field and launches the camera through the hosting activity.
 * The result comes back to that activity with request code 1111.
 */
package io.bhex.app.web.customwebview.mywebview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.JavascriptInterface;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * What the payment page reaches as window.android: takePhoto() opens the camera (request 1111).
 * The photo is written to mCurrentPhotoPath, which the activity reads when the camera returns.
 */
public class WebViewJSInterface {
    public static final int REQUEST_TAKE_PHOTO = 1111;
    /**
     * The field is static so the activity can read it without this instance; each call overwrites
     * it.
     */
    public static String mCurrentPhotoPath;
    private final Context context;

    public WebViewJSInterface(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void takePhoto() {
        // Only an Activity can start another for a result; with any other context the call does
        // nothing.
        if (!(context instanceof Activity)) return;
        // The timestamp in the name keeps successive photos from overwriting one another.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "web_" + System.currentTimeMillis() + ".jpg");
        mCurrentPhotoPath = file.getAbsolutePath();
        // The authority must match the FileProvider the app declares under its package name plus
        // .fileProvider.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        ((Activity) context).startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }
}
