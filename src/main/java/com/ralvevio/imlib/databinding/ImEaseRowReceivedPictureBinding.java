/*
 * Binds the im_ease_row_received_picture layout, whose LinearLayout root holds nine views: a
 * RelativeLayout bubble, two EaseImageViews, four TextViews, a loading LinearLayout and a
 * ProgressBar. Each inflate overload inflates the layout and ends in bind, so bind is where this
 * class resolves the views. It checks all nine IDs in order and throws on the first one absent. A
 * root that passes every check but is not a LinearLayout fails at the final cast instead.
 */
package com.ralvevio.imlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevio.imlib.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class ImEaseRowReceivedPictureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout bubble;

    @NonNull
    public final EaseImageView image;

    /**
     * Typed as EaseImageView here, while the received-message binding reads the same iv_userhead
     * ID as ImageView. The type that is required depends on which layout is bound.
     */
    @NonNull
    public final EaseImageView ivUserhead;

    /**
     * Typed as TextView; bind fills it from iv_userhead2.
     */
    @NonNull
    public final TextView ivUserhead2;

    @NonNull
    public final LinearLayout llLoading;

    @NonNull
    public final TextView percentage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView timestamp;

    @NonNull
    public final TextView tvUserid;

    /**
     * Private so that bind is the only caller, and only once every one of the nine lookups
     * returned non-null.
     */
    private ImEaseRowReceivedPictureBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout bubble,
            @NonNull EaseImageView image,
            @NonNull EaseImageView ivUserhead,
            @NonNull TextView ivUserhead2,
            @NonNull LinearLayout llLoading,
            @NonNull TextView percentage,
            @NonNull ProgressBar progressBar,
            @NonNull TextView timestamp,
            @NonNull TextView tvUserid) {
        this.rootView = rootView;
        this.bubble = bubble;
        this.image = image;
        this.ivUserhead = ivUserhead;
        this.ivUserhead2 = ivUserhead2;
        this.llLoading = llLoading;
        this.percentage = percentage;
        this.progressBar = progressBar;
        this.timestamp = timestamp;
        this.tvUserid = tvUserid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImEaseRowReceivedPictureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attach, so the root is returned detached and without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImEaseRowReceivedPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView rather than the inflater, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.im_ease_row_received_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImEaseRowReceivedPictureBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before every lookup and read only after a break, so the message names the
        // first missing view in the order bubble, image, iv_userhead, iv_userhead2, ll_loading,
        // percentage, progress_bar, timestamp, tv_userid. If only ll_loading and tv_userid are
        // absent, it names ll_loading.
        missingId: {
            id = R.id.bubble;
            RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
            if (bubble == null) {
                break missingId;
            }

            id = R.id.image;
            EaseImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.iv_userhead;
            EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
            if (ivUserhead == null) {
                break missingId;
            }

            id = R.id.iv_userhead2;
            TextView ivUserhead2 = ViewBindings.findChildViewById(rootView, id);
            if (ivUserhead2 == null) {
                break missingId;
            }

            id = R.id.ll_loading;
            LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.percentage;
            TextView percentage = ViewBindings.findChildViewById(rootView, id);
            if (percentage == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.timestamp;
            TextView timestamp = ViewBindings.findChildViewById(rootView, id);
            if (timestamp == null) {
                break missingId;
            }

            id = R.id.tv_userid;
            TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
            if (tvUserid == null) {
                break missingId;
            }

            // Every lookup has succeeded here, so the cast of the root is the last check that can
            // fail.
            return new ImEaseRowReceivedPictureBinding((LinearLayout) rootView, bubble, image,
                    ivUserhead, ivUserhead2, llLoading, percentage, progressBar, timestamp,
                    tvUserid);
        }
        // id still holds the ID whose lookup returned null. getResourceName gives its
        // package:id/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
