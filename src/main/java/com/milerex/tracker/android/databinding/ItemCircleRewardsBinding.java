/*
 * Binds the item_circle_rewards layout: a LinearLayoutCompat root with a reward image and two
 * AppCompat text views, one for a date and one for a day count. inflate creates the tree and
 * passes it to bind. bind finds the three children in order and returns a binding only if all
 * three exist, so callers can use the fields directly.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCircleRewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgRewards;

  @NonNull
  public final AppCompatTextView txtRewardsDate;

  @NonNull
  public final AppCompatTextView txtRewardsDays;

  private ItemCircleRewardsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgRewards, @NonNull AppCompatTextView txtRewardsDate,
      @NonNull AppCompatTextView txtRewardsDays) {
    this.rootView = rootView;
    this.imgRewards = imgRewards;
    this.txtRewardsDate = txtRewardsDate;
    this.txtRewardsDays = txtRewardsDays;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleRewardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each search so that, if the search returns null, the break leaves id
      // pointing at the missing view for the error message.
      id = R.id.imgRewards;
      AppCompatImageView imgRewards = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRewards == null) {
        break missingId;
      }

      id = R.id.txtRewardsDate;
      // The cast requires an AppCompatTextView; a plain TextView with this ID would throw a
      // ClassCastException here.
      AppCompatTextView txtRewardsDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRewardsDate == null) {
        break missingId;
      }

      id = R.id.txtRewardsDays;
      AppCompatTextView txtRewardsDays = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRewardsDays == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so bind works only on the root of this layout, not
      // on a child view.
      return new ItemCircleRewardsBinding((LinearLayoutCompat) rootView, imgRewards, txtRewardsDate,
          txtRewardsDays);
    }
    // Reached only through a break. If both txtRewardsDate and txtRewardsDays are missing, id
    // holds txtRewardsDate, since the chain stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCircleRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added only when attachToParent is true; in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_circle_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
