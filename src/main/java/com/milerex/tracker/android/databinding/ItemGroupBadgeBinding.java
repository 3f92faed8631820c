/*
 * Binds the badge item layout by inflating R.layout.item_group_badge, or taking an existing root,
 * and resolving five required child views by ID. Either inflate overload ends in bind. bind is the
 * only path that builds an instance, and it fails fast on the first absent view.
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

import com.milerex.tracker.android.R;

public final class ItemGroupBadgeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView badgeDurationVal;

  public final ImageView badgeIcon;

  public final TextView badgeNameTv;

  public final RelativeLayout badgeParentRelay;

  /**
   * Typed as plain View, so the layout element behind this ID may be any widget type without
   * breaking the lookup.
   */
  public final View borderView;

  private ItemGroupBadgeBinding(LinearLayout rootView, TextView badgeDurationVal,
      ImageView badgeIcon, TextView badgeNameTv, RelativeLayout badgeParentRelay,
      View borderView) {
    this.rootView = rootView;
    this.badgeDurationVal = badgeDurationVal;
    this.badgeIcon = badgeIcon;
    this.badgeNameTv = badgeNameTv;
    this.badgeParentRelay = badgeParentRelay;
    this.borderView = borderView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given a container's layout params.
   */
  public static ItemGroupBadgeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGroupBadgeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root rather than the parent.
    // Attaching is then done by hand. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_group_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGroupBadgeBinding bind(View rootView) {
    int id;
    // A break out of this labeled block skips the constructor and jumps to the throw below. The
    // last value written to id identifies the culprit. If badgeIcon and borderView are both
    // absent, only badgeIcon is reported, because it is checked first.
    missingId: {
      id = R.id.badgeDurationVal;
      TextView badgeDurationVal = ViewBindings.findChildViewById(rootView, id);
      if (badgeDurationVal == null) {
        break missingId;
      }

      id = R.id.badgeIcon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badgeNameTv;
      TextView badgeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeNameTv == null) {
        break missingId;
      }

      id = R.id.badgeParentRelay;
      RelativeLayout badgeParentRelay = ViewBindings.findChildViewById(rootView, id);
      if (badgeParentRelay == null) {
        break missingId;
      }

      id = R.id.borderView;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      // None of the five views is the root itself, so each field refers to a descendant. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      return new ItemGroupBadgeBinding((LinearLayout) rootView, badgeDurationVal, badgeIcon,
          badgeNameTv, badgeParentRelay, borderView);
    }
    // Converts the numeric ID into its resource name, so the message names the view, e.g. ending
    // in ":id/borderView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
