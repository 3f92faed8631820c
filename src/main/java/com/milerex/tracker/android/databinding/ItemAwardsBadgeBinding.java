/*
 * Holds typed references to the views of the item_awards_badge layout, whose LinearLayout root
 * contains a badge name, an image, an inner LinearLayout and an unlock time text. bind resolves
 * them by ID into the private constructor and fails with a NullPointerException naming the first
 * absent view. inflate creates the tree and then calls bind.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAwardsBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView badgeName;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final LinearLayout linearHeadContainer;

  @NonNull
  public final LinearLayout llBadgeContainer;

  @NonNull
  public final TextView unlockTime;

  private ItemAwardsBadgeBinding(@NonNull LinearLayout rootView, @NonNull TextView badgeName,
      @NonNull ImageView imageBadge, @NonNull LinearLayout linearHeadContainer,
      @NonNull LinearLayout llBadgeContainer, @NonNull TextView unlockTime) {
    this.rootView = rootView;
    this.badgeName = badgeName;
    this.imageBadge = imageBadge;
    this.linearHeadContainer = linearHeadContainer;
    this.llBadgeContainer = llBadgeContainer;
    this.unlockTime = unlockTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardsBadgeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order is badgeName, imageBadge, llBadgeContainer, unlockTime. A null at any step
    // leaves id on that view and jumps past the return to the throw below.
    missingId: {
      id = R.id.badgeName;
      TextView badgeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeName == null) {
        break missingId;
      }

      id = R.id.imageBadge;
      ImageView imageBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBadge == null) {
        break missingId;
      }

      // linearHeadContainer and rootView point at the same LinearLayout, so both name the item's
      // root. ViewBindings.findChildViewById searches only below the root, which is why the root
      // is cast rather than looked up.
      LinearLayout linearHeadContainer = (LinearLayout) rootView;

      id = R.id.llBadgeContainer;
      LinearLayout llBadgeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBadgeContainer == null) {
        break missingId;
      }

      id = R.id.unlockTime;
      TextView unlockTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unlockTime == null) {
        break missingId;
      }

      return new ItemAwardsBadgeBinding((LinearLayout) rootView, badgeName, imageBadge,
          linearHeadContainer, llBadgeContainer, unlockTime);
    }
    // This is reached only via a break, so id is the ID of the missing view. getResourceName gives
    // its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemAwardsBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_awards_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
