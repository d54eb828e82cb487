/*
 * Binds the earn pop-up layout, a bubble-shaped LinearLayout root holding two LinearLayout
 * children. inflate creates the tree and passes it to bind, which finds both children by ID. If
 * both are found it returns a binding; otherwise it throws with the missing ID's name. The root is
 * exposed twice, through getRoot and through bubbleLinerLayout.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cpiz.android.bubbleview.BubbleLinearLayout;

import io.bhex.app.R;

public final class PopEarnLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance is stored in bubbleLinerLayout.
   */
  @NonNull
  private final BubbleLinearLayout rootView;

  @NonNull
  public final BubbleLinearLayout bubbleLinerLayout;

  @NonNull
  public final LinearLayout llStableCoinFAQ;

  @NonNull
  public final LinearLayout llStableCoinRecord;

  private PopEarnLayoutBinding(@NonNull BubbleLinearLayout rootView,
      @NonNull BubbleLinearLayout bubbleLinerLayout, @NonNull LinearLayout llStableCoinFAQ,
      @NonNull LinearLayout llStableCoinRecord) {
    this.rootView = rootView;
    this.bubbleLinerLayout = bubbleLinerLayout;
    this.llStableCoinFAQ = llStableCoinFAQ;
    this.llStableCoinRecord = llStableCoinRecord;
  }

  @Override
  @NonNull
  public BubbleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEarnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEarnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than the inflater; passing true with a null
    // parent is not supported.
    View root = inflater.inflate(R.layout.pop_earn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEarnLayoutBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the missing view's ID in id.
    int id;
    missingId: {
      // Taken from the root by cast, not found by ID, so only a wrong root type can fail here,
      // with ClassCastException.
      BubbleLinearLayout bubbleLinerLayout  = (BubbleLinearLayout) rootView;

      // Each ID is stored in id before its lookup, so a failed lookup leaves that exact ID for the
      // error path.
      id = R.id.llStableCoinFAQ;
      LinearLayout llStableCoinFAQ = ViewBindings.findChildViewById(rootView, id);
      if (llStableCoinFAQ == null) {
        break missingId;
      }

      id = R.id.llStableCoinRecord;
      LinearLayout llStableCoinRecord = ViewBindings.findChildViewById(rootView, id);
      if (llStableCoinRecord == null) {
        break missingId;
      }

      // Both children were found, so the binding is built with every field non-null.
      return new PopEarnLayoutBinding((BubbleLinearLayout) rootView, bubbleLinerLayout,
          llStableCoinFAQ, llStableCoinRecord);
    }
    // Only the first missing ID is reported; if llStableCoinFAQ is absent, llStableCoinRecord is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
