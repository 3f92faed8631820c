/*
 * Wraps one inflated layout_achievechallenge_row_item tree, a RelativeLayout root holding image,
 * text and plain View children, and exposes each as a public final field. The inflate overloads
 * inflate the tree detached, optionally append the root to parent, and pass it to bind. bind
 * resolves the children in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. The root is also stored as rlRowItemLayer, so that field and getRoot() return the
 * same object.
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

public final class LayoutAchievechallengeRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardViewExploreJourney;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final ImageView imgStepCircle;

  @NonNull
  public final LinearLayout llShareIcon;

  /**
   * Not a child view; bind assigns the root view itself here.
   */
  @NonNull
  public final RelativeLayout rlRowItemLayer;

  /**
   * stepView and stepViewabove are plain View fields, so callers get only base View operations on
   * them unless they cast.
   */
  @NonNull
  public final View stepView;

  @NonNull
  public final View stepViewabove;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDaysCount;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtTotalMins;

  @NonNull
  public final TextView txtTrophy;

  /**
   * Private so that only bind creates instances. Several parameters share the TextView, ImageView
   * and View types, so the argument order in bind must match this list exactly, or views would be
   * swapped silently.
   */
  private LayoutAchievechallengeRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cardViewExploreJourney, @NonNull ImageView imgBadge,
      @NonNull ImageView imgStepCircle, @NonNull LinearLayout llShareIcon,
      @NonNull RelativeLayout rlRowItemLayer, @NonNull View stepView,
      @NonNull View stepViewabove, @NonNull TextView txtDate, @NonNull TextView txtDaysCount,
      @NonNull TextView txtDes, @NonNull TextView txtTotalMins, @NonNull TextView txtTrophy) {
    this.rootView = rootView;
    this.cardViewExploreJourney = cardViewExploreJourney;
    this.imgBadge = imgBadge;
    this.imgStepCircle = imgStepCircle;
    this.llShareIcon = llShareIcon;
    this.rlRowItemLayer = rlRowItemLayer;
    this.stepView = stepView;
    this.stepViewabove = stepViewabove;
    this.txtDate = txtDate;
    this.txtDaysCount = txtDaysCount;
    this.txtDes = txtDes;
    this.txtTotalMins = txtTotalMins;
    this.txtTrophy = txtTrophy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAchievechallengeRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAchievechallengeRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the row root. A non-null parent
    // still supplies layout params, while attachToParent with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.layout_achievechallenge_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAchievechallengeRowItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Looked up by the id card_view_explore_journey, which is spelled differently from the field
      // it fills, so renaming either one means checking both.
      id = R.id.card_view_explore_journey;
      LinearLayout cardViewExploreJourney = ViewBindings.findChildViewById(rootView, id);
      if (cardViewExploreJourney == null) {
        break missingId;
      }

      id = R.id.imgBadge;
      ImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.imgStepCircle;
      ImageView imgStepCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgStepCircle == null) {
        break missingId;
      }

      id = R.id.llShareIcon;
      LinearLayout llShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (llShareIcon == null) {
        break missingId;
      }

      // Cast instead of looked up, because the root is the row layer. A root of any other type
      // throws ClassCastException here, after the first four lookups have passed.
      RelativeLayout rlRowItemLayer = (RelativeLayout) rootView;

      id = R.id.stepView;
      View stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.stepViewabove;
      View stepViewabove = ViewBindings.findChildViewById(rootView, id);
      if (stepViewabove == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDaysCount;
      TextView txtDaysCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDaysCount == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtTotalMins;
      TextView txtTotalMins = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMins == null) {
        break missingId;
      }

      // The last lookup. If txtTrophy alone were missing, id would hold its id at the break, and
      // the message would end with :id/txtTrophy.
      id = R.id.txtTrophy;
      TextView txtTrophy = ViewBindings.findChildViewById(rootView, id);
      if (txtTrophy == null) {
        break missingId;
      }

      return new LayoutAchievechallengeRowItemBinding((RelativeLayout) rootView,
          cardViewExploreJourney, imgBadge, imgStepCircle, llShareIcon, rlRowItemLayer, stepView,
          stepViewabove, txtDate, txtDaysCount, txtDes, txtTotalMins, txtTrophy);
    }
    // Reached only through break missingId, with id naming the single lookup that failed; ids
    // after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
