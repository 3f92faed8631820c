/*
 * Holds typed references to the views of the activity_journey_landing layout, so callers can reach
 * them without calling findViewById themselves. Callers either inflate the layout through one of
 * the inflate overloads, which end in bind, or pass an already inflated root straight to bind.
 * bind looks up nine child views by id in a fixed order and uses the root itself as main. If any
 * lookup returns null it throws, so no partly filled object is ever returned. All fields are
 * final, so the references stay fixed for the life of the object.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityJourneyLandingBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind stores the same object here and in main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatImageView imgTopBanner;

  @NonNull
  public final LinearLayoutCompat llButtonLayer;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is always the same object
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlHeadingLayer;

  @NonNull
  public final AppCompatTextView txtButton;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final TextView txtPageTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ActivityJourneyLandingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgBackground, @NonNull ImageView imgClose,
      @NonNull AppCompatImageView imgTopBanner, @NonNull LinearLayoutCompat llButtonLayer,
      @NonNull RelativeLayout main, @NonNull RelativeLayout rlHeadingLayer,
      @NonNull AppCompatTextView txtButton, @NonNull AppCompatTextView txtDescription,
      @NonNull TextView txtPageTitle, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgClose = imgClose;
    this.imgTopBanner = imgTopBanner;
    this.llButtonLayer = llButtonLayer;
    this.main = main;
    this.rlHeadingLayer = rlHeadingLayer;
    this.txtButton = txtButton;
    this.txtDescription = txtDescription;
    this.txtPageTitle = txtPageTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityJourneyLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJourneyLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // stays false, so the returned view is the layout's own root rather than the parent. Attaching
    // is then done by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_journey_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJourneyLandingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup sets id before it searches, so leaving this labeled block by break leaves id
    // naming the first view, in this order, that was not found; later views are not checked. A
    // view found with the wrong class fails its cast with ClassCastException instead.
    missingId: {
      id = R.id.imgBackground;
      AppCompatImageView imgBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgTopBanner;
      AppCompatImageView imgTopBanner = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTopBanner == null) {
        break missingId;
      }

      id = R.id.llButtonLayer;
      LinearLayoutCompat llButtonLayer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llButtonLayer == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rlHeadingLayer;
      RelativeLayout rlHeadingLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHeadingLayer == null) {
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

      id = R.id.txtPageTitle;
      TextView txtPageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityJourneyLandingBinding((RelativeLayout) rootView, imgBackground, imgClose,
          imgTopBanner, llButtonLayer, main, rlHeadingLayer, txtButton, txtDescription,
          txtPageTitle, txtTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its
    // package:type/entry form, so a missing img_close gives a message ending in id/img_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
