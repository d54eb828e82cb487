/*
 * Provides typed references into the empty_layout_sub_account resource: an image and a text under
 * a LinearLayout root, with the root exposed again as rvItem. Instances come only from inflate or
 * bind, since the constructor is private. bind checks that both children were found before it
 * creates the instance.
 */
package io.bhex.app.databinding;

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

import io.bhex.app.R;

public final class EmptyLayoutSubAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView emptyImg;

    @NonNull
    public final TextView emptyTxt;

    /**
     * Same object as rootView. bind takes it from the cast rather than finding it among the
     * children.
     */
    @NonNull
    public final LinearLayout rvItem;

    private EmptyLayoutSubAccountBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView emptyImg, @NonNull TextView emptyTxt, @NonNull LinearLayout rvItem) {
        this.rootView = rootView;
        this.emptyImg = emptyImg;
        this.emptyTxt = emptyTxt;
        this.rvItem = rvItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyLayoutSubAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyLayoutSubAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. The view is added below instead, after
        // inflation completes and before bind runs.
        View root = inflater.inflate(R.layout.empty_layout_sub_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyLayoutSubAccountBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            id = R.id.empty_img;
            ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
            if (emptyImg == null) {
                break missingId;
            }

            // Reached only when empty_img was found. A failure here leaves id at R.id.empty_txt
            // for the message below.
            id = R.id.empty_txt;
            TextView emptyTxt = ViewBindings.findChildViewById(rootView, id);
            if (emptyTxt == null) {
                break missingId;
            }

            LinearLayout rvItem = (LinearLayout) rootView;

            return new EmptyLayoutSubAccountBinding((LinearLayout) rootView, emptyImg, emptyTxt,
                    rvItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
