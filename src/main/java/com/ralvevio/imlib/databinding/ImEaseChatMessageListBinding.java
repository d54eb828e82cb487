package com.ralvevio.imlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevio.imlib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout {@link R.layout#im_ease_chat_message_list}.
 *
 * <p>The view binding associated with the layout is inferred from the name of the XML file,
 * and its properties are derived from the views in that XML file. The layout {@code im_ease_chat_message_list.xml}, for example, will
 * be bound to the {@code ImEaseChatMessageListBinding} class.</p>
 */
public final class ImEaseChatMessageListBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    private ImEaseChatMessageListBinding(@NonNull SmartRefreshLayout rootView,
                                         @NonNull RecyclerView messageList, @NonNull SmartRefreshLayout srlRefresh) {
        this.rootView = rootView;
        this.messageList = messageList;
        this.srlRefresh = srlRefresh;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and returns a view binding instance.
     *
     * @param inflater The layout inflater used to inflate the binding. This value cannot be {@code null}.
     * @return A newly created view binding instance. This method does not return {@code null}.
     */
    @NonNull
    public static ImEaseChatMessageListBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ImEaseChatMessageListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attaching happens separately so that the
        // returned root is always the refresh layout.
        View root = inflater.inflate(R.layout.im_ease_chat_message_list, parent, false);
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
    public static ImEaseChatMessageListBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID, reported if that view is missing
        int id;
        // Only one child is looked up, so id always names message_list when the block is left
        // early.
        missingId: {
            id = R.id.message_list;
            // The message list must sit below the root, because the root itself is never searched.
            RecyclerView messageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (messageList == null) {
                break missingId;
            }

            // srlRefresh and the root are the same object, so both fields refer to one view and
            // any change through one shows through the other.
            SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

            // A root that is not a SmartRefreshLayout throws ClassCastException rather than the
            // missing-view message.
            return new ImEaseChatMessageListBinding((SmartRefreshLayout) rootView, messageList,
                    srlRefresh);
        }
        // Reached only when message_list is absent, and the name reported is that view's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
