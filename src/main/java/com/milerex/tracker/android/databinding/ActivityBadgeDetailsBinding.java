/*
 * Binds the activity_badge_details layout to typed, non-null views, created through the inflate
 * overloads or bind. bind resolves five child ids in field order, casting each to its declared
 * class, and builds the binding only if all are found. The first missing id raises a
 * NullPointerException with that id's resource name. The root must be a RelativeLayout and is also
 * exposed as main.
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
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityBadgeDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layTop;

  /**
   * Alias of the root, filled by casting rootView rather than by an id search.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView milestoneRecyclerView;

  @NonNull
  public final LinearLayout progressBarContainer;

  @NonNull
  public final TextView title;

  /**
   * Private; bind calls it only when all five lookups returned views.
   */
  private ActivityBadgeDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull RelativeLayout layTop, @NonNull RelativeLayout main,
      @NonNull RecyclerView milestoneRecyclerView, @NonNull LinearLayout progressBarContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layTop = layTop;
    this.main = main;
    this.milestoneRecyclerView = milestoneRecyclerView;
    this.progressBarContainer = progressBarContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBadgeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadgeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Attaching here would make the inflater
    // return the parent, which bind could not use, so attachment happens by addView instead.
    View root = inflater.inflate(R.layout.activity_badge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBadgeDetailsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      // Never breaks out of the block; a root of another class fails the cast with
      // ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.milestoneRecyclerView;
      RecyclerView milestoneRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (milestoneRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      LinearLayout progressBarContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      // Last lookup: if only title is missing, the message below names title, since id still holds
      // its value.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityBadgeDetailsBinding((RelativeLayout) rootView, imgBack, layTop, main,
          milestoneRecyclerView, progressBarContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
