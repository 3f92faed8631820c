/*
 * Binds the activity_board_announcement layout, whose ConstraintLayout root is its only exposed
 * view, reached as both getRoot() and main. With no child lookups, bind cannot fail for a missing
 * view; it fails only on a null root or one that is not a ConstraintLayout.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityBoardAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityBoardAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoardAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoardAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_board_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoardAnnouncementBinding bind(@NonNull View rootView) {
    // The only failure path besides the cast below; the message carries just the parameter name,
    // not a resource name as in the lookup-based bindings.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityBoardAnnouncementBinding((ConstraintLayout) rootView, main);
  }
}
