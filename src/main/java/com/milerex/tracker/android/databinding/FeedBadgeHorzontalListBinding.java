/*
 * Inflates the feed_badge_horzontal_list layout and binds five child views to typed fields.
 * inflate builds the tree and hands its root to bind, which resolves the children in order and
 * constructs the binding only when all five exist. The first absent child makes bind throw a
 * NullPointerException naming its id. The final cast also requires the layout's root to be a
 * LinearLayout.
 */
package com.milerex.tracker.android.databinding;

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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedBadgeHorzontalListBinding implements ViewBinding {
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

  /**
   * borderView is a plain View, so any widget under this id is accepted.
   */
  @NonNull
  public final View borderView;

  private FeedBadgeHorzontalListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView badgeDurationVal, @NonNull ImageView badgeIcon,
      @NonNull TextView badgeNameTv, @NonNull RelativeLayout badgeParentRelay,
      @NonNull View borderView) {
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
  public static FeedBadgeHorzontalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBadgeHorzontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand so that bind receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.feed_badge_horzontal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBadgeHorzontalListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badge_duration_val;
      TextView badgeDurationVal = ViewBindings.findChildViewById(rootView, id);
      if (badgeDurationVal == null) {
        break missingId;
      }

      id = R.id.badgeIcon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badge_name_tv;
      TextView badgeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeNameTv == null) {
        break missingId;
      }

      id = R.id.badge_parent_relay;
      RelativeLayout badgeParentRelay = ViewBindings.findChildViewById(rootView, id);
      if (badgeParentRelay == null) {
        break missingId;
      }

      // This lookup uses a numeric literal id. If the view is absent, id still holds that number
      // when the throw resolves it to a name.
      id = 2131427619;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      // This line is reached only after all five lookups returned non-null.
      return new FeedBadgeHorzontalListBinding((LinearLayout) rootView, badgeDurationVal, badgeIcon,
          badgeNameTv, badgeParentRelay, borderView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
