/*
 * Holds references to the views of the item_profile_streak_card layout: a ConstraintLayout root
 * containing a RelativeLayout, an icon and two text views for a label and a value. bind checks the
 * four children in a fixed order and throws on the first absent one; inflate creates the tree and
 * passes it to bind.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemProfileStreakCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout cardDailyKriya;

  @NonNull
  public final ImageView icStreak;

  @NonNull
  public final TextView tvStreakLabel;

  @NonNull
  public final TextView tvStreakValue;

  /**
   * Private, so instances are made only by bind after every lookup has succeeded.
   */
  private ItemProfileStreakCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout cardDailyKriya, @NonNull ImageView icStreak,
      @NonNull TextView tvStreakLabel, @NonNull TextView tvStreakValue) {
    this.rootView = rootView;
    this.cardDailyKriya = cardDailyKriya;
    this.icStreak = icStreak;
    this.tvStreakLabel = tvStreakLabel;
    this.tvStreakValue = tvStreakValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The casts throw ClassCastException if rootView is not a ConstraintLayout or a found child has
   * another type; an absent child gives a NullPointerException naming its id.
   */
  @NonNull
  public static ItemProfileStreakCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null. For example, if ic_streak and
    // tvStreakValue are both missing, id is R.id.ic_streak at the break, so only that view is
    // reported.
    missingId: {
      id = R.id.card_daily_kriya;
      RelativeLayout cardDailyKriya = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardDailyKriya == null) {
        break missingId;
      }

      id = R.id.ic_streak;
      ImageView icStreak = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icStreak == null) {
        break missingId;
      }

      id = R.id.tvStreakLabel;
      TextView tvStreakLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStreakLabel == null) {
        break missingId;
      }

      id = R.id.tvStreakValue;
      TextView tvStreakValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStreakValue == null) {
        break missingId;
      }

      return new ItemProfileStreakCardBinding((ConstraintLayout) rootView, cardDailyKriya,
          icStreak, tvStreakLabel, tvStreakValue);
    }
    // Reached only by a break; id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemProfileStreakCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout root, which bind needs, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_profile_streak_card, parent, false);
    // The view is attached before binding, so an exception from bind leaves it already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
