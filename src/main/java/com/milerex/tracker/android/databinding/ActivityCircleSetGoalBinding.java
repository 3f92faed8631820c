/*
 * Inflates a screen whose root is a LinearLayout and binds a close ImageView and a ViewPager2.
 * bind looks up both by id in that order and throws, naming the first one missing. Unlike the
 * RelativeLayout-rooted screens, there is no separate field for the root, so it is reachable only
 * through getRoot.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCircleSetGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeSetGoal;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityCircleSetGoalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeSetGoal, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.closeSetGoal = closeSetGoal;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleSetGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleSetGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_circle_set_goal, parent, false);
    // The inflated root is added to the parent only after inflation, so parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleSetGoalBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.closeSetGoal;
      ImageView closeSetGoal = (ImageView) ViewBindings.findChildViewById(rootView, R.id.closeSetGoal);
      if (closeSetGoal == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The cast assumes the view with this id is a ViewPager2. A view of another type under this
      // id throws a ClassCastException instead of the missing-view exception.
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here. A root of another type passes both lookups
      // first and then fails with a ClassCastException.
      return new ActivityCircleSetGoalBinding((LinearLayout) rootView, closeSetGoal, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
