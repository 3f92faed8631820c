/*
 * Collects the views of a reward row into final fields: a LinearLayout root, two text views, an
 * icon, a RelativeLayout container and a border view. inflate turns R.layout.reward_item into a
 * view tree, attaches it to a parent only on request, and passes it to bind. bind searches the
 * tree for five ids in order. It returns a binding only when all five exist. Otherwise it throws a
 * NullPointerException that names the first missing id.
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

public final class RewardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView badgeDurationVal;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView badgeNameTv;

  @NonNull
  public final RelativeLayout badgeParentRelay;

  @NonNull
  public final View borderView;

  /**
   * Callers reach this only through bind, which has already checked every argument for null.
   */
  private RewardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView badgeDurationVal,
      @NonNull ImageView badgeIcon, @NonNull TextView badgeNameTv,
      @NonNull RelativeLayout badgeParentRelay, @NonNull View borderView) {
    this.rootView = rootView;
    this.badgeDurationVal = badgeDurationVal;
    this.badgeIcon = badgeIcon;
    this.badgeNameTv = badgeNameTv;
    this.badgeParentRelay = badgeParentRelay;
    this.borderView = borderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, even though parent supplies layout
    // parameters. The explicit addView that follows needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardItemBinding bind(@NonNull View rootView) {
    // The first failed lookup leaves the labeled block. id still holds that lookup's value, and
    // the error message uses it.
    int id;
    missingId: {
      id = R.id.badge_duration_val;
      TextView badgeDurationVal = ViewBindings.findChildViewById(rootView, id);
      if (badgeDurationVal == null) {
        break missingId;
      }

      id = R.id.badge_icon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badge_name_tv;
      TextView badgeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeNameTv == null) {
        break missingId;
      }

      id = R.id.badge_parentRelay;
      RelativeLayout badgeParentRelay = ViewBindings.findChildViewById(rootView, id);
      if (badgeParentRelay == null) {
        break missingId;
      }

      id = R.id.borderView;
      // Declared as a plain View, so this lookup accepts any widget type that carries this id.
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new RewardItemBinding((LinearLayout) rootView, badgeDurationVal, badgeIcon,
          badgeNameTv, badgeParentRelay, borderView);
    }
    // For example, a missing icon gives "Missing required view with ID:
    // com.milerex.tracker.android:id/badge_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
