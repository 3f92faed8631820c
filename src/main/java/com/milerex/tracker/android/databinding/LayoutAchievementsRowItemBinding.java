/*
 * Binds the views of the achievements row layout to typed fields so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads,
 * which pass the new root to bind, or hands an already inflated root straight to bind. bind looks
 * up each required child by id in a fixed order and then either builds the holder or throws,
 * naming the first id it could not find. The root must be a RelativeLayout, and that same object
 * backs both getRoot and rlRowItemLayer.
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

@SuppressWarnings("unused")
public final class LayoutAchievementsRowItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout cardViewExploreJourney;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final ImageView imgStepCircle;

  @NonNull
  public final LinearLayout llShareIcon;

  /**
   * Kept private and exposed through getRoot, whose return type is RelativeLayout rather than
   * View, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout rlRowItemLayer;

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
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private LayoutAchievementsRowItemBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutAchievementsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from XML are not resolved against any container,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAchievementsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it would return the
    // parent rather than the layout's own root; the parent is still passed so that layout params
    // can be built for it.
    View root = inflater.inflate(R.layout.layout_achievements_row_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAchievementsRowItemBinding bind(@NonNull View rootView) {
    // Always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // The labeled block gives a single failure exit: any missing view breaks to the code after the
    // block, while success returns from inside it.
    missingId: {
      id = R.id.cardViewExploreJourney;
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

      // No lookup happens here; the root itself stands for this view, and the cast throws
      // ClassCastException if the root is not a RelativeLayout.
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

      id = R.id.txtTrophy;
      TextView txtTrophy = ViewBindings.findChildViewById(rootView, id);
      if (txtTrophy == null) {
        break missingId;
      }

      return new LayoutAchievementsRowItemBinding((RelativeLayout) rootView,
          cardViewExploreJourney, imgBadge, imgStepCircle, llShareIcon, rlRowItemLayer, stepView,
          stepViewabove, txtDate, txtDaysCount, txtDes, txtTotalMins, txtTrophy);
    }
    // Example: if imgBadge is absent, id still equals R.id.imgBadge here, and the exception
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
