/*
 * Inflates or binds the challenge item layout, whose ConstraintLayout root holds two required
 * children. inflate always delegates to bind, and bind either returns a complete instance or
 * throws naming the first missing ID.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milerex.tracker.android.R;

public final class ItemGroupChallengeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView imgBackground;

  public final AppCompatTextView txtCount;

  private ItemGroupChallengeBinding(ConstraintLayout rootView, AppCompatImageView imgBackground,
      AppCompatTextView txtCount) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.txtCount = txtCount;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemGroupChallengeBinding inflate(LayoutInflater inflater) {
    // No parent is supplied, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  public static ItemGroupChallengeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind expects.
    // Attaching happens afterwards, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGroupChallengeBinding bind(View rootView) {
    int id;
    // The ID is set before each lookup, so a break carries the missing view's ID to the throw.
    missingId: {
      id = R.id.imgBackground;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.txtCount;
      AppCompatTextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemGroupChallengeBinding((ConstraintLayout) rootView, imgBackground, txtCount);
    }
    // The resource name replaces the raw integer so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
