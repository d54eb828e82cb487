package io.bhex.baselib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saving pictures and decoding the base64 images that web pages hand over.
 */
public class ImageUtils {

    /**
     * Writes the bitmap as PNG to the app's pictures folder, adds it to the gallery and returns the
     * file path, or "" when it could not be written.
     */
    public static String saveImageToGallery(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) return "";
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = context.getFilesDir();
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            DebugLog.e(e);
            return "";
        }
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        } catch (Exception e) {
            DebugLog.e(e);
        }
        return file.getAbsolutePath();
    }

    /**
     * Bytes of a base64 text, with or without a "data:image/...;base64," prefix.
     */
    public static byte[] decode(String data) {
        if (data == null) return new byte[0];
        int comma = data.indexOf("base64,");
        return Base64.decode(comma >= 0 ? data.substring(comma + 7) : data, Base64.DEFAULT);
    }

    public static Bitmap webData2bitmap(String data) {
        byte[] bytes = decode(data);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
