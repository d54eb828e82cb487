package com.ralvevio.imlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevio.imlib.R;

/**
 * A view binding class for the layout {@link R.layout#im_ease_chat_menu_item}.
 *
 * <p>The view binding associated with the layout is inferred from the name of the XML file,
 * and its properties are derived from the views in that XML file. The layout {@code im_ease_chat_menu_item.xml}, for example, will
 * be bound to the {@code ImEaseChatMenuItemBinding} class.</p>
 */
public final class ImEaseChatMenuItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    private ImEaseChatMenuItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
                                      @NonNull TextView text) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and returns a view binding instance.
     *
     * @param inflater The layout inflater used to inflate the binding. This value cannot be {@code null}.
     * @return A newly created view binding instance. This method does not return {@code null}.
     */
    @NonNull
    public static ImEaseChatMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ImEaseChatMenuItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching manually after inflation keeps the return value as the inflated root, even
        // when a parent is given.
        View root = inflater.inflate(R.layout.im_ease_chat_menu_item, parent, false);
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
    public static ImEaseChatMenuItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID, reported if that view is missing
        int id;
        // A missing view leaves this block with id naming it, and the two views are checked in
        // declaration order.
        missingId: {
            id = R.id.image;
            // The search covers descendants of rootView only. A view of the wrong type throws
            // ClassCastException rather than reaching the throw below.
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after both
            // children were found.
            return new ImEaseChatMenuItemBinding((RelativeLayout) rootView, image, text);
        }
        // getResourceName turns the id into a readable name, so the exception reports for example
        // "...:id/text" rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
