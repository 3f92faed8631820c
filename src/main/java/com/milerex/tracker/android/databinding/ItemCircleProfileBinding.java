/*
 * Wraps the item_circle_profile layout in an object with typed references to a container, an image
 * and an overlay view. Inflating passes the root to bind, which requires all three children and a
 * ConstraintLayout root before it builds the object. It throws with the ID of the first missing
 * child in check order.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

public final class ItemCircleProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout circleContainer;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final View overlay;

  private ItemCircleProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout circleContainer, @NonNull ShapeableImageView imageView,
      @NonNull View overlay) {
    this.rootView = rootView;
    this.circleContainer = circleContainer;
    this.imageView = imageView;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that bind receives the inflated root; when attachToParent
    // is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_circle_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout circleContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.circleContainer);
      if (circleContainer == null) {
        id = R.id.circleContainer;
        break missingId;
      }
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }
      // The overlay needs no cast because it is kept as a plain View, so any view type with this
      // ID is accepted.
      View overlay = ViewBindings.findChildViewById(rootView, R.id.overlay);
      if (overlay == null) {
        id = R.id.overlay;
        break missingId;
      }
      // The root cast succeeds only if the layout's top view is a ConstraintLayout; otherwise this
      // throws ClassCastException even though all three children were found.
      return new ItemCircleProfileBinding((ConstraintLayout) rootView, circleContainer, imageView,
          overlay);
    }
    // This runs only after a break, when id holds the first missing child's ID, in the order
    // circleContainer, imageView, overlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
