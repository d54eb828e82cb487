/*
 * Holds typed references to the views of the im_ease_row_received_message layout: a LinearLayout
 * root with an image view, three plain text views, a RelativeLayout, an EaseImageView and a
 * BubbleTextView beneath it. inflate creates the tree and passes its root to bind. bind looks up
 * seven IDs in a fixed order and builds the binding only when all of them resolve, otherwise
 * throwing with the name of the first one absent. The fields are final, so they keep pointing at
 * the views found at bind time.
 */
package com.ralvevio.imlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevio.imlib.R;
import com.cpiz.android.bubbleview.BubbleTextView;
import com.hyphenate.easeui.widget.EaseImageView;

public final class ImEaseRowReceivedMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivUserhead;

    /**
     * Typed as TextView, not ImageView. bind reads iv_userhead2 into it, so a view under that ID
     * that is not a TextView throws ClassCastException at that assignment.
     */
    @NonNull
    public final TextView ivUserhead2;

    @NonNull
    public final RelativeLayout subBubble;

    @NonNull
    public final TextView timestamp;

    @NonNull
    public final EaseImageView translationStatus;

    @NonNull
    public final BubbleTextView tvChatcontent;

    @NonNull
    public final TextView tvSubContent;

    /**
     * Private so that instances come only from bind, after all seven lookups returned non-null.
     */
    private ImEaseRowReceivedMessageBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivUserhead,
            @NonNull TextView ivUserhead2,
            @NonNull RelativeLayout subBubble,
            @NonNull TextView timestamp,
            @NonNull EaseImageView translationStatus,
            @NonNull BubbleTextView tvChatcontent,
            @NonNull TextView tvSubContent) {
        this.rootView = rootView;
        this.ivUserhead = ivUserhead;
        this.ivUserhead2 = ivUserhead2;
        this.subBubble = subBubble;
        this.timestamp = timestamp;
        this.translationStatus = translationStatus;
        this.tvChatcontent = tvChatcontent;
        this.tvSubContent = tvSubContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImEaseRowReceivedMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate with no parent, so the root carries no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImEaseRowReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. addView does it when asked, which throws a
        // NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.im_ease_row_received_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImEaseRowReceivedMessageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The seven lookups run in field order, each preceded by setting id, so the exception
        // names the earliest missing view. If subBubble and tv_subContent are both absent, the
        // message names subBubble and tv_subContent is never searched.
        missingId: {
            id = R.id.iv_userhead;
            ImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
            if (ivUserhead == null) {
                break missingId;
            }

            id = R.id.iv_userhead2;
            TextView ivUserhead2 = ViewBindings.findChildViewById(rootView, id);
            if (ivUserhead2 == null) {
                break missingId;
            }

            id = R.id.subBubble;
            RelativeLayout subBubble = ViewBindings.findChildViewById(rootView, id);
            if (subBubble == null) {
                break missingId;
            }

            id = R.id.timestamp;
            TextView timestamp = ViewBindings.findChildViewById(rootView, id);
            if (timestamp == null) {
                break missingId;
            }

            id = R.id.translation_status;
            EaseImageView translationStatus = ViewBindings.findChildViewById(rootView, id);
            if (translationStatus == null) {
                break missingId;
            }

            id = R.id.tv_chatcontent;
            // The result is assigned straight to a BubbleTextView, so a plain TextView under
            // tv_chatcontent throws ClassCastException here rather than returning null.
            BubbleTextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
            if (tvChatcontent == null) {
                break missingId;
            }

            id = R.id.tv_subContent;
            TextView tvSubContent = ViewBindings.findChildViewById(rootView, id);
            if (tvSubContent == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all seven views resolve, so a missing
            // child is reported ahead of a root type mismatch.
            return new ImEaseRowReceivedMessageBinding((LinearLayout) rootView, ivUserhead,
                    ivUserhead2, subBubble, timestamp, translationStatus, tvChatcontent,
                    tvSubContent);
        }
        // Resolves the int ID of the failed lookup to its package:id/name resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
