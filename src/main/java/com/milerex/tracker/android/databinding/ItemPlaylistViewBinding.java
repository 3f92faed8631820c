/*
 * Binds the item_playlist_view layout. Its RelativeLayout root holds a rounded background image, a
 * lock image and a name label. inflate creates the tree, and bind resolves the three children in
 * order, throwing on the first one it cannot find.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

public final class ItemPlaylistViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgBg;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final TextView txtName;

  /**
   * Private, so values come only from bind, after every lookup has returned non-null.
   */
  private ItemPlaylistViewBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView imgBg,
      @NonNull ImageView imgLock, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgLock = imgLock;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-specific layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given, but attaching happens only through the
    // addView below.
    View root = inflater.inflate(R.layout.item_playlist_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ItemPlaylistViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_bg;
      // The generic lookup casts to RoundedImageView, so a view with this ID but another class
      // causes ClassCastException, not the missing-view error.
      RoundedImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // All three lookups succeeded by this point. The root cast fails with ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ItemPlaylistViewBinding((RelativeLayout) rootView, imgBg, imgLock, txtName);
    }
    // id still holds the last ID tried. For example, if img_lock is absent, the message names
    // img_lock and txt_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
