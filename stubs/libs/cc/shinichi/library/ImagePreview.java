/*
 * Stand-in for the image preview library cc.shinichi.library (BigImageViewer), which no registry
 * serves: only the members the app calls. start() hands the chosen image to the system viewer;
 * the viewer settings are kept but have no viewer of their own to apply to.
 */
package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.bean.ImageInfo;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private int index;
    private List<ImageInfo> imageInfoList = new ArrayList<>();

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageInfoList(List<ImageInfo> imageInfoList) {
        this.imageInfoList = imageInfoList;
        return this;
    }

    /**
     * This stub drops the flag, as it drops every viewer setting down to setShowIndicator. The
     * library stores these settings for its own preview screen.
     */
    public ImagePreview setShowDownButton(boolean show) {
        return this;
    }

    public ImagePreview setFolderName(String folderName) {
        return this;
    }

    public ImagePreview setScaleLevel(int min, int medium, int max) {
        return this;
    }

    public ImagePreview setZoomTransitionDuration(int duration) {
        return this;
    }

    public ImagePreview setEnableClickClose(boolean enable) {
        return this;
    }

    public ImagePreview setEnableDragClose(boolean enable) {
        return this;
    }

    public ImagePreview setShowCloseButton(boolean show) {
        return this;
    }

    public ImagePreview setCloseIconResId(int resId) {
        return this;
    }

    public ImagePreview setDownIconResId(int resId) {
        return this;
    }

    public ImagePreview setShowIndicator(boolean show) {
        return this;
    }

    public void start() {
        if (context == null || imageInfoList == null || index < 0 || index >= imageInfoList.size()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(imageInfoList.get(index).getOriginUrl()));
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
