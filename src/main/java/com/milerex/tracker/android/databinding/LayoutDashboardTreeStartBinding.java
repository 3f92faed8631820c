/*
 * Holds typed, final references to the dashboard tree-start layout's image, start button, subtitle
 * and title, under a RelativeLayout root. Both inflate overloads end in bind, which can also be
 * called on a view inflated elsewhere. bind looks up each child by id in a fixed order and builds
 * the binding only if every lookup succeeds; otherwise it throws, naming the first absent id.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

public final class LayoutDashboardTreeStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView treeImg;

  @NonNull
  public final AppCompatButton treeStartBtn;

  @NonNull
  public final TextView treeSubDesc;

  @NonNull
  public final TextView treeTitle;

  private LayoutDashboardTreeStartBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView treeImg, @NonNull AppCompatButton treeStartBtn,
      @NonNull TextView treeSubDesc, @NonNull TextView treeTitle) {
    this.rootView = rootView;
    this.treeImg = treeImg;
    this.treeStartBtn = treeStartBtn;
    this.treeSubDesc = treeSubDesc;
    this.treeTitle = treeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardTreeStartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardTreeStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, because with true LayoutInflater
    // returns the parent instead of the inflated root, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.layout_dashboard_tree_start, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardTreeStartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.treeImg;
      ShapeableImageView treeImg = ViewBindings.findChildViewById(rootView, id);
      if (treeImg == null) {
        break missingId;
      }

      id = R.id.treeStartBtn;
      AppCompatButton treeStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (treeStartBtn == null) {
        break missingId;
      }

      id = R.id.treeSubDesc;
      TextView treeSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (treeSubDesc == null) {
        break missingId;
      }

      id = R.id.treeTitle;
      TextView treeTitle = ViewBindings.findChildViewById(rootView, id);
      if (treeTitle == null) {
        break missingId;
      }

      return new LayoutDashboardTreeStartBinding((RelativeLayout) rootView, treeImg, treeStartBtn,
          treeSubDesc, treeTitle);
    }
    // Example: treeImg is found but treeStartBtn is not. id still holds R.id.treeStartBtn here, so
    // the message names that id, and treeSubDesc and treeTitle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
