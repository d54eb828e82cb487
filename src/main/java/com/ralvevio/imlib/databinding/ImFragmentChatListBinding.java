/*
 * Binds the im_fragment_chat_list layout: a LinearLayout root holding one required
 * IMEaseChatLayout. Inflate overloads create the tree and call bind, which checks that single
 * child before building the instance.
 */
package com.ralvevio.imlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevio.imlib.R;
import com.valberex.imlib.view.IMEaseChatLayout;

public final class ImFragmentChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IMEaseChatLayout layoutChat;

  private ImFragmentChatListBinding(@NonNull LinearLayout rootView,
      @NonNull IMEaseChatLayout layoutChat) {
    this.rootView = rootView;
    this.layoutChat = layoutChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false. Attaching is explicit and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.im_fragment_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFragmentChatListBinding bind(@NonNull View rootView) {
    // With only one required child, no labeled block is needed. A failed lookup throws right here,
    // naming layout_chat.
    int id = R.id.layout_chat;
    // The search covers descendants of rootView only, and the result must be an IMEaseChatLayout
    // or the assignment throws ClassCastException.
    IMEaseChatLayout layoutChat = ViewBindings.findChildViewById(rootView, id);
    if (layoutChat == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout.
    return new ImFragmentChatListBinding((LinearLayout) rootView, layoutChat);
  }
}
