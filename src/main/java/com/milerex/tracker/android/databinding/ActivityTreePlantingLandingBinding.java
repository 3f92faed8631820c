/*
 * Gives typed access to the views of the activity_tree_planting_landing layout, whose top view is
 * a RelativeLayout. Only the three-argument inflate is offered, so callers always state a parent
 * and whether to attach, for example inflate(inflater, null, false) for a detached tree. inflate
 * passes the new root to bind, which finds each required child by id in order and throws on the
 * first one absent. main is the root itself.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTreePlantingLandingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final LinearLayout llContentLayer;

  /**
   * The same RelativeLayout instance as rootView.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Held as a plain View, so any widget type carrying this id fits.
   */
  @NonNull
  public final View middleView;

  @NonNull
  public final AppCompatTextView txtButton;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtFooter;

  @NonNull
  public final AppCompatTextView txtPageTitle;

  private ActivityTreePlantingLandingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgBackground, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgLogo, @NonNull LinearLayout llContentLayer,
      @NonNull RelativeLayout main, @NonNull View middleView, @NonNull AppCompatTextView txtButton,
      @NonNull AppCompatTextView txtDescription, @NonNull AppCompatTextView txtFooter,
      @NonNull AppCompatTextView txtPageTitle) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgClose = imgClose;
    this.imgLogo = imgLogo;
    this.llContentLayer = llContentLayer;
    this.main = main;
    this.middleView = middleView;
    this.txtButton = txtButton;
    this.txtDescription = txtDescription;
    this.txtFooter = txtFooter;
    this.txtPageTitle = txtPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreePlantingLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater never attaches; parent only lends layout params, so
    // the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.activity_tree_planting_landing, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreePlantingLandingBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so it names the view that failed when the block is left.
    int id;
    // Each null lookup breaks out of this block, and only a complete set reaches the return. With
    // the lookups in this order, a layout lacking both imgLogo and txtFooter reports imgLogo.
    missingId: {
      id = R.id.imgBackground;
      AppCompatImageView imgBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.llContentLayer;
      LinearLayout llContentLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContentLayer == null) {
        break missingId;
      }

      // main comes from casting rootView, not from a lookup, so id is left as llContentLayer's; a
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.middleView;
      // No cast is applied because the field type is plain View.
      View middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.txtButton;
      AppCompatTextView txtButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtButton == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtFooter;
      AppCompatTextView txtFooter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFooter == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      AppCompatTextView txtPageTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      return new ActivityTreePlantingLandingBinding((RelativeLayout) rootView, imgBackground,
          imgClose, imgLogo, llContentLayer, main, middleView, txtButton, txtDescription, txtFooter,
          txtPageTitle);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means a binding is never returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
