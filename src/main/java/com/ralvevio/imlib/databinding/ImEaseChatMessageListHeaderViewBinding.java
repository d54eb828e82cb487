/*
 * Holds typed references to the views of the im_ease_chat_message_list_header_view layout, a
 * LinearLayout root with two image views and three text views under it. Callers either use an
 * inflate overload, which ends in bind, or hand an already inflated root to bind directly. bind
 * looks up each child by ID and either builds the binding or throws, naming the first ID it could
 * not find. The fields are final, so they and getRoot keep returning the views found at bind time.
 */
package com.ralvevio.imlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevio.imlib.R;

public final class ImEaseChatMessageListHeaderViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivOne;

    @NonNull
    public final ImageView ivTwo;

    /**
     * Not a child view but the root LinearLayout itself, so it is the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout rvItem;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTwo;

    /**
     * Private so that instances come only from bind, which passes a view to every parameter only
     * after each lookup has returned non-null.
     */
    private ImEaseChatMessageListHeaderViewBinding(@NonNull LinearLayout rootView,
                                                   @NonNull ImageView ivOne,
                                                   @NonNull ImageView ivTwo,
                                                   @NonNull LinearLayout rvItem,
                                                   @NonNull TextView tvOne,
                                                   @NonNull TextView tvTime,
                                                   @NonNull TextView tvTwo) {
        this.rootView = rootView;
        this.ivOne = ivOne;
        this.ivTwo = ivTwo;
        this.rvItem = rvItem;
        this.tvOne = tvOne;
        this.tvTime = tvTime;
        this.tvTwo = tvTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImEaseChatMessageListHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImEaseChatMessageListHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is left to addView below, so attachToParent true with a null parent fails with
        // a NullPointerException there.
        View root = inflater.inflate(R.layout.im_ease_chat_message_list_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImEaseChatMessageListHeaderViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a break leaves it at the ID of the view that was not
        // found. Lookups run in field order: if iv_two and tv_time are both absent, the message
        // names iv_two.
        missingId:
        {
            id = R.id.iv_one;
            ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
            if (ivOne == null) {
                break missingId;
            }

            id = R.id.iv_two;
            ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivTwo == null) {
                break missingId;
            }

            // The root is taken as rvItem by a cast rather than a lookup. A root that is not a
            // LinearLayout throws ClassCastException here, after the two image lookups have
            // passed.
            LinearLayout rvItem = (LinearLayout) rootView;

            id = R.id.tv_one;
            TextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_two;
            TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTwo == null) {
                break missingId;
            }

            return new ImEaseChatMessageListHeaderViewBinding((LinearLayout) rootView, ivOne, ivTwo,
                    rvItem, tvOne, tvTime, tvTwo);
        }
        // Reached only through a break. getResourceName turns the numeric ID into a name of the
        // form package:id/tv_time, which the exception message carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
