/*
 * Binds the views of the activity_new_guided_meditation layout, whose root is a LinearLayout, into
 * a holder. The inflate methods inflate the layout and pass its root to bind. bind looks up the
 * one child view it needs and builds the holder, or throws naming the missing id.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class ActivityNewGuidedMeditationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout listFragment;

  @NonNull
  public final LinearLayout parentLayout;

  private ActivityNewGuidedMeditationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout listFragment, @NonNull LinearLayout parentLayout) {
    this.rootView = rootView;
    this.listFragment = listFragment;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewGuidedMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewGuidedMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, then adds it to the parent only
    // when asked; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_new_guided_meditation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewGuidedMeditationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only listFragment is a real lookup here; if it is absent, id still holds its id for the
    // error below.
    missingId: {
      id = R.id.listFragment;
      FrameLayout listFragment = (FrameLayout) ViewBindings.findChildViewById(rootView,
          R.id.listFragment);
      if (listFragment == null) {
        break missingId;
      }

      // parentLayout is the root view itself, not a child, so it and getRoot() return the same
      // object; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout parentLayout = (LinearLayout) rootView;

      return new ActivityNewGuidedMeditationBinding((LinearLayout) rootView, listFragment,
          parentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
