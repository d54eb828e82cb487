package io.bhex.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.bhex.app.R;

/**
 * Images of views for sharing and saving, and the app logo for the middle of QR codes.
 */
public class BitmapUtils {

    /** The view as it shows now; null when it has no size yet. */
    public static Bitmap createBitmap(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Like createBitmap, on the page colour, for views (such as a dialog's) without a background of their own. */
    public static Bitmap createBitmap2(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(SkinColorUtil.getPageBgColor(view.getContext()));
        view.draw(canvas);
        return bitmap;
    }

    /** A view that is not laid out on screen (e.g. an off-screen share card): measured to the screen width first. */
    public static Bitmap createBitmap3(View view) {
        if (view == null) {
            return null;
        }
        int width = view.getResources().getDisplayMetrics().widthPixels;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return createBitmap(view);
    }

    /** Writes the image as a PNG in the app's cache and returns its path; "" when there is none or it cannot be written. */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        File file = new File(context.getCacheDir(), "share_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }

    /** The app logo scaled to size x size pixels. */
    public static Bitmap getBitmapByres(Context context, int size) {
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        return logo == null ? null : Bitmap.createScaledBitmap(logo, size, size, true);
    }
}
