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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevio.imlib.R;

/**
 * A view binding class for the layout {@link R.layout#activity_im_chat_view}.
 *
 * <p>The view binding associated with the layout is inferred from the name of the XML file,
 * and its properties are derived from the views in that XML file. The layout {@code activity_im_chat_view.xml}, for example, will
 * be bound to the {@code ActivityImChatViewBinding} class.</p>
 */
public final class ActivityImChatViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView flFragment;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageHistory;

    @NonNull
    public final View itemDivider;

    @NonNull
    public final LinearLayout lvItem;

    @NonNull
    public final RelativeLayout rvItem;

    @NonNull
    public final TextView textTitle;

    /**
     * Fields are stored exactly as passed, and bind has already ensured none is null.
     */
    private ActivityImChatViewBinding(@NonNull LinearLayout rootView,
                                      @NonNull FragmentContainerView flFragment, @NonNull ImageView imageBack,
                                      @NonNull ImageView imageHistory, @NonNull View itemDivider, @NonNull LinearLayout lvItem,
                                      @NonNull RelativeLayout rvItem, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.flFragment = flFragment;
        this.imageBack = imageBack;
        this.imageHistory = imageHistory;
        this.itemDivider = itemDivider;
        this.lvItem = lvItem;
        this.rvItem = rvItem;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and returns a view binding instance.
     *
     * @param inflater The layout inflater used to inflate the binding. This value cannot be {@code null}.
     * @return A newly created view binding instance. This method does not return {@code null}.
     */
    @NonNull
    public static ActivityImChatViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and returns a view binding instance.
     *
     * @param inflater The layout inflater used to inflate the binding. This value cannot be {@code null}.
     * @param parent The ViewGroup to attach the inflated hierarchy to. If {@code null} is given, none of the layout parameters from the layout
     * XML file will be used.
     * @param attachToParent A value that indicates whether the inflated hierarchy should be attached to the {@code parent}.
     * @return A newly created view binding instance. This method does not return {@code null}.
     */
    @NonNull
    public static ActivityImChatViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated view is added to the parent only after inflation, so that bind receives
        // this view and not the parent.
        View root = inflater.inflate(R.layout.activity_im_chat_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout and returns a view binding instance.
     *
     * @param rootView An instance which contains the layout. This value cannot be {@code null}.
     * @return A newly created view binding instance. This method does not return {@code null}.
     */
    @NonNull
    public static ActivityImChatViewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID, reported if that view is missing
        int id;
        // Each failed lookup breaks out of this block to the throw below, and id still holds the
        // view that was missing. The order of the lookups decides which missing view is reported
        // first.
        missingId: {
            id = R.id.fl_fragment;
            // findChildViewById searches below rootView, never rootView itself. A view of the
            // wrong type throws ClassCastException instead of the missing-view message.
            FragmentContainerView flFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (flFragment == null) {
                break missingId;
            }

            id = R.id.imageBack;
            ImageView imageBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.imageHistory;
            ImageView imageHistory = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageHistory == null) {
                break missingId;
            }

            id = R.id.item_divider;
            View itemDivider = ViewBindings.findChildViewById(rootView, id);
            if (itemDivider == null) {
                break missingId;
            }

            // lvItem is the root view itself, which the child search cannot reach, so it is taken
            // directly and id is left unchanged.
            LinearLayout lvItem = (LinearLayout) rootView;

            id = R.id.rv_item;
            RelativeLayout rvItem = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rvItem == null) {
                break missingId;
            }

            id = R.id.textTitle;
            TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Only reached once every lookup succeeded, so none of the stored references is null.
            return new ActivityImChatViewBinding((LinearLayout) rootView, flFragment, imageBack,
                    imageHistory, itemDivider, lvItem, rvItem, textTitle);
        }
        // The message names the view as package:type/entry, for example "Missing required view
        // with ID: com.ralvevio.imlib:id/textTitle" for the last lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
