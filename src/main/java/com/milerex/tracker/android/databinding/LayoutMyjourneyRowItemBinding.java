/*
 * Holds typed references to the RelativeLayout root of layout_myjourney_row_item and the twelve
 * child views inside it, so callers read children as fields instead of looking them up. Either
 * inflate overload inflates the layout and hands the root to bind, which resolves every child by
 * id and builds the instance. bind can also be called on a view inflated elsewhere. All fields are
 * final and set once in the private constructor, so a binding always refers to one fixed view
 * tree.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class LayoutMyjourneyRowItemBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot, which returns it as a
   * RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardViewExploreJourney;

  @NonNull
  public final ImageView imgJournetBackground;

  @NonNull
  public final ImageView imgRightIcon;

  @NonNull
  public final TextView imgStepCircle;

  @NonNull
  public final ImageView imgviewmeditate;

  @NonNull
  public final RelativeLayout layLine;

  @NonNull
  public final RelativeLayout rlExploreJourney;

  /**
   * Bound from the layout id step_view; the field name is the camel-case form of that id, as
   * stepViewabove is of step_viewabove.
   */
  @NonNull
  public final View stepView;

  @NonNull
  public final View stepViewabove;

  @NonNull
  public final TextView txtChallengePercent;

  @NonNull
  public final TextView txtDayOfJourney;

  @NonNull
  public final TextView txtNameOfJourney;

  /**
   * Private, so instances come only from bind, which has found every argument before construction.
   */
  private LayoutMyjourneyRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cardViewExploreJourney, @NonNull ImageView imgJournetBackground,
      @NonNull ImageView imgRightIcon, @NonNull TextView imgStepCircle,
      @NonNull ImageView imgviewmeditate, @NonNull RelativeLayout layLine,
      @NonNull RelativeLayout rlExploreJourney, @NonNull View stepView,
      @NonNull View stepViewabove, @NonNull TextView txtChallengePercent,
      @NonNull TextView txtDayOfJourney, @NonNull TextView txtNameOfJourney) {
    this.rootView = rootView;
    this.cardViewExploreJourney = cardViewExploreJourney;
    this.imgJournetBackground = imgJournetBackground;
    this.imgRightIcon = imgRightIcon;
    this.imgStepCircle = imgStepCircle;
    this.imgviewmeditate = imgviewmeditate;
    this.layLine = layLine;
    this.rlExploreJourney = rlExploreJourney;
    this.stepView = stepView;
    this.stepViewabove = stepViewabove;
    this.txtChallengePercent = txtChallengePercent;
    this.txtDayOfJourney = txtDayOfJourney;
    this.txtNameOfJourney = txtNameOfJourney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are applied to the root.
   */
  @NonNull
  public static LayoutMyjourneyRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attachToParent is true, because attached inflation
   * returns the parent instead of the new root, and bind needs the root. The parent is still used
   * for layout params, and addView attaches afterwards, which requires a non-null parent.
   */
  @NonNull
  public static LayoutMyjourneyRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_myjourney_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in field order, and the first one not found ends the block, so the
   * exception names only that id even if others are missing too. For example, if imgRightIcon is
   * absent, the two earlier lookups succeed, id is left as R.id.imgRightIcon, and the message ends
   * with its resource name in package:id/entry form.
   */
  @NonNull
  public static LayoutMyjourneyRowItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cardViewExploreJourney;
      LinearLayout cardViewExploreJourney = ViewBindings.findChildViewById(rootView, id);
      if (cardViewExploreJourney == null) {
        break missingId;
      }

      id = R.id.imgJournetBackground;
      ImageView imgJournetBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgJournetBackground == null) {
        break missingId;
      }

      id = R.id.imgRightIcon;
      ImageView imgRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRightIcon == null) {
        break missingId;
      }

      id = R.id.imgStepCircle;
      TextView imgStepCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgStepCircle == null) {
        break missingId;
      }

      id = R.id.imgviewmeditate;
      ImageView imgviewmeditate = ViewBindings.findChildViewById(rootView, id);
      if (imgviewmeditate == null) {
        break missingId;
      }

      id = R.id.layLine;
      RelativeLayout layLine = ViewBindings.findChildViewById(rootView, id);
      if (layLine == null) {
        break missingId;
      }

      id = R.id.rlExploreJourney;
      RelativeLayout rlExploreJourney = ViewBindings.findChildViewById(rootView, id);
      if (rlExploreJourney == null) {
        break missingId;
      }

      id = R.id.step_view;
      View stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.step_viewabove;
      View stepViewabove = ViewBindings.findChildViewById(rootView, id);
      if (stepViewabove == null) {
        break missingId;
      }

      id = R.id.txtChallengePercent;
      TextView txtChallengePercent = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengePercent == null) {
        break missingId;
      }

      id = R.id.txtDayOfJourney;
      TextView txtDayOfJourney = ViewBindings.findChildViewById(rootView, id);
      if (txtDayOfJourney == null) {
        break missingId;
      }

      id = R.id.txtNameOfJourney;
      TextView txtNameOfJourney = ViewBindings.findChildViewById(rootView, id);
      if (txtNameOfJourney == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; bind on any other view type throws
      // ClassCastException here once every child was found.
      return new LayoutMyjourneyRowItemBinding((RelativeLayout) rootView, cardViewExploreJourney,
          imgJournetBackground, imgRightIcon, imgStepCircle, imgviewmeditate, layLine,
          rlExploreJourney, stepView, stepViewabove, txtChallengePercent, txtDayOfJourney,
          txtNameOfJourney);
    }
    // Reached only by a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
