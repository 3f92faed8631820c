/*
 * Binds the stats_year_fragment layout, exposing four plain views and two nested bindings for
 * included sub-layouts. inflate builds the tree and delegates to bind. bind looks up each ID in
 * turn and, for the two include roots, immediately binds them with their own binding classes. If a
 * required ID is absent, it throws with that ID's resource name, so a returned instance always
 * holds every reference.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatsYearFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the plain view fields, this and the next field hold nested binding objects built in
   * bind from the included roots. Callers reach the included views through them.
   */
  @NonNull
  public final StatsOverallIncludeBinding includeOverallStats;

  @NonNull
  public final LayoutRoundMenuBinding includeRoundMenu;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView statsTvMonth;

  @NonNull
  public final NestedScrollView topNestedScroll;

  /**
   * This constructor is only called from bind after every lookup and both nested binds have
   * finished.
   */
  private StatsYearFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull StatsOverallIncludeBinding includeOverallStats,
      @NonNull LayoutRoundMenuBinding includeRoundMenu, @NonNull LinearLayout layoutContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView statsTvMonth,
      @NonNull NestedScrollView topNestedScroll) {
    this.rootView = rootView;
    this.includeOverallStats = includeOverallStats;
    this.includeRoundMenu = includeRoundMenu;
    this.layoutContainer = layoutContainer;
    this.recyclerView = recyclerView;
    this.statsTvMonth = statsTvMonth;
    this.topNestedScroll = topNestedScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing false to the inflater keeps the returned view as the new layout root for bind. The
   * root is added to parent manually only when attachToParent is true, which requires a non-null
   * parent.
   */
  @NonNull
  public static StatsYearFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stats_year_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The include roots are found as plain View, then handed to the nested bind. Any exception
   * thrown by that nested bind propagates unchanged and does not go through this method's
   * missing-ID message.
   */
  @NonNull
  public static StatsYearFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.includeOverallStats;
      View includeOverallStats = ViewBindings.findChildViewById(rootView, id);
      if (includeOverallStats == null) {
        break missingId;
      }
      // The nested bind runs before the next ID is checked. A failure inside the included layout
      // therefore surfaces before the later lookups are attempted.
      StatsOverallIncludeBinding binding_includeOverallStats = StatsOverallIncludeBinding.bind(includeOverallStats);

      id = R.id.includeRoundMenu;
      View includeRoundMenu = ViewBindings.findChildViewById(rootView, id);
      if (includeRoundMenu == null) {
        break missingId;
      }
      // This mirrors the overall-stats include and produces the second nested binding from its
      // found root.
      LayoutRoundMenuBinding binding_includeRoundMenu = LayoutRoundMenuBinding.bind(includeRoundMenu);

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stats_tv_month;
      TextView statsTvMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statsTvMonth == null) {
        break missingId;
      }

      id = R.id.topNestedScroll;
      NestedScrollView topNestedScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (topNestedScroll == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeeded. rootView is cast to LinearLayout
      // here, so a root of another type throws ClassCastException.
      return new StatsYearFragmentBinding((LinearLayout) rootView, binding_includeOverallStats,
          binding_includeRoundMenu, layoutContainer, recyclerView, statsTvMonth, topNestedScroll);
    }
    // id still holds the ID whose lookup failed. Example: if layoutContainer is absent, both
    // includes were found and bound, and the message names layoutContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
