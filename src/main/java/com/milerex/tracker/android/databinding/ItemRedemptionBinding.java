/*
 * Wraps an item_redemption view tree and exposes its RelativeLayout root along with the date text,
 * the image and the name text as final fields. Both inflate overloads end in bind, which finds
 * each child once, so callers read fields instead of searching the tree. bind either returns a
 * binding whose every field is non-null or throws.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

/**
 * A view binding key class for item_redemption.xml layout file.
 */
public final class ItemRedemptionBinding implements ViewBinding {
  /**
   * Root of the layout, reached only through getRoot; the child fields are public, but the root is
   * held privately.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView redeemDate;

  @NonNull
  public final ImageView redeemImage;

  @NonNull
  public final TextView redeemName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemRedemptionBinding(@NonNull RelativeLayout rootView, @NonNull TextView redeemDate,
      @NonNull ImageView redeemImage, @NonNull TextView redeemName) {
    this.rootView = rootView;
    this.redeemDate = redeemDate;
    this.redeemImage = redeemImage;
    this.redeemName = redeemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view; attachment happens next, and only on request.
    View root = inflater.inflate(R.layout.item_redemption, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedemptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported after the block.
    int id;
    missingId: {
      id = R.id.redeemDate;
      TextView redeemDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (redeemDate == null) {
        break missingId;
      }

      id = R.id.redeemImage;
      ImageView redeemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (redeemImage == null) {
        break missingId;
      }

      id = R.id.redeemName;
      TextView redeemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (redeemName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
      return new ItemRedemptionBinding((RelativeLayout) rootView, redeemDate, redeemImage,
          redeemName);
    }
    // id still holds the last ID tried, which is the missing one; for example, if redeemDate is
    // found but redeemImage is not, the message carries the resource name of R.id.redeemImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
