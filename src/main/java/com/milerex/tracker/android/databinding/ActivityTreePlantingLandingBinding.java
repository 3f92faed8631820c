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

import u6.a_2;
import u6.b_2;

/**
 * Typed view references for R.layout.activity_tree_planting_landing. Every field is non-null once
 * bind returns. The only ways in are the three-argument inflate and bind.
 */
public final class ActivityTreePlantingLandingBinding implements a_2 {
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

  @NonNull
  public final RelativeLayout main;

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
    // attachToRoot stays false so inflation applies the parent's layout params without attaching.
    // The manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tree_planting_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreePlantingLandingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. When several views are absent, only
      // the first one is named in the exception.
      id = R.ViewIds.imgBackground;
      AppCompatImageView imgBackground = (AppCompatImageView) b_2.a(id, rootView);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.ViewIds.imgClose;
      AppCompatImageView imgClose = (AppCompatImageView) b_2.a(id, rootView);
      if (imgClose == null) {
        break missingId;
      }

      id = R.ViewIds.imgLogo;
      AppCompatImageView imgLogo = (AppCompatImageView) b_2.a(id, rootView);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.ViewIds.llContentLayer;
      LinearLayout llContentLayer = (LinearLayout) b_2.a(id, rootView);
      if (llContentLayer == null) {
        break missingId;
      }

      // main is the root itself rather than a looked-up child, so no id is set for it. If the root
      // isn't a RelativeLayout, this cast throws ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.ViewIds.middleView;
      // No cast here, so middleView accepts whatever view type carries this id.
      View middleView = b_2.a(id, rootView);
      if (middleView == null) {
        break missingId;
      }

      id = R.ViewIds.txtButton;
      AppCompatTextView txtButton = (AppCompatTextView) b_2.a(id, rootView);
      if (txtButton == null) {
        break missingId;
      }

      id = R.ViewIds.txtDescription;
      AppCompatTextView txtDescription = (AppCompatTextView) b_2.a(id, rootView);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.ViewIds.txtFooter;
      AppCompatTextView txtFooter = (AppCompatTextView) b_2.a(id, rootView);
      if (txtFooter == null) {
        break missingId;
      }

      id = R.ViewIds.txtPageTitle;
      AppCompatTextView txtPageTitle = (AppCompatTextView) b_2.a(id, rootView);
      if (txtPageTitle == null) {
        break missingId;
      }

      return new ActivityTreePlantingLandingBinding((RelativeLayout) rootView, imgBackground,
          imgClose, imgLogo, llContentLayer, main, middleView, txtButton, txtDescription, txtFooter,
          txtPageTitle);
    }
    // Reached only through a break; id then names the failed lookup. The NullPointerException
    // carries the resource name, not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
