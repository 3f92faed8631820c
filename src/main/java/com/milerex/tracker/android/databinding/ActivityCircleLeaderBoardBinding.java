/*
 * Binds the circle leaderboard screen, whose layout R.layout.activity_circle_leader_board is a
 * single FrameLayout. That FrameLayout serves both as the root and as fragmentContainer, so bind
 * does no id lookups.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityCircleLeaderBoardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityCircleLeaderBoardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_circle_leader_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleLeaderBoardBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this explicit check is what turns a null root into an
    // exception here, not a later failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the container; rootView and fragmentContainer always refer to the same
    // FrameLayout.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ActivityCircleLeaderBoardBinding((FrameLayout) rootView, fragmentContainer);
  }
}
