/*
 * Binds the item_inner_board_promotion layout: bind resolves imgTopBanner, txtBuyNowButton and
 * txtDescription beneath the root, then casts the root to LinearLayoutCompat and stores all four
 * in a final holder. inflate produces the view tree and always ends in bind, so both entry points
 * apply the same checks. A child that cannot be found ends bind with a NullPointerException naming
 * its id.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemInnerBoardPromotionBinding implements ViewBinding {
  /**
   * Private and returned through getRoot(), whose return type narrows the ViewBinding contract
   * from View to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView imgTopBanner;

  @NonNull
  public final AppCompatTextView txtBuyNowButton;

  @NonNull
  public final AppCompatTextView txtDescription;

  private ItemInnerBoardPromotionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView imgTopBanner, @NonNull AppCompatTextView txtBuyNowButton,
      @NonNull AppCompatTextView txtDescription) {
    this.rootView = rootView;
    this.imgTopBanner = imgTopBanner;
    this.txtBuyNowButton = txtBuyNowButton;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInnerBoardPromotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups fixes which id is reported when several are missing. Here
      // imgTopBanner is checked first.
      id = R.id.imgTopBanner;
      ShapeableImageView imgTopBanner = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTopBanner == null) {
        break missingId;
      }

      id = R.id.txtBuyNowButton;
      AppCompatTextView txtBuyNowButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBuyNowButton == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      return new ItemInnerBoardPromotionBinding((LinearLayoutCompat) rootView, imgTopBanner,
          txtBuyNowButton, txtDescription);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // package, type and entry name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemInnerBoardPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inner_board_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
