/*
 * Gives typed access to the single RecyclerView inside the layout_course_text layout. The inflate
 * overloads build the tree and pass its root to bind, which checks for that one child and then
 * casts the root to LinearLayoutCompat. A layout whose root is another type therefore fails with a
 * cast error rather than the missing-view message.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class LayoutCourseTextBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final RecyclerView recyclerView;

  private LayoutCourseTextBinding(LinearLayoutCompat rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static LayoutCourseTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCourseTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater size the root from the parent's
    // layout params. It also avoids adding the root twice when addView runs below.
    View root = inflater.inflate(R.layout.layout_course_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCourseTextBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Only recycler_view is required. If it is absent, id still holds its value when the block is
    // left, and the exception message uses that id's resource name.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutCourseTextBinding((LinearLayoutCompat) rootView, recyclerView);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
