/*
 * Binds the location-permission layout, whose root is a ConstraintLayout. bind finds two buttons,
 * an image and two text views beneath that root, takes the root itself as main, and passes them
 * all to the private constructor. The first view not found stops bind with a NullPointerException
 * naming its id.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAolLocationPermissionBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; main refers to the same object.
   */
  private final ConstraintLayout rootView;

  public final Button btnLocationEnable;

  public final Button btnManualLocationEnable;

  public final ImageView ivImage;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it equals getRoot.
   */
  public final ConstraintLayout main;

  public final TextView tvDescription;

  public final TextView tvTitle;

  private ActivityAolLocationPermissionBinding(ConstraintLayout rootView,
      Button btnLocationEnable, Button btnManualLocationEnable,
      ImageView ivImage, ConstraintLayout main, TextView tvDescription,
      TextView tvTitle) {
    this.rootView = rootView;
    this.btnLocationEnable = btnLocationEnable;
    this.btnManualLocationEnable = btnManualLocationEnable;
    this.ivImage = ivImage;
    this.main = main;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAolLocationPermissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAolLocationPermissionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added only when attachToParent is true. parent must
    // be non-null in that case, or addView throws.
    View root = inflater.inflate(R.layout.activity_aol_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing every id below, each with a view of the cast
   * type. A wrong type throws ClassCastException instead.
   */
  public static ActivityAolLocationPermissionBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves id at the first lookup that failed. For example, a missing ivImage leaves
    // R.id.ivImage, and tvDescription and tvTitle are never searched.
    missingId: {
      id = R.id.btnLocationEnable;
      Button btnLocationEnable = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLocationEnable == null) {
        break missingId;
      }

      id = R.id.btnManualLocationEnable;
      Button btnManualLocationEnable = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnManualLocationEnable == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so the root is cast here instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityAolLocationPermissionBinding((ConstraintLayout) rootView,
          btnLocationEnable, btnManualLocationEnable, ivImage, main, tvDescription, tvTitle);
    }
    // The message carries the package:type/entry name of the failing id, such as one ending in
    // id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
