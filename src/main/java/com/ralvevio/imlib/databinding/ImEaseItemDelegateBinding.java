/*
 * Wraps the im_ease_item_delegate layout, a LinearLayout root holding two text views, and exposes
 * them as final fields. The inflate overloads inflate the layout and pass the root to bind. bind
 * finds timestamp and then tv_chatcontent under the root, and throws naming the first one that is
 * absent.
 */
package com.ralvevio.imlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevio.imlib.R;

public final class ImEaseItemDelegateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView timestamp;

    @NonNull
    public final TextView tvChatcontent;

    private ImEaseItemDelegateBinding(@NonNull LinearLayout rootView, @NonNull TextView timestamp,
                                      @NonNull TextView tvChatcontent) {
        this.rootView = rootView;
        this.timestamp = timestamp;
        this.tvChatcontent = tvChatcontent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImEaseItemDelegateBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is returned unattached and without
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImEaseItemDelegateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in the inflater call, so attaching happens through addView
        // instead. That needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.im_ease_item_delegate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImEaseItemDelegateBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each lookup, so a break leaves the ID of the view that was not
        // found. If only timestamp is missing the error names timestamp, and it still names
        // timestamp when tv_chatcontent is absent too.
        missingId:
        {
            id = R.id.timestamp;
            TextView timestamp = ViewBindings.findChildViewById(rootView, id);
            if (timestamp == null) {
                break missingId;
            }

            id = R.id.tv_chatcontent;
            TextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
            if (tvChatcontent == null) {
                break missingId;
            }

            // The root cast runs only after both lookups succeed, so a missing child is reported
            // before a root of the wrong type raises ClassCastException.
            return new ImEaseItemDelegateBinding((LinearLayout) rootView, timestamp, tvChatcontent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
