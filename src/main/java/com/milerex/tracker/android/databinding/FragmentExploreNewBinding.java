/*
 * Wraps the explore new layout, whose FrameLayout root has no child views bound by id, so bind
 * only checks the root for null and casts it. inflate builds R.layout.fragment_explore_new and
 * passes its root to bind.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.milerex.tracker.android.R;

public final class FragmentExploreNewBinding implements ViewBinding {
  private final FrameLayout rootView;

  private FragmentExploreNewBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentExploreNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentExploreNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_explore_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentExploreNewBinding bind(View rootView) {
    // With no child lookups, this null check is the only failure reported by name; the message is
    // just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new FragmentExploreNewBinding((FrameLayout) rootView);
  }
}
