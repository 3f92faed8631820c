/*
 * Binds layout_dashboard_new_stats, a LinearLayoutCompat root holding a pager indicator and a
 * stats RecyclerView, to two typed final fields. The inflate methods and bind share one path:
 * inflate, then look up both ids. It throws a NullPointerException for the first one missing.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class LayoutDashboardNewStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final RecyclerView recylerViewStats;

  /**
   * Called only from bind, once both lookups have returned non-null views.
   */
  private LayoutDashboardNewStatsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ScrollingPagerIndicator indicator, @NonNull RecyclerView recylerViewStats) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.recylerViewStats = recylerViewStats;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardNewStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The three-argument form never lets LayoutInflater attach the view; it adds the view itself
   * when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static LayoutDashboardNewStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dashboard_new_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat. It is cast after both lookups, so a wrong root type
   * surfaces as a ClassCastException only once both ids are found.
   */
  @NonNull
  public static LayoutDashboardNewStatsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recylerViewStats;
      RecyclerView recylerViewStats = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewStats == null) {
        break missingId;
      }

      return new LayoutDashboardNewStatsBinding((LinearLayoutCompat) rootView, indicator,
          recylerViewStats);
    }
    // If the indicator is missing, id still holds R.id.indicator, so the message ends in
    // :id/indicator even when recylerViewStats is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
