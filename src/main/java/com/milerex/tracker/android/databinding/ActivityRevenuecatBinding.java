/*
 * Wraps R.layout.activity_revenuecat, whose ConstraintLayout root holds one required child, the
 * ProgressBar progressLoadingPaywall. inflate builds the tree and bind checks for that single
 * view, then keeps both it and the root in final fields.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRevenuecatBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ProgressBar progressLoadingPaywall;

  private ActivityRevenuecatBinding(ConstraintLayout rootView,
      ProgressBar progressLoadingPaywall) {
    this.rootView = rootView;
    this.progressLoadingPaywall = progressLoadingPaywall;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityRevenuecatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRevenuecatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is always this layout's root, which bind
    // expects.
    View root = inflater.inflate(R.layout.activity_revenuecat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRevenuecatBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.progressLoadingPaywall;
      ProgressBar progressLoadingPaywall = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingPaywall == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another class fails here with
      // ClassCastException.
      return new ActivityRevenuecatBinding((ConstraintLayout) rootView, progressLoadingPaywall);
    }
    // With only one lookup, id at this point is always R.id.progressLoadingPaywall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
