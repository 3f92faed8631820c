/*
 * Wraps the courses screen layout, whose root view doubles as the fragment container, so both
 * fields hold the same FrameLayout. The inflate methods build the view tree and hand it to bind,
 * which casts the root and constructs the binding.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milerex.tracker.android.R;

public final class ActivityCoursesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout coursesFragmentContainer;

  private ActivityCoursesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout coursesFragmentContainer) {
    this.rootView = rootView;
    this.coursesFragmentContainer = coursesFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the container; the cast throws ClassCastException if the layout's root is
    // not a FrameLayout.
    FrameLayout coursesFragmentContainer = (FrameLayout) rootView;

    return new ActivityCoursesBinding((FrameLayout) rootView, coursesFragmentContainer);
  }
}
