/*
 * Binds the item_gurudev_teaching layout, a RelativeLayout root holding a banner image and a
 * nested rlPlay layout. bind looks up both children, casts the root and builds the holder, while
 * inflate creates the layout and passes its root to bind.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemGurudevTeachingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imgBanner;

  /**
   * A RelativeLayout child, separate from the root. getRoot() returns the outer layout, not this
   * one.
   */
  @NonNull
  public final RelativeLayout rlPlay;

  private ItemGurudevTeachingBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imgBanner, @NonNull RelativeLayout rlPlay) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.rlPlay = rlPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGurudevTeachingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBanner;
      ShapeableImageView imgBanner = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      // Reached only if imgBanner was found, so a miss here reports rlPlay's id.
      id = R.id.rlPlay;
      RelativeLayout rlPlay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout throws ClassCastException
      // only after both children have resolved.
      return new ItemGurudevTeachingBinding((RelativeLayout) rootView, imgBanner, rlPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemGurudevTeachingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_gurudev_teaching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
