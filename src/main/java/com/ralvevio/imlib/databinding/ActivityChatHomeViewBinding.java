package com.ralvevio.imlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevio.imlib.R;

/**
 * A view binding class for the layout {@link R.layout#activity_chat_home_view}.
 *
 * <p>The view binding associated with the layout is inferred from the name of the XML file,
 * and its properties are derived from the views in that XML file. The layout {@code activity_chat_home_view.xml}, for example, will
 * be bound to the {@code ActivityChatHomeViewBinding} class.</p>
 */
public final class ActivityChatHomeViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityChatHomeViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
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
    public static ActivityChatHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params on the XML root are dropped.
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
    public static ActivityChatHomeViewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view afterwards keeps the parent's layout params,
        // while the returned root is the inflated view and not the parent.
        View root = inflater.inflate(R.layout.activity_chat_home_view, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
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
    public static ActivityChatHomeViewBinding bind(@NonNull View rootView) {
        // The annotation is not enforced at runtime, so a null argument is rejected here
        // explicitly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException. This layout binds no child
        // views.
        return new ActivityChatHomeViewBinding((LinearLayout) rootView);
    }
}
