/*
 * Binds the item_stickers_image layout: a RelativeLayout root holding one RoundedImageView found
 * by id. The inflate overloads pass the new tree to bind, which either builds the binding or
 * throws a NullPointerException naming the id it could not find.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

public final class ItemStickersImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgThump;

  /**
   * Same object as rootView. bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final RelativeLayout rlTopLayer;

  private ItemStickersImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgThump, @NonNull RelativeLayout rlTopLayer) {
    this.rootView = rootView;
    this.imgThump = imgThump;
    this.rlTopLayer = rlTopLayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickersImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickersImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stickers_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickersImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only id lookup, so it is the only id the exception below can name.
      id = R.id.imgThump;
      RoundedImageView imgThump = ViewBindings.findChildViewById(rootView, id);
      if (imgThump == null) {
        break missingId;
      }

      // Casting the root needs no lookup, so this step cannot leave the block by break. A root of
      // another type throws ClassCastException instead.
      RelativeLayout rlTopLayer = (RelativeLayout) rootView;

      return new ItemStickersImageBinding((RelativeLayout) rootView, imgThump, rlTopLayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
