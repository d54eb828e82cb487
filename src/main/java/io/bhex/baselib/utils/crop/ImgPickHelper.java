/*
 * Gets a picture from the camera or the gallery into a cache file and reports it to the registered
 * handler. One shared instance holds the handler and the crop flag, so the caller registers a
 * handler, sets needCrop, starts goCamera or goGallery, and passes its onActivityResult on to
 * handleResult. With cropping on, handleResult runs twice: once for the pick, which starts the
 * crop screen, and once for the crop result, which reports the cropped file.
 */
package io.bhex.baselib.utils.crop;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo or picks one from the gallery, copies it to a cache file and hands the file's uri
 * to the registered handler. With needCrop(true) the picture goes through the system crop screen
 * first.
 */
public class ImgPickHelper {
    /**
     * These request codes let handleResult tell its own results apart from the activity's other
     * results, which it ignores.
     */
    private static final int REQUEST_CAMERA = 0x301;
    private static final int REQUEST_GALLERY = 0x302;
    private static final int REQUEST_CROP = 0x303;
    private static final ImgPickHelper instance = new ImgPickHelper();
    private ImgPickHandler handler;
    /**
     * Read when the camera or gallery result arrives, not when the pick starts.
     */
    private boolean crop;

    public static ImgPickHelper getInstance() {
        return instance;
    }

    public void needCrop(boolean crop) {
        this.crop = crop;
    }

    public void registeHandler(ImgPickHandler handler) {
        this.handler = handler;
    }

    public void unregistHandler() {
        handler = null;
    }

    public void goCamera(Activity activity) {
        // Without an output uri the camera app returns only a small bitmap in the "data" extra,
        // which handleResult reads below.
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    public void goGallery(Activity activity) {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY);
    }

    public void handleResult(Context context, int requestCode, int resultCode, Intent data) {
        // Returns quietly when no handler is registered or the request code is not one of the
        // three used here.
        if (handler == null || (requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY && requestCode != REQUEST_CROP)) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            // A cancelled crop is reported as a cancel too, even though the pick itself succeeded.
            handler.onCancel();
            return;
        }
        try {
            File file;
            if (requestCode == REQUEST_CROP) {
                // The crop app has already written to this file through EXTRA_OUTPUT, so all that
                // remains is to report it.
                file = cacheFile(context, "crop");
            } else {
                // Every pick writes over the same pick.jpg, so an earlier result's file is
                // replaced.
                file = cacheFile(context, "pick");
                try (OutputStream out = new FileOutputStream(file)) {
                    if (requestCode == REQUEST_CAMERA) {
                        // Reading a missing bitmap throws on purpose, so the catch below reports
                        // it through onFailed.
                        Bitmap bitmap = data == null ? null : (Bitmap) data.getParcelableExtra("data");
                        if (bitmap == null) throw new IllegalStateException("no picture taken");
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
                    } else {
                        try (InputStream in = context.getContentResolver().openInputStream(data.getData())) {
                            byte[] buf = new byte[8192];
                            // Copies the chosen picture in 8 KB blocks until read returns -1 at
                            // the end of the stream.
                            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                        }
                    }
                }
                // Cropping needs an Activity to start the crop screen; with any other context the
                // uncropped picture is reported at once.
                if (crop && context instanceof Activity) {
                    // The crop app gets content uris of the app's file provider, allowed to read the picture and
                    // write the crop; file uris handed to another app throw on Android 7 and later.
                    Uri output = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", cacheFile(context, "crop"));
                    // The FileProvider authority here, the package name plus ".fileProvider", has
                    // to match the provider declared for the app, or getUriForFile throws and the
                    // catch reports a failure.
                    Intent intent = new Intent("com.android.camera.action.CROP").setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file), "image/*")
                            .putExtra("crop", "true").putExtra(MediaStore.EXTRA_OUTPUT, output)
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    // Putting the output uri in the clip data lets the grant flags cover it as
                    // well, because without this they apply only to the data uri.
                    intent.setClipData(ClipData.newRawUri("", output));
                    ((Activity) context).startActivityForResult(intent, REQUEST_CROP);
                    // The handler is not called yet; it hears of the result when the crop screen
                    // comes back with REQUEST_CROP.
                    return;
                }
            }
            handler.onSuccess(Uri.fromFile(file));
        } catch (Exception e) {
            // Any exception becomes a failure; when the exception has no message, the text passed
            // on is "null".
            handler.onFailed(String.valueOf(e.getMessage()));
        }
    }

    public void clearCachedCropFile(Context context) {
        // Deletes both pick.jpg and crop.jpg; when the folder does not exist, listFiles returns
        // null and nothing happens.
        File[] files = new File(context.getCacheDir(), "img_pick").listFiles();
        if (files != null) {
            for (File f : files) f.delete();
        }
    }

    private static File cacheFile(Context context, String name) {
        File dir = new File(context.getCacheDir(), "img_pick");
        dir.mkdirs();
        return new File(dir, name + ".jpg");
    }
}
