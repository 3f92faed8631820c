/*
 * Binds the articles-list layout, whose root is a LinearLayout. bind finds a progress bar, a
 * RecyclerView and a title TextView beneath that root and takes the root itself as parentLayout.
 * The first view not found stops bind with a NullPointerException naming its id.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityArticlesListBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; parentLayout refers to the same object.
   */
  private final LinearLayout rootView;

  /**
   * The field and its id are both spelled ProgressBar, with a capital letter, the same as the
   * widget's type name.
   */
  public final ProgressBar ProgressBar;

  /**
   * Set in bind by casting the root, not by an id lookup.
   */
  public final LinearLayout parentLayout;

  public final RecyclerView recyclerView;

  public final TextView tvMomentTitle;

  private ActivityArticlesListBinding(LinearLayout rootView,
      ProgressBar ProgressBar, LinearLayout parentLayout,
      RecyclerView recyclerView, TextView tvMomentTitle) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.tvMomentTitle = tvMomentTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityArticlesListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityArticlesListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true. A null
    // parent in that case makes addView throw.
    View root = inflater.inflate(R.layout.activity_articles_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, and each id must hold a view of the cast type, or the cast
   * throws ClassCastException.
   */
  public static ActivityArticlesListBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so the root is cast instead.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvMomentTitle;
      TextView tvMomentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMomentTitle == null) {
        break missingId;
      }

      return new ActivityArticlesListBinding((LinearLayout) rootView, ProgressBar, parentLayout,
          recyclerView, tvMomentTitle);
    }
    // Only a break reaches this line. The message ends in the failing id's name, for example
    // id/tvMomentTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
