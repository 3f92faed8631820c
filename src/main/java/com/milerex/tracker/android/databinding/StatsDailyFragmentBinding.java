/*
 * Binds the stats_daily_fragment layout to typed references, so callers read its views as fields
 * instead of searching for them. Callers get an instance either from inflate, which builds the
 * view tree and passes it to bind, or from bind on a tree they already hold. bind looks up each
 * required view under the root in a fixed order and fails fast on the first absent one, naming it
 * in the error. As a result, a constructed instance holds all twenty views plus the root, and none
 * of its fields is reassigned afterwards.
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

/**
 * The class is final and its constructor private, so bind is the only way to create an instance,
 * and bind returns only after every field below has been found.
 */
public final class StatsDailyFragmentBinding implements ViewBinding {
  /**
   * This is the root of the layout and is returned by getRoot. bind casts it to LinearLayout only
   * after all child lookups pass, so a root of another type throws ClassCastException rather than
   * a missing-ID error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is filled from the lookup with the matching ID in bind. Adding a view
   * therefore needs a field, a constructor parameter and a lookup, all kept in the same order.
   */
  @NonNull
  public final TextView oneDlydateTxt;

  @NonNull
  public final TextView oneDlyminsTxt;

  /**
   * R.id.recyclerView is an ID resource that other layouts in the app also use by name. Only the
   * search beneath this root decides which list is bound here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView statsDailyAvg;

  @NonNull
  public final TextView statsDailySess;

  @NonNull
  public final TextView statsDlyBestday;

  @NonNull
  public final TextView statsDlyBestmins;

  @NonNull
  public final TextView statsTvMonth;

  @NonNull
  public final TextView threeDlydateTxt;

  @NonNull
  public final TextView threeDlyminsTxt;

  @NonNull
  public final LinearLayout threeTopDlyHolder;

  @NonNull
  public final TextView topDay;

  @NonNull
  public final LinearLayout topDlyParentholder;

  @NonNull
  public final NestedScrollView topNestedScroll;

  @NonNull
  public final TextView tvAveragePerDay;

  @NonNull
  public final TextView tvBestDay;

  @NonNull
  public final TextView tvLongestSession;

  @NonNull
  public final TextView twoDlydateTxt;

  @NonNull
  public final TextView twoDlyminsTxt;

  @NonNull
  public final LinearLayout twoTopDlyHolder;

  private StatsDailyFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView oneDlydateTxt,
      @NonNull TextView oneDlyminsTxt, @NonNull RecyclerView recyclerView,
      @NonNull TextView statsDailyAvg, @NonNull TextView statsDailySess,
      @NonNull TextView statsDlyBestday, @NonNull TextView statsDlyBestmins,
      @NonNull TextView statsTvMonth, @NonNull TextView threeDlydateTxt,
      @NonNull TextView threeDlyminsTxt, @NonNull LinearLayout threeTopDlyHolder,
      @NonNull TextView topDay, @NonNull LinearLayout topDlyParentholder,
      @NonNull NestedScrollView topNestedScroll, @NonNull TextView tvAveragePerDay,
      @NonNull TextView tvBestDay, @NonNull TextView tvLongestSession,
      @NonNull TextView twoDlydateTxt, @NonNull TextView twoDlyminsTxt,
      @NonNull LinearLayout twoTopDlyHolder) {
    this.rootView = rootView;
    this.oneDlydateTxt = oneDlydateTxt;
    this.oneDlyminsTxt = oneDlyminsTxt;
    this.recyclerView = recyclerView;
    this.statsDailyAvg = statsDailyAvg;
    this.statsDailySess = statsDailySess;
    this.statsDlyBestday = statsDlyBestday;
    this.statsDlyBestmins = statsDlyBestmins;
    this.statsTvMonth = statsTvMonth;
    this.threeDlydateTxt = threeDlydateTxt;
    this.threeDlyminsTxt = threeDlyminsTxt;
    this.threeTopDlyHolder = threeTopDlyHolder;
    this.topDay = topDay;
    this.topDlyParentholder = topDlyParentholder;
    this.topNestedScroll = topNestedScroll;
    this.tvAveragePerDay = tvAveragePerDay;
    this.tvBestDay = tvBestDay;
    this.tvLongestSession = tvLongestSession;
    this.twoDlydateTxt = twoDlydateTxt;
    this.twoDlyminsTxt = twoDlyminsTxt;
    this.twoTopDlyHolder = twoTopDlyHolder;
  }

  /**
   * Returns the LinearLayout given to bind, typed more narrowly than the View that the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is passed so the inflater can resolve layout parameters, but attaching is done by
   * hand. When attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static StatsDailyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout root rather than the parent, and bind
    // needs that root to search from.
    View root = inflater.inflate(R.layout.stats_daily_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent ID, so only one missing view is reported even if several are absent.
   * For example, if stats_dly_bestday is missing, the six lookups before it succeed and id still
   * holds R.id.stats_dly_bestday at the break. A view with the right ID but the wrong class fails
   * its cast with ClassCastException instead.
   */
  @NonNull
  public static StatsDailyFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // id is declared outside the labelled block so its last value survives the break. Every failed
    // check jumps past the constructor call to the shared error path below.
    missingId: {
      id = R.id.one_dlydate_txt;
      TextView oneDlydateTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oneDlydateTxt == null) {
        break missingId;
      }

