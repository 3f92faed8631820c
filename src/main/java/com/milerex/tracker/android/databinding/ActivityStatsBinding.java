/*
 * Holds typed references to the views of the activity_stats layout, whose root is a
 * CoordinatorLayout. bind looks up three children by ID and also stores the root itself as the
 * main field, then passes everything to the private constructor. Both inflate overloads end in
 * bind, so a missing child always stops creation with an exception.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.milerex.tracker.android.R;

public final class ActivityStatsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layTop;

  /**
   * Not looked up by ID. bind assigns the root here, so main and getRoot() are the same
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final TextView statisticsTitle;

  private ActivityStatsBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView imgBack,
      @NonNull RelativeLayout layTop, @NonNull CoordinatorLayout main,
      @NonNull TextView statisticsTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layTop = layTop;
    this.main = main;
    this.statisticsTitle = statisticsTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent can supply layout parameters; attaching with
    // addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The layout ID lay_top is bound to the camelCase field layTop.
      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      // This unchecked cast runs after the first two lookups, so a root that is not a
      // CoordinatorLayout throws ClassCastException here, before statisticsTitle is checked.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.statisticsTitle;
      TextView statisticsTitle = ViewBindings.findChildViewById(rootView, id);
      if (statisticsTitle == null) {
        break missingId;
      }

      return new ActivityStatsBinding((CoordinatorLayout) rootView, imgBack, layTop, main,
          statisticsTitle);
    }
    // id holds the ID whose lookup failed, for example statisticsTitle, and getResourceName gives
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
