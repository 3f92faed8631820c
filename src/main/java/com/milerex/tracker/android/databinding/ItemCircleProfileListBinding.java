/*
 * Binds the item_circle_profile_list layout: a LinearLayoutCompat root holding a shapeable profile
 * image, two AppCompat image views, a RelativeLayout and two AppCompat text views for an initial
 * and a name. bind looks up the six children in declaration order and either builds the binding
 * with all of them non-null or throws, naming the first missing ID. inflate only creates the tree,
 * attaching it if requested, and passes the root to bind.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCircleProfileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A ShapeableImageView comes from the Material components library, so that library must be on
   * the classpath for this cast to resolve.
   */
  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgTick;

  @NonNull
  public final AppCompatImageView imgWhiteBg;

  /**
   * Held as RelativeLayout, so bind requires the view with this ID to be a RelativeLayout or a
   * subclass of it.
   */
  @NonNull
  public final RelativeLayout rlImageLayer;

  @NonNull
  public final AppCompatTextView txtProfileInitial;

  @NonNull
  public final AppCompatTextView txtProfileName;

  private ItemCircleProfileListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView imgProfile, @NonNull AppCompatImageView imgTick,
      @NonNull AppCompatImageView imgWhiteBg, @NonNull RelativeLayout rlImageLayer,
      @NonNull AppCompatTextView txtProfileInitial, @NonNull AppCompatTextView txtProfileName) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.imgTick = imgTick;
    this.imgWhiteBg = imgWhiteBg;
    this.rlImageLayer = rlImageLayer;
    this.txtProfileInitial = txtProfileInitial;
    this.txtProfileName = txtProfileName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleProfileListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If several IDs are absent, only the first in this order is reported. For example, with
      // both imgTick and txtProfileName missing, the message names imgTick and txtProfileName is
      // never searched.
      id = R.id.imgProfile;
      ShapeableImageView imgProfile = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgTick;
      AppCompatImageView imgTick = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.imgWhiteBg;
      AppCompatImageView imgWhiteBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWhiteBg == null) {
        break missingId;
      }

      id = R.id.rlImageLayer;
      RelativeLayout rlImageLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlImageLayer == null) {
        break missingId;
      }

      id = R.id.txtProfileInitial;
      // The AppCompatTextView casts are strict: a plain TextView under these IDs throws a
      // ClassCastException, even though it would be found.
      AppCompatTextView txtProfileInitial = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProfileInitial == null) {
        break missingId;
      }

      id = R.id.txtProfileName;
      AppCompatTextView txtProfileName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a layout with a different root type fails here
      // after all six lookups have succeeded.
      return new ItemCircleProfileListBinding((LinearLayoutCompat) rootView, imgProfile, imgTick,
          imgWhiteBg, rlImageLayer, txtProfileInitial, txtProfileName);
    }
    // Runs only after a break, with id holding the ID of the missing view; getResourceName gives
    // the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCircleProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but detached, and it is added to parent only when
    // attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.item_circle_profile_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
