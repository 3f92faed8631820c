/*
 * Holds typed references to the views of the online course layout: a FrameLayout root, a
 * RecyclerView and an AppCompatTextView. inflate builds the layout and hands its root to bind.
 * bind finds both children by id and returns a binding, or throws naming the first one it cannot
 * find.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineCourseBinding implements ViewBinding {
  /**
   * The view that bind received, cast to FrameLayout; getRoot returns this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final AppCompatTextView txtEmptyOnline;

  private FragmentOnlineCourseBinding(@NonNull final FrameLayout rootView,
      @NonNull final RecyclerView recylerView, @NonNull final AppCompatTextView txtEmptyOnline) {
    this.rootView = rootView;
    this.recylerView = recylerView;
    this.txtEmptyOnline = txtEmptyOnline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineCourseBinding bind(@NonNull final View rootView) {
    // Breaks out at the first missing view, leaving its resource id in id.
    int id;
    missingId: {
      // Checked before txtEmptyOnline, so when both views are absent the message names
      // recylerView.
      id = R.id.recylerView;
      final RecyclerView recylerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.txtEmptyOnline;
      final AppCompatTextView txtEmptyOnline = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyOnline == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentOnlineCourseBinding((FrameLayout) rootView, recylerView, txtEmptyOnline);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentOnlineCourseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false keeps the return value the layout root. With true, LayoutInflater returns
    // parent instead, and bind would then search and cast the wrong view. Passing parent still
    // lets its layout params apply.
    final View root = inflater.inflate(R.layout.fragment_online_course, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }
}
