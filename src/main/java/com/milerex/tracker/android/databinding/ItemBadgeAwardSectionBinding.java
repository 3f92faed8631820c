/*
 * Binds the item_badge_award_section layout, giving typed access to three text views and an image
 * view under a linear-layout root. inflate creates the tree and passes it to bind. bind looks up
 * the four ids in a fixed order and either returns a binding holding all of them or throws, naming
 * the first one not found.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class ItemBadgeAwardSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView badgeName;

  @NonNull
  public final TextView badgeTitle;

  @NonNull
  public final TextView badgeUnlockTime;

  @NonNull
  public final ImageView imageBadge;

  /**
   * All four children are non-null by the time this runs, because bind returns only after every
   * lookup succeeded.
   */
  private ItemBadgeAwardSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView badgeName, @NonNull TextView badgeTitle,
      @NonNull TextView badgeUnlockTime, @NonNull ImageView imageBadge) {
    this.rootView = rootView;
    this.badgeName = badgeName;
    this.badgeTitle = badgeTitle;
    this.badgeUnlockTime = badgeUnlockTime;
    this.imageBadge = imageBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgeAwardSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadgeAwardSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_badge_award_section, parent, false);
    // addView is called on parent directly, so passing attachToParent true with a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadgeAwardSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is badgeName, badgeTitle, badgeUnlockTime, imageBadge. If both the title and
      // the image were absent, the exception would name badgeTitle, because the block stops at the
      // first failure.
      id = R.id.badgeName;
      TextView badgeName = ViewBindings.findChildViewById(rootView, id);
      if (badgeName == null) {
        break missingId;
      }

      id = R.id.badgeTitle;
      TextView badgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (badgeTitle == null) {
        break missingId;
      }

      id = R.id.badgeUnlockTime;
      TextView badgeUnlockTime = ViewBindings.findChildViewById(rootView, id);
      if (badgeUnlockTime == null) {
        break missingId;
      }

      id = R.id.imageBadge;
      ImageView imageBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageBadge == null) {
        break missingId;
      }

      return new ItemBadgeAwardSectionBinding((LinearLayout) rootView, badgeName, badgeTitle,
          badgeUnlockTime, imageBadge);
    }
    // Turns the integer id into its resource name, so the error reads as the layout's id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
