/*
 * Binds the im_ease_layout_chat layout, a RelativeLayout root holding a message list layout, an
 * input menu and a voice recorder view, to typed final fields. Callers inflate through an inflate
 * overload or pass an existing root to bind. bind looks each view up by ID in the order list,
 * menu, recorder, and either returns the binding or throws a NullPointerException naming the first
 * missing ID. If the view under one of these IDs is not of the field's type, the assignment from
 * the lookup throws ClassCastException.
 */
package com.ralvevio.imlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevio.imlib.R;
import com.valberex.imlib.view.IMEaseChatInputMenu;
import com.valberex.imlib.view.ImEaseChatMessageListLayout;
import com.valberex.imlib.view.ImEaseVoiceRecorderView;

public final class ImEaseLayoutChatBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImEaseChatMessageListLayout layoutChatMessage;

    @NonNull
    public final IMEaseChatInputMenu layoutMenu;

    @NonNull
    public final ImEaseVoiceRecorderView voiceRecorder;

    /**
     * Private so that bind is the only way to build one, and only after all three lookups returned
     * non-null.
     */
    private ImEaseLayoutChatBinding(@NonNull RelativeLayout rootView,
            @NonNull ImEaseChatMessageListLayout layoutChatMessage,
            @NonNull IMEaseChatInputMenu layoutMenu,
            @NonNull ImEaseVoiceRecorderView voiceRecorder) {
        this.rootView = rootView;
        this.layoutChatMessage = layoutChatMessage;
        this.layoutMenu = layoutMenu;
        this.voiceRecorder = voiceRecorder;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImEaseLayoutChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root has no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImEaseLayoutChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is kept out of the inflater call and handled by addView below, so a null
        // parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.im_ease_layout_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImEaseLayoutChatBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A null from any lookup breaks out with id still set to that view's ID, and the lookups
        // after it are skipped.
        missingId: {
            id = R.id.layout_chat_message;
            ImEaseChatMessageListLayout layoutChatMessage = ViewBindings.findChildViewById(rootView, id);
            if (layoutChatMessage == null) {
                break missingId;
            }

            id = R.id.layout_menu;
            IMEaseChatInputMenu layoutMenu = ViewBindings.findChildViewById(rootView, id);
            if (layoutMenu == null) {
                break missingId;
            }

            id = R.id.voice_recorder;
            ImEaseVoiceRecorderView voiceRecorder = ViewBindings.findChildViewById(rootView, id);
            if (voiceRecorder == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout. Any other root type throws
            // ClassCastException, even after all three views were found.
            return new ImEaseLayoutChatBinding((RelativeLayout) rootView, layoutChatMessage,
                    layoutMenu, voiceRecorder);
        }
        // getResourceName resolves the ID to its package:id/name form, which ends in
        // id/voice_recorder when only the recorder is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
