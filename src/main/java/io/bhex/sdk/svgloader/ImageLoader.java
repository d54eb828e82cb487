/*
 * Static helpers over Glide that load images into ImageViews, preload or download bitmaps and
 * clear caches, plus a full-screen image browser built on ImagePreview. Most load methods first
 * call assertContextIllegal and drop the request when the context is null or resolves to a
 * destroyed or finishing Activity. URLs containing ".svg" are loaded as PictureDrawable with
 * SvgSoftwareLayerSetter attached. Other images go through the normal pipeline with
 * DiskCacheStrategy.ALL. The showPicBrowser overloads wrap URLs in ImageInfo objects and hand them
 * to showImageViewPage.
 */
package io.bhex.sdk.svgloader;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.PictureDrawable;
import android.util.Log;
import android.widget.ImageView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import io.bhex.baselib.R;
import io.bhex.baselib.utils.PixelUtils;
import io.bhex.baselib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageLoader {

    public static void clearFileCache(final Context context) {
        if (assertContextIllegal(context)) {
            return;
        }

        // Glide's clearDiskCache must not run on the main thread, so it runs on a new thread, and
        // nothing reports when it has finished.
        new Thread(new Runnable() {
            @Override
            public void run() {
                GlideApp.get(context).clearDiskCache();
            }
        }).start();
    }

    public static void clearMemoryCache(Context context) {
        if (assertContextIllegal(context)) {
            return;
        }

        // Unlike the disk cache, the memory cache is cleared on the calling thread, and Glide
        // requires that to be the main thread.
        GlideApp.get(context).clearMemory();
    }

    /**
     * Preloads the URL into Glide's caches as a centre-cropped bitmap with no target view, so the
     * result reaches the caller only through requestListener. There is no context check here.
     */
    public static void downLoadImage(Context context, String url, RequestListener<Bitmap> requestListener) {
        Glide.with(context).asBitmap().load(url).centerCrop().skipMemoryCache(false).addListener(requestListener)
                .diskCacheStrategy(DiskCacheStrategy.ALL).preload();
    }

    /**
     * Works like the URL overload but decodes from an in-memory byte array and does not
     * centre-crop.
     */
    public static void downLoadImage(Context context, byte[] image, RequestListener<Bitmap> requestListener) {
        Glide.with(context).asBitmap().load(image).skipMemoryCache(false).addListener(requestListener)
                .diskCacheStrategy(DiskCacheStrategy.ALL).preload();
    }

    public static void load(Context context, byte[] url, ImageView imageView) {
        if (assertContextIllegal(context)) {
            return;
        }

        // Loads the raw bytes with Glide's default options. Unlike the String overload, there is
        // no emptiness check here.
        Glide.with(context).load(url).into(imageView);
    }

    public static void load(Context context, String url, ImageView imageView) {
        if (assertContextIllegal(context)) {
            return;
        }

        // An empty URL returns early and leaves the ImageView showing whatever it showed before.
        if (StringUtils.isEmpty(url)) {
            return;
        }

        //路径包含 .svg 时用 SVG 加载, 否则 用到bitmap
        if (url.contains(".svg"))
            GlideApp.with(context).as(PictureDrawable.class).listener(new SvgSoftwareLayerSetter()).load(url).into(imageView);
        else
            GlideApp.with(context).load(url).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public static void loadCircle(Context context, String url, ImageView imageView) {
        if (assertContextIllegal(context)) {
            return;
        }

        if (StringUtils.isEmpty(url)) {
            return;
        }

        if (url.contains(".svg"))
            GlideApp.with(context).as(PictureDrawable.class).listener(new SvgSoftwareLayerSetter()).load(url).into(imageView);
        else
            GlideApp.with(context).load(url).skipMemoryCache(false).apply(RequestOptions.bitmapTransform(new CircleCrop())).
                    diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * Centre-crops the image and shows defImageId while the request is pending.
     */
    public static void loadImage(Context context, String url, int defImageId, ImageView imageView) {
        if (assertContextIllegal(context)) {
            return;
        }

        // The placeholder is applied right after load(), so options chained after it still apply
        // on top of it.
        RequestOptions requestOptions = new RequestOptions().placeholder(defImageId);

        GlideApp.with(context).load(url)
                .apply(requestOptions)
                .centerCrop()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        if (assertContextIllegal(context)) {
            return;
        }

        GlideApp.with(context).load(url).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * errorImageId is shown only when the load fails, and the image is centre-cropped.
     */
    public static void loadImageError(Context context, String url, int errorImageId, ImageView imageView) {
        if (assertContextIllegal(context)) {
            return;
        }

        RequestOptions requestOptions = new RequestOptions().error(errorImageId);

        GlideApp.with(context).load(url)
                .apply(requestOptions)
                .centerCrop()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Same as loadImageError but without centerCrop, so Glide falls back to a fit based on the
     * ImageView's own scale type.
     */
    public static void loadImageErrorFix(Context context, String url, int errorImageId, ImageView imageView) {
        if (assertContextIllegal(context)) {
            return;
        }

        RequestOptions requestOptions = new RequestOptions().error(errorImageId);
        GlideApp.with(context).load(url)
                .apply(requestOptions)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Like loadImage with a placeholder, but centerInside scales the whole image to fit inside the
     * view instead of cropping it.
     */
    public static void loadImageNormal(Context context, String url, int defImageId, ImageView imageView) {
        if (assertContextIllegal(context)) {
            return;
        }

        RequestOptions requestOptions = new RequestOptions().placeholder(defImageId);

        GlideApp.with(context).load(url)
                .apply(requestOptions)
                .centerInside()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * roundPx goes through dp2px before it reaches RoundedCorners, so it is treated as a dp value.
     * dontAnimate turns off Glide's transition. There is no context check here.
     */
    public static void loadRoundCornerImg(Context context, String url, ImageView imageView, int roundPx) {
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCorners(PixelUtils.dp2px(roundPx))).dontAnimate().into(imageView);
    }

    /**
     * Fetches the URL into memory and disk caches as a centre-cropped bitmap, so a later matching
     * load can be served from cache. No view or listener is involved.
     */
    public static void preload(Context context, String url) {
        Glide.with(context).asBitmap().load(url).centerCrop()
                .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload();
    }

    /**
     * Configures the ImagePreview singleton for this activity and starts the viewer at position
     * index. Downloaded images go into a folder named after the app_name string.
     */
    public static void showImageViewPage(Activity activity, int index, List<ImageInfo> imageInfoList) {
        ImagePreview.getInstance()
                .setContext(activity)
                .setIndex(index)                                                                    /*点击第几张*/
                /*有序的数据源List<ImageInfo>*/
                .setImageInfoList(imageInfoList)
                .setShowDownButton(true)                                                            /*是否开启下载图标功能*/
                /*Image下载的文件夹名*/
                .setFolderName(activity.getString(R.string.app_name))
                //缩放倍数。如果你想限制缩放倍数，这个倍数必须大于1
                .setScaleLevel(1, 3, 5)
                .setZoomTransitionDuration(300)                                                     /*缩放动画时长，单位ms*/
                .setEnableClickClose(true)                                                        /*是否开启点击图片关闭*/
                /*是否启用下拉图片关闭*/
                .setEnableDragClose(true)
                .setShowCloseButton(true)
                .setCloseIconResId(R.mipmap.icon_image_close)                               /*自定义关闭图标*/
                .setShowDownButton(true)                                                          /*是否显示下载按钮*/
                .setDownIconResId(R.mipmap.icon_image_down)                                 /*自定义下载图标*/
                .setShowIndicator(true)
                .start();
    }

    public static void showPicBrowser(Activity activity, String url) {
        if (StringUtils.isEmpty(url)) {
            return;
        }

        ArrayList<ImageInfo> imageLists = new ArrayList<>();
        ImageInfo imageInfo = new ImageInfo();

        // The same URL serves as both original and thumbnail, and the browser opens at position 0.
        imageInfo.setOriginUrl(url);
        imageInfo.setThumbnailUrl(url);
        imageLists.add(imageInfo);

        showImageViewPage(activity, 0, imageLists);
    }

    public static void showPicBrowser(Activity activity, int currentPosition, List<String> imgUrls) {
        if (CollectionUtils.isEmpty(imgUrls)) {
            return;
        }

        ArrayList<ImageInfo> imageLists = new ArrayList<>();
        for (String imgUrl : imgUrls) {
            ImageInfo imageInfo = new ImageInfo();

            imageInfo.setOriginUrl(imgUrl);
            imageInfo.setThumbnailUrl(imgUrl);

            imageLists.add(imageInfo);
        }

        // currentPosition is passed on with no range check against the size of imgUrls.
        showImageViewPage(activity, currentPosition, imageLists);
    }

    /**
     * Returns true when a request should be skipped: for a null context, or for one that is or
     * wraps a destroyed or finishing Activity. For example, a ContextThemeWrapper around a
     * finishing Activity unwraps once through getBaseContext and returns true, while an
     * Application context unwraps to its base and returns false.
     */
    private static boolean assertContextIllegal(Context context) {
        if (context == null) {
            return true;
        }

        // This check must come before the ContextWrapper branch. Activity is itself a
        // ContextWrapper, so it would otherwise be unwrapped past its own destroyed and finishing
        // state.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;

            boolean b = activity.isDestroyed() || activity.isFinishing();

            if (b) {
                Log.e("assertContextIllegal", "======assertContextIllegal:" + context.getClass().getSimpleName());
            }

            return b;
        } else if (context instanceof ContextWrapper) {
            return assertContextIllegal(((ContextWrapper) context).getBaseContext());
        }

        return false;
    }

}
