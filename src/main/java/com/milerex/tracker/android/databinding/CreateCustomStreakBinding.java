/*
 * Binds the create_custom_streak layout, whose root is a LinearLayout, to typed fields for its
 * back and create controls, the daily, weekly and montly rows with their icons, several TextViews
 * and a PolygonImageView. inflate creates the view tree and passes its root to bind, while bind
 * alone serves a view inflated elsewhere. bind resolves twelve children by id, reuses the root for
 * parentLay, and only after every lookup succeeds calls the private constructor. As a result,
 * every public field of a returned binding is non-null.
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

public final class CreateCustomStreakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView create;

  @NonNull
  public final RelativeLayout daily;

  @NonNull
  public final ImageView dailyIcon;

  @NonNull
  public final RelativeLayout montly;

  @NonNull
  public final ImageView montlyIcon;

  /**
   * Same object as the private root; bind assigns it by casting rather than by a lookup.
   */
  @NonNull
  public final LinearLayout parentLay;

  @NonNull
  public final TextView songmin;

  @NonNull
  public final TextView songname;

  @NonNull
  public final PolygonImageView streakIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout weekly;

  @NonNull
  public final ImageView weeklyIcon;

  /**
   * Arguments are positional and several share a type, so the order here must match the call at
   * the end of bind or two views of the same type would silently swap.
   */
  private CreateCustomStreakBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView create, @NonNull RelativeLayout daily, @NonNull ImageView dailyIcon,
      @NonNull RelativeLayout montly, @NonNull ImageView montlyIcon,
      @NonNull LinearLayout parentLay, @NonNull TextView songmin, @NonNull TextView songname,
      @NonNull PolygonImageView streakIcon, @NonNull TextView title,
      @NonNull RelativeLayout weekly, @NonNull ImageView weeklyIcon) {
    this.rootView = rootView;
    this.back = back;
    this.create = create;
    this.daily = daily;
    this.dailyIcon = dailyIcon;
    this.montly = montly;
    this.montlyIcon = montlyIcon;
    this.parentLay = parentLay;
    this.songmin = songmin;
    this.songname = songname;
    this.streakIcon = streakIcon;
    this.title = title;
    this.weekly = weekly;
    this.weeklyIcon = weeklyIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateCustomStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCustomStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent, if given, only
    // shapes its layout params, and attaching happens on the next line.
    View root = inflater.inflate(R.layout.create_custom_streak, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateCustomStreakBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Checks run in this order and stop at the first null, so if both back and weekly were
      // absent the exception would name back.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.create;
      TextView create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.daily;
      RelativeLayout daily = ViewBindings.findChildViewById(rootView, id);
      if (daily == null) {
        break missingId;
      }

      id = R.id.daily_icon;
      ImageView dailyIcon = ViewBindings.findChildViewById(rootView, id);
      if (dailyIcon == null) {
        break missingId;
      }

      id = R.id.montly;
      RelativeLayout montly = ViewBindings.findChildViewById(rootView, id);
      if (montly == null) {
        break missingId;
      }

      id = R.id.montly_icon;
      ImageView montlyIcon = ViewBindings.findChildViewById(rootView, id);
      if (montlyIcon == null) {
        break missingId;
      }

      // The root needs no search and cannot be missing; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout parentLay = (LinearLayout) rootView;

      id = R.id.songmin;
      TextView songmin = ViewBindings.findChildViewById(rootView, id);
      if (songmin == null) {
        break missingId;
      }

      id = R.id.songname;
      TextView songname = ViewBindings.findChildViewById(rootView, id);
      if (songname == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared type drives the cast; a view with this id
      // that is not a PolygonImageView throws ClassCastException instead of returning null.
      id = R.id.streakIcon;
      PolygonImageView streakIcon = ViewBindings.findChildViewById(rootView, id);
      if (streakIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.weekly;
      RelativeLayout weekly = ViewBindings.findChildViewById(rootView, id);
      if (weekly == null) {
        break missingId;
      }

      id = R.id.weekly_icon;
      ImageView weeklyIcon = ViewBindings.findChildViewById(rootView, id);
      if (weeklyIcon == null) {
        break missingId;
      }

      return new CreateCustomStreakBinding((LinearLayout) rootView, back, create, daily, dailyIcon,
          montly, montlyIcon, parentLay, songmin, songname, streakIcon, title, weekly, weeklyIcon);
    }
    // id holds the id of the check that broke out, which is turned into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
