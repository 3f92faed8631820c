/*
 * Binds the stats_ov_streaks layout: a RelativeLayout root with two ImageViews, a
 * PolygonImageView, a LinearLayout and seven TextViews. inflate creates the layout and hands the
 * new root to bind. bind resolves the eleven children by ID in a fixed order and constructs the
 * binding only after all are found. Since the fields are final, each public field stays non-null
 * for the object's lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.shapes.PolygonImageView;

public final class StatsOvStreaksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteStreak;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final TextView ovBestdays;

  @NonNull
  public final TextView ovCurrentdays;

  /**
   * Declared as PolygonImageView, so the layout must put that class at streak_icon or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final PolygonImageView streakIcon;

  /**
   * Typed as plain ImageView, so any ImageView subclass at streak_icon1 is accepted, unlike
   * streak_icon.
   */
  @NonNull
  public final ImageView streakIcon1;

  @NonNull
  public final TextView streakName;

  @NonNull
  public final TextView streaktypeBest;

  @NonNull
  public final TextView streaktypeCurrent;

  @NonNull
  public final TextView txtBest;

  @NonNull
  public final TextView txtCurrent;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private StatsOvStreaksBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteStreak, @NonNull LinearLayout details,
      @NonNull TextView ovBestdays, @NonNull TextView ovCurrentdays,
      @NonNull PolygonImageView streakIcon, @NonNull ImageView streakIcon1,
      @NonNull TextView streakName, @NonNull TextView streaktypeBest,
      @NonNull TextView streaktypeCurrent, @NonNull TextView txtBest,
      @NonNull TextView txtCurrent) {
    this.rootView = rootView;
    this.deleteStreak = deleteStreak;
    this.details = details;
    this.ovBestdays = ovBestdays;
    this.ovCurrentdays = ovCurrentdays;
    this.streakIcon = streakIcon;
    this.streakIcon1 = streakIcon1;
    this.streakName = streakName;
    this.streaktypeBest = streaktypeBest;
    this.streaktypeCurrent = streaktypeCurrent;
    this.txtBest = txtBest;
    this.txtCurrent = txtCurrent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes from the XML get no parent to apply to.
   */
  @NonNull
  public static StatsOvStreaksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsOvStreaksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not the parent; when
    // attaching is asked for, addView does it afterwards with the layout params already derived
    // from the parent.
    View root = inflater.inflate(R.layout.stats_ov_streaks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsOvStreaksBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so the exception can name the ID that failed.
    int id;
    // Any null result breaks out of this labeled block, skipping the return and reaching the
    // throw.
    missingId: {
      // Order matters only for error reporting: if delete_streak and txt_current were both absent,
      // delete_streak would be named.
      id = R.id.delete_streak;
      ImageView deleteStreak = ViewBindings.findChildViewById(rootView, id);
      if (deleteStreak == null) {
        break missingId;
      }

      id = R.id.details;
      LinearLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.ov_bestdays;
      TextView ovBestdays = ViewBindings.findChildViewById(rootView, id);
      if (ovBestdays == null) {
        break missingId;
      }

      id = R.id.ov_currentdays;
      TextView ovCurrentdays = ViewBindings.findChildViewById(rootView, id);
      if (ovCurrentdays == null) {
        break missingId;
      }

      id = R.id.streak_icon;
      // findChildViewById casts without checking, so a different view class at this ID throws
      // ClassCastException on this assignment.
      PolygonImageView streakIcon = ViewBindings.findChildViewById(rootView, id);
      if (streakIcon == null) {
        break missingId;
      }

      id = R.id.streak_icon1;
      ImageView streakIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (streakIcon1 == null) {
        break missingId;
      }

      id = R.id.streak_name;
      TextView streakName = ViewBindings.findChildViewById(rootView, id);
      if (streakName == null) {
        break missingId;
      }

      id = R.id.streaktype_best;
      TextView streaktypeBest = ViewBindings.findChildViewById(rootView, id);
      if (streaktypeBest == null) {
        break missingId;
      }

      id = R.id.streaktype_current;
      TextView streaktypeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (streaktypeCurrent == null) {
        break missingId;
      }

      id = R.id.txt_best;
      TextView txtBest = ViewBindings.findChildViewById(rootView, id);
      if (txtBest == null) {
        break missingId;
      }

      id = R.id.txt_current;
      TextView txtCurrent = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrent == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast fails if bind was given
      // anything other than a RelativeLayout.
      return new StatsOvStreaksBinding((RelativeLayout) rootView, deleteStreak, details,
          ovBestdays, ovCurrentdays, streakIcon, streakIcon1, streakName, streaktypeBest,
          streaktypeCurrent, txtBest, txtCurrent);
    }
    // Converts the failing numeric ID to its package:id/name resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
