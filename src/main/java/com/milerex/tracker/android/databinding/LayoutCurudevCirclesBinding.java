/*
 * Binds the layout_curudev_circles layout, which needs a RelativeLayout root and one
 * AppCompatImageView with id imgBanner. inflate builds the tree and delegates to bind, which looks
 * up that single child. If the child is absent, bind throws with its resource name; otherwise it
 * casts the root and wraps both.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.milerex.tracker.android.R;

public final class LayoutCurudevCirclesBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatImageView imgBanner;

  private LayoutCurudevCirclesBinding(RelativeLayout rootView, AppCompatImageView imgBanner) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutCurudevCirclesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  public static LayoutCurudevCirclesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_curudev_circles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCurudevCirclesBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With one required view, the labeled block has a single exit. The break is reached only when
    // imgBanner is not found.
    missingId: {
      id = R.id.imgBanner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      return new LayoutCurudevCirclesBinding((RelativeLayout) rootView, imgBanner);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
