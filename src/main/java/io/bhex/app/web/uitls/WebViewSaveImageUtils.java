/*
 * Saves the image at the point of the WebView's latest hit test into the device gallery, once the
 * storage permission is granted. When the hit's extra value is a URL, the image loader downloads
 * it and the bitmap is saved from the load callback; any other value is turned into a bitmap
 * directly by ImageUtils.webData2bitmap.
 */
package io.bhex.app.web.uitls;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.bhex.app.R;
import io.bhex.app.utils.PermissionUtilsEx;
import io.bhex.baselib.utils.ImageUtils;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.svgloader.ImageLoader;

public class WebViewSaveImageUtils {

    public static void saveImage(WebView webView,Activity activity) {
        final WebView.HitTestResult result = webView.getHitTestResult();
        int type = result.getType();
        final String extra = result.getExtra();
        // Only a plain image or an image inside a link is handled; for any other hit type, such as
        // text or a plain link, the method does nothing.
        if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            PermissionUtilsEx.permissionStorage(activity, () -> {
                // extra holds the image source, so a network address must be fetched first, while
                // anything else is decoded locally.
                if (RegexUtils.isURL(extra)) {
                    ImageLoader.downLoadImage(activity, extra, new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false keeps the loader's default failure handling; the
                            // user sees no message when the download fails.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false below still lets the target receive the bitmap; the
                            // success toast is shown before the save call runs.
                            VibrateUtils.vibrate(100);
                            ToastUtils.showShort( activity.getString(R.string.string_save_success));
                            ImageUtils.saveImageToGallery(activity,resource);
                            return false;
                        }
                    });
                } else {
                    // The success toast is shown here without checking whether decoding or saving
                    // succeeded.
                    ToastUtils.showShort( activity.getString(R.string.string_save_success));
                    ImageUtils.saveImageToGallery(activity, ImageUtils.webData2bitmap(extra));
                }
            });
        }
    }

}
