/*
 * Binds the activity_recharge_coin_layout view tree to typed fields so callers reach each view
 * through a field instead of separate id lookups. Either inflate overload builds the tree and
 * hands its root to bind. bind resolves every required id below that root in a fixed order and
 * wraps the chain selector subtree in its own nested binding. Only then does it call the private
 * constructor. An instance keeps the same references for its whole life, and getRoot returns the
 * exact view that bind received.
 */
package io.bhex.app.databinding;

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

import io.bhex.app.R;
import io.bhex.app.view.TopBar;

public final class ActivityRechargeCoinLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView assetToken;

  @NonNull
  public final TextView assetTokenFullname;

  /**
   * Not a view but a nested binding over the chainsTypeView subtree, so that subtree's children
   * are reached as its own fields.
   */
  @NonNull
  public final ChainTypeSelectLayoutBinding chainsTypeView;

  @NonNull
  public final TextView depositTips;

  @NonNull
  public final TextView depositTips1;

  @NonNull
  public final TextView depositTips2;

  @NonNull
  public final TextView depositTips3;

  @NonNull
  public final TextView rechargeAddressTip;

  @NonNull
  public final TextView saveQrcodeImage;

  @NonNull
  public final RelativeLayout selectTokenRela;

  @NonNull
  public final TextView tagContent;

  @NonNull
  public final TextView tagCopy;

  @NonNull
  public final TextView tagTips;

  @NonNull
  public final TextView tokenAddress;

  @NonNull
  public final TextView tokenCopy;

  @NonNull
  public final ImageView tokenQrcode;

  @NonNull
  public final TopBar topBar;

  /**
   * Private so instances come only from bind, which has already found every argument; the
   * constructor only stores them.
   */
  private ActivityRechargeCoinLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView assetToken, @NonNull TextView assetTokenFullname,
      @NonNull ChainTypeSelectLayoutBinding chainsTypeView, @NonNull TextView depositTips,
      @NonNull TextView depositTips1, @NonNull TextView depositTips2,
      @NonNull TextView depositTips3, @NonNull TextView rechargeAddressTip,
      @NonNull TextView saveQrcodeImage, @NonNull RelativeLayout selectTokenRela,
      @NonNull TextView tagContent, @NonNull TextView tagCopy, @NonNull TextView tagTips,
      @NonNull TextView tokenAddress, @NonNull TextView tokenCopy, @NonNull ImageView tokenQrcode,
      @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.assetToken = assetToken;
    this.assetTokenFullname = assetTokenFullname;
    this.chainsTypeView = chainsTypeView;
    this.depositTips = depositTips;
    this.depositTips1 = depositTips1;
    this.depositTips2 = depositTips2;
    this.depositTips3 = depositTips3;
    this.rechargeAddressTip = rechargeAddressTip;
    this.saveQrcodeImage = saveQrcodeImage;
    this.selectTokenRela = selectTokenRela;
    this.tagContent = tagContent;
    this.tagCopy = tagCopy;
    this.tagTips = tagTips;
    this.tokenAddress = tokenAddress;
    this.tokenCopy = tokenCopy;
    this.tokenQrcode = tokenQrcode;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, so it is the top of the inflated tree, never one of the
    // fields below it.
    return rootView;
  }

  @NonNull
  public static ActivityRechargeCoinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and its layout params come only from
    // the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeCoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root rather than parent;
    // parent is still passed so the root gets layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_recharge_coin_layout, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeCoinLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.asset_token;
      // findChildViewById looks only among descendants of rootView, not at rootView itself, and
      // returns null when rootView is not a ViewGroup; the result is cast to the declared type on
      // assignment.
      TextView assetToken = ViewBindings.findChildViewById(rootView, id);
      if (assetToken == null) {
        break missingId;
      }

      id = R.id.asset_token_fullname;
      TextView assetTokenFullname = ViewBindings.findChildViewById(rootView, id);
      if (assetTokenFullname == null) {
        break missingId;
      }

      id = R.id.chainsTypeView;
      // Fetched as a plain View, since the nested binding checks the types of its own children.
      View chainsTypeView = ViewBindings.findChildViewById(rootView, id);
      if (chainsTypeView == null) {
        break missingId;
      }
      // The nested bind runs here, so its own lookups happen before any id after chainsTypeView is
      // checked.
      ChainTypeSelectLayoutBinding binding_chainsTypeView = ChainTypeSelectLayoutBinding.bind(chainsTypeView);

      id = R.id.deposit_tips;
      TextView depositTips = ViewBindings.findChildViewById(rootView, id);
      if (depositTips == null) {
        break missingId;
      }

      id = R.id.deposit_tips1;
      TextView depositTips1 = ViewBindings.findChildViewById(rootView, id);
      if (depositTips1 == null) {
        break missingId;
      }

      id = R.id.deposit_tips2;
      TextView depositTips2 = ViewBindings.findChildViewById(rootView, id);
      if (depositTips2 == null) {
        break missingId;
      }

      id = R.id.deposit_tips3;
      TextView depositTips3 = ViewBindings.findChildViewById(rootView, id);
      if (depositTips3 == null) {
        break missingId;
      }

      id = R.id.recharge_address_tip;
      TextView rechargeAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAddressTip == null) {
        break missingId;
      }

      id = R.id.save_qrcode_image;
      TextView saveQrcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (saveQrcodeImage == null) {
        break missingId;
      }

      id = R.id.selectTokenRela;
      RelativeLayout selectTokenRela = ViewBindings.findChildViewById(rootView, id);
      if (selectTokenRela == null) {
        break missingId;
      }

      id = R.id.tag_content;
      TextView tagContent = ViewBindings.findChildViewById(rootView, id);
      if (tagContent == null) {
        break missingId;
      }

      id = R.id.tag_copy;
      TextView tagCopy = ViewBindings.findChildViewById(rootView, id);
      if (tagCopy == null) {
        break missingId;
      }

      id = R.id.tag_tips;
      TextView tagTips = ViewBindings.findChildViewById(rootView, id);
      if (tagTips == null) {
        break missingId;
      }

      id = R.id.token_address;
      TextView tokenAddress = ViewBindings.findChildViewById(rootView, id);
      if (tokenAddress == null) {
        break missingId;
      }

      id = R.id.token_copy;
      TextView tokenCopy = ViewBindings.findChildViewById(rootView, id);
      if (tokenCopy == null) {
        break missingId;
      }

      id = R.id.token_qrcode;
      ImageView tokenQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tokenQrcode == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the cast needs the bound root to be a
      // RelativeLayout, otherwise a ClassCastException is thrown even though every child was
      // found.
      return new ActivityRechargeCoinLayoutBinding((RelativeLayout) rootView, assetToken,
          assetTokenFullname, binding_chainsTypeView, depositTips, depositTips1, depositTips2,
          depositTips3, rechargeAddressTip, saveQrcodeImage, selectTokenRela, tagContent, tagCopy,
          tagTips, tokenAddress, tokenCopy, tokenQrcode, topBar);
    }
    // Reached only through a break, so id holds the first id not found; getResourceName turns it
    // into its full resource name, e.g. a missing tag_copy is reported by name instead of by its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a caller gets either every view or this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
