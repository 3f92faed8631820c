/*
 * Holds typed references to the views of the layout_course_testimoniols layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up three children by id in a
 * fixed order and throws with the resource name of the first one that is absent. bind can also be
 * called directly on a tree that was inflated elsewhere.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class LayoutCourseTestimoniolsBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final ScrollingPagerIndicator indicator;

  public final RecyclerView recyclerView;

  public final AppCompatTextView tvTitle;

  private LayoutCourseTestimoniolsBinding(LinearLayoutCompat rootView,
      ScrollingPagerIndicator indicator, RecyclerView recyclerView, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static LayoutCourseTestimoniolsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCourseTestimoniolsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, so the inflater uses parent only to build layout params.
    // Attaching happens separately through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_course_testimoniols, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCourseTestimoniolsBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so after a break id names the missing view. For
    // example, with indicator present but recycler_view absent, the message names recycler_view
    // and tv_title is never checked.
    missingId: {
      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCourseTestimoniolsBinding((LinearLayoutCompat) rootView, indicator,
          recyclerView, tvTitle);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
