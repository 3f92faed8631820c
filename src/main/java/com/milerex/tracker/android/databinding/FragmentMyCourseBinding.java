/*
 * Wraps the fragment_my_course layout, a FrameLayout root containing a Button, a LinearLayout, a
 * RecyclerView and an AppCompatTextView. inflate builds the tree and optionally attaches it. bind
 * then looks up the four children by id and returns a binding whose fields are all non-null, or
 * throws a NullPointerException naming the first child it could not find.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMyCourseBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final Button btnRetryMyCourse;

  public final LinearLayout layoutEmptyState;

  public final RecyclerView recyclerViewMyCourse;

  public final AppCompatTextView txtEmptyMyCourseData;

  /**
   * Private and unchecked, because only bind calls it, after every lookup has returned a view.
   */
  private FragmentMyCourseBinding(FrameLayout rootView, Button btnRetryMyCourse,
      LinearLayout layoutEmptyState, RecyclerView recyclerViewMyCourse,
      AppCompatTextView txtEmptyMyCourseData) {
    this.rootView = rootView;
    this.btnRetryMyCourse = btnRetryMyCourse;
    this.layoutEmptyState = layoutEmptyState;
    this.recyclerViewMyCourse = recyclerViewMyCourse;
    this.txtEmptyMyCourseData = txtEmptyMyCourseData;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentMyCourseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and attachment is left to addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMyCourseBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookups run in this order, so if both btnRetryMyCourse and layoutEmptyState are
      // absent, the exception names btnRetryMyCourse only.
      id = R.id.btnRetryMyCourse;
      Button btnRetryMyCourse = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRetryMyCourse == null) {
        break missingId;
      }

      id = R.id.layoutEmptyState;
      LinearLayout layoutEmptyState = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }

      id = R.id.recyclerViewMyCourse;
      RecyclerView recyclerViewMyCourse = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyCourse == null) {
        break missingId;
      }

      id = R.id.txtEmptyMyCourseData;
      AppCompatTextView txtEmptyMyCourseData = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyMyCourseData == null) {
        break missingId;
      }

      // The FrameLayout cast of the root happens only here, after all four children are found; any
      // other root type throws ClassCastException.
      return new FragmentMyCourseBinding((FrameLayout) rootView, btnRetryMyCourse,
          layoutEmptyState, recyclerViewMyCourse, txtEmptyMyCourseData);
    }
    // getResourceName supplies the full name of the id for the message, instead of its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
