/*
 * Wraps one inflated item_earn_list layout and holds direct references to its views, so callers
 * reach each child without repeated lookups. Either inflate overload creates the view tree and
 * hands it to bind, which finds every required child by id and builds the instance. Bind can also
 * be called on a tree inflated elsewhere. The root is a ShadowLayout that serves both as getRoot()
 * and as the ivShadow field. All view references are final and set once in the private
 * constructor, so a binding always describes the tree it was built from.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

import io.bhex.app.R;

public final class ItemEarnListBinding implements ViewBinding {
  /**
   * Holds the same ShadowLayout instance as ivShadow, since bind passes the root view for both.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final CheckedTextView btnEarn;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageRecommend;

  @NonNull
  public final ShadowLayout ivShadow;

  @NonNull
  public final TextView textAmountTitle;

  @NonNull
  public final TextView textAnnual;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textEstPay;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView textRebateRate;

  @NonNull
  public final TextView textReside;

  @NonNull
  public final TextView textType;

  @NonNull
  public final View viewSpace;

  private ItemEarnListBinding(@NonNull ShadowLayout rootView, @NonNull CheckedTextView btnEarn,
      @NonNull ImageView imageLogo, @NonNull ImageView imageRecommend,
      @NonNull ShadowLayout ivShadow, @NonNull TextView textAmountTitle,
      @NonNull TextView textAnnual, @NonNull TextView textDuration, @NonNull TextView textEstPay,
      @NonNull TextView textProductName, @NonNull TextView textRebateRate,
      @NonNull TextView textReside, @NonNull TextView textType, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.btnEarn = btnEarn;
    this.imageLogo = imageLogo;
    this.imageRecommend = imageRecommend;
    this.ivShadow = ivShadow;
    this.textAmountTitle = textAmountTitle;
    this.textAnnual = textAnnual;
    this.textDuration = textDuration;
    this.textEstPay = textEstPay;
    this.textProductName = textProductName;
    this.textRebateRate = textRebateRate;
    this.textReside = textReside;
    this.textType = textType;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarnListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, but parent is still passed so the root's layout
    // params are built for that parent's type. Attaching is done separately below. When
    // attachToParent is true, parent must be non-null or addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_earn_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarnListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the first required view found missing. The lookups run in this order, so with btnEarn
    // and textType both absent the error names btnEarn.
    missingId: {
      id = R.id.btnEarn;
      CheckedTextView btnEarn = ViewBindings.findChildViewById(rootView, id);
      if (btnEarn == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.imageRecommend;
      ImageView imageRecommend = ViewBindings.findChildViewById(rootView, id);
      if (imageRecommend == null) {
        break missingId;
      }

      // ivShadow is not searched for among the children: it is the root view itself, cast to
      // ShadowLayout. The cast throws ClassCastException if the passed root is another view type.
      ShadowLayout ivShadow = (ShadowLayout) rootView;

      id = R.id.textAmountTitle;
      TextView textAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAmountTitle == null) {
        break missingId;
      }

      id = R.id.textAnnual;
      TextView textAnnual = ViewBindings.findChildViewById(rootView, id);
      if (textAnnual == null) {
        break missingId;
      }

      id = R.id.textDuration;
      TextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.textEstPay;
      TextView textEstPay = ViewBindings.findChildViewById(rootView, id);
      if (textEstPay == null) {
        break missingId;
      }

      id = R.id.textProductName;
      TextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.textRebateRate;
      TextView textRebateRate = ViewBindings.findChildViewById(rootView, id);
      if (textRebateRate == null) {
        break missingId;
      }

      id = R.id.textReside;
      TextView textReside = ViewBindings.findChildViewById(rootView, id);
      if (textReside == null) {
        break missingId;
      }

      id = R.id.textType;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      return new ItemEarnListBinding((ShadowLayout) rootView, btnEarn, imageLogo, imageRecommend,
          ivShadow, textAmountTitle, textAnnual, textDuration, textEstPay, textProductName,
          textRebateRate, textReside, textType, viewSpace);
    }
    // Reached only through a break; turns the missing id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
