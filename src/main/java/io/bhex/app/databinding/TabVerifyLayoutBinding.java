/*
 * Wraps a two-tab layout whose LinearLayout root holds a container and a text label for each of
 * tabs A and B, and gives typed access to all four. The holder is built only through inflate or
 * bind. inflate creates the view tree and hands it to bind, which resolves the children in a fixed
 * order. bind then either returns a filled holder or throws, naming the first absent id.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class TabVerifyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabAName;

  @NonNull
  public final LinearLayout tabARela;

  @NonNull
  public final TextView tabBName;

  @NonNull
  public final LinearLayout tabBRela;

  private TabVerifyLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tabAName,
      @NonNull LinearLayout tabARela, @NonNull TextView tabBName, @NonNull LinearLayout tabBRela) {
    this.rootView = rootView;
    this.tabAName = tabAName;
    this.tabARela = tabARela;
    this.tabBName = tabBName;
    this.tabBRela = tabBRela;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_verify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabVerifyLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still names the view that failed. For
      // example, if tab_a_name and tab_a_rela resolve but tab_b_name does not, the exception names
      // tab_b_name and tab_b_rela is never searched.
      id = R.id.tab_a_name;
      TextView tabAName = ViewBindings.findChildViewById(rootView, id);
      if (tabAName == null) {
        break missingId;
      }

      id = R.id.tab_a_rela;
      LinearLayout tabARela = ViewBindings.findChildViewById(rootView, id);
      if (tabARela == null) {
        break missingId;
      }

      id = R.id.tab_b_name;
      TextView tabBName = ViewBindings.findChildViewById(rootView, id);
      if (tabBName == null) {
        break missingId;
      }

      id = R.id.tab_b_rela;
      LinearLayout tabBRela = ViewBindings.findChildViewById(rootView, id);
      if (tabBRela == null) {
        break missingId;
      }

      return new TabVerifyLayoutBinding((LinearLayout) rootView, tabAName, tabARela, tabBName,
          tabBRela);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is raised whether the caller came through inflate or called bind
    // directly on an existing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
