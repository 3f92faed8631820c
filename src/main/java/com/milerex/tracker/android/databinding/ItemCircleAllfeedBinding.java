/*
 * Holds typed references to the seven child views of the item_circle_allfeed layout under a
 * LinearLayoutCompat root: two ShapeableImageViews, a share image, a RelativeLayout play area and
 * three text views. inflate builds the tree and calls bind. bind looks the children up one by one
 * and builds the binding only once every lookup has returned a view; otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCircleAllfeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView imgBanner;

  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtMinutes;

  @NonNull
  public final AppCompatTextView txtName;

  private ItemCircleAllfeedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView imgBanner, @NonNull ShapeableImageView imgProfile,
      @NonNull AppCompatImageView imgShare, @NonNull RelativeLayout rlPlay,
      @NonNull AppCompatTextView txtDescription, @NonNull AppCompatTextView txtMinutes,
      @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.imgProfile = imgProfile;
    this.imgShare = imgShare;
    this.rlPlay = rlPlay;
    this.txtDescription = txtDescription;
    this.txtMinutes = txtMinutes;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleAllfeedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The seven lookups run in field order, and each can break out. For example, if the two images
    // and imgShare are found but rlPlay is absent, id holds R.id.rlPlay at the break and the three
    // text views are never searched for.
    missingId: {
      id = R.id.imgBanner;
      ShapeableImageView imgBanner = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ShapeableImageView imgProfile = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgShare;
      AppCompatImageView imgShare = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.rlPlay;
      // rlPlay is fetched as a RelativeLayout, so a view of another type with this ID throws
      // ClassCastException.
      RelativeLayout rlPlay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtMinutes;
      AppCompatTextView txtMinutes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMinutes == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Every field passed here was checked non-null above. None of them aliases the root, which
      // is kept only as rootView.
      return new ItemCircleAllfeedBinding((LinearLayoutCompat) rootView, imgBanner, imgProfile,
          imgShare, rlPlay, txtDescription, txtMinutes, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCircleAllfeedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the item root rather than parent, so bind gets
    // the LinearLayoutCompat it casts to. parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_circle_allfeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
