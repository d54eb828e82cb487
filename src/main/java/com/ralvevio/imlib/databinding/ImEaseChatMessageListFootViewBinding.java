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

/**
 * A view binding class for the layout {@link R.layout#im_ease_chat_message_list_foot_view}.
 *
 * <p>The view binding associated with the layout is inferred from the name of the XML file,
 * and its properties are derived from the views in that XML file. The layout {@code im_ease_chat_message_list_foot_view.xml}, for example, will
 * be bound to the {@code ImEaseChatMessageListFootViewBinding} class.</p>
 */
public final class ImEaseChatMessageListFootViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView timestamp;

    @NonNull
    public final TextView tvEnd;

    private ImEaseChatMessageListFootViewBinding(@NonNull LinearLayout rootView,
                                                 @NonNull TextView timestamp, @NonNull TextView tvEnd) {
        this.rootView = rootView;
        this.timestamp = timestamp;
        this.tvEnd = tvEnd;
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
    public static ImEaseChatMessageListFootViewBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ImEaseChatMessageListFootViewBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false then calling addView keeps the layout params from parent and
        // returns the foot view itself.
        View root = inflater.inflate(R.layout.im_ease_chat_message_list_foot_view, parent, false);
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
    public static ImEaseChatMessageListFootViewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID, reported if that view is missing
        int id;
        // Views are checked in order, timestamp then tv_end, and the first one missing is the one
        // named in the exception.
        missingId: {
            id = R.id.timestamp;
            // Only descendants of rootView are searched. A view with this id but another type
            // throws ClassCastException.
            TextView timestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timestamp == null) {
                break missingId;
            }

            // id is reassigned before each lookup, so that a failure here reports tv_end and not
            // timestamp.
            id = R.id.tv_end;
            TextView tvEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEnd == null) {
                break missingId;
            }

            // Both children are non-null at this point. A root that is not a LinearLayout still
            // throws ClassCastException.
            return new ImEaseChatMessageListFootViewBinding((LinearLayout) rootView, timestamp,
                    tvEnd);
        }
        // The missing view surfaces as a NullPointerException carrying its full resource name, so
        // layout mismatches show which id was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