      id = R.id.one_dlymins_txt;
      TextView oneDlyminsTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oneDlyminsTxt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stats_daily_avg;
      TextView statsDailyAvg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statsDailyAvg == null) {
        break missingId;
      }

      id = R.id.stats_daily_sess;
      TextView statsDailySess = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statsDailySess == null) {
        break missingId;
      }

      id = R.id.stats_dly_bestday;
      TextView statsDlyBestday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statsDlyBestday == null) {
        break missingId;
      }

      id = R.id.stats_dly_bestmins;
      TextView statsDlyBestmins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statsDlyBestmins == null) {
        break missingId;
      }

      id = R.id.stats_tv_month;
      TextView statsTvMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statsTvMonth == null) {
        break missingId;
      }

      id = R.id.three_dlydate_txt;
      TextView threeDlydateTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (threeDlydateTxt == null) {
        break missingId;
      }

      id = R.id.three_dlymins_txt;
      TextView threeDlyminsTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (threeDlyminsTxt == null) {
        break missingId;
      }

      id = R.id.three_top_dly_holder;
      LinearLayout threeTopDlyHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (threeTopDlyHolder == null) {
        break missingId;
      }

      id = R.id.top_day;
      TextView topDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topDay == null) {
        break missingId;
      }

      id = R.id.top_dly_parentholder;
      LinearLayout topDlyParentholder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topDlyParentholder == null) {
        break missingId;
      }

      id = R.id.topNestedScroll;
      NestedScrollView topNestedScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (topNestedScroll == null) {
        break missingId;
      }

      id = R.id.tvAveragePerDay;
      TextView tvAveragePerDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePerDay == null) {
        break missingId;
      }

      id = R.id.tv_best_day;
      TextView tvBestDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBestDay == null) {
        break missingId;
      }

      id = R.id.tv_longest_session;
      TextView tvLongestSession = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLongestSession == null) {
        break missingId;
      }

      id = R.id.two_dlydate_txt;
      TextView twoDlydateTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (twoDlydateTxt == null) {
        break missingId;
      }

      id = R.id.two_dlymins_txt;
      TextView twoDlyminsTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (twoDlyminsTxt == null) {
        break missingId;
      }

      id = R.id.two_top_dly_holder;
      LinearLayout twoTopDlyHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (twoTopDlyHolder == null) {
        break missingId;
      }

      // This return is reached only when all twenty lookups succeeded.
      return new StatsDailyFragmentBinding((LinearLayout) rootView, oneDlydateTxt, oneDlyminsTxt,
          recyclerView, statsDailyAvg, statsDailySess, statsDlyBestday, statsDlyBestmins,
          statsTvMonth, threeDlydateTxt, threeDlyminsTxt, threeTopDlyHolder, topDay,
          topDlyParentholder, topNestedScroll, tvAveragePerDay, tvBestDay, tvLongestSession,
          twoDlydateTxt, twoDlyminsTxt, twoTopDlyHolder);
    }
    // getResourceName gives the package:type/entry form of the failing ID, so the message names
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
