/*
 * Binds the two_line layout: a LinearLayout root with two required TextViews, count and loc.
 * inflate builds the tree and calls bind, which looks up count and then loc and throws a
 * NullPointerException naming the first one not found.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class TwoLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView loc;

  private TwoLineBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull TextView loc) {
    this.rootView = rootView;
    this.count = count;
    this.loc = loc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is not attached during inflation, so bind always gets the layout's own root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.two_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLineBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      // Lookups are made under this rootView only, so a view with the same id in another inflated
      // layout is never matched.
      id = R.id.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.loc;
      TextView loc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loc == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, or ClassCastException is
      // thrown.
      return new TwoLineBinding((LinearLayout) rootView, count, loc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
