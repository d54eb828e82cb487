/*
 * Gives typed access to the im_ease_layout_chat_extend_menu layout: a LinearLayout root and two
 * RecyclerViews beneath it. inflate builds the view tree and hands it to bind. bind resolves
 * rv_extend_menu and rv_indicator by ID and throws, naming the missing ID, if either is absent.
 */
package com.ralvevio.imlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevio.imlib.R;

public final class ImEaseLayoutChatExtendMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root LinearLayout itself, the same object getRoot returns, not a separate child view.
     */
    @NonNull
    public final LinearLayout lvExtendMenu;

    @NonNull
    public final RecyclerView rvExtendMenu;

    @NonNull
    public final RecyclerView rvIndicator;

    private ImEaseLayoutChatExtendMenuBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout lvExtendMenu,
            @NonNull RecyclerView rvExtendMenu,
            @NonNull RecyclerView rvIndicator) {
        this.rootView = rootView;
        this.lvExtendMenu = lvExtendMenu;
        this.rvExtendMenu = rvExtendMenu;
        this.rvIndicator = rvIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImEaseLayoutChatExtendMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent layout params, because the parent passed on is
        // null and attach is false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImEaseLayoutChatExtendMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false in the inflater call, and addView does the attaching. That requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.im_ease_layout_chat_extend_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImEaseLayoutChatExtendMenuBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set ahead of each lookup and read only after a break, so it names the RecyclerView
        // that was not found. rv_extend_menu is checked before rv_indicator.
        missingId: {
            // The root is cast before any lookup, so a root of another type fails with
            // ClassCastException even when both RecyclerViews are present. lvExtendMenu needs no
            // ID check because it is the root.
            LinearLayout lvExtendMenu = (LinearLayout) rootView;

            id = R.id.rv_extend_menu;
            RecyclerView rvExtendMenu = ViewBindings.findChildViewById(rootView, id);
            if (rvExtendMenu == null) {
                break missingId;
            }

            id = R.id.rv_indicator;
            RecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, id);
            if (rvIndicator == null) {
                break missingId;
            }

            return new ImEaseLayoutChatExtendMenuBinding((LinearLayout) rootView, lvExtendMenu,
                    rvExtendMenu, rvIndicator);
        }
        // Only a failed lookup reaches here, so id is always assigned by this point. The cast
        // above cannot break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
