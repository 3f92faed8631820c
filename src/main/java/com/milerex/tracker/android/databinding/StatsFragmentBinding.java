/*
 * Gives typed access to the views of the stats_fragment layout: a RelativeLayout root holding two
 * ImageViews, three LinearLayouts, a nested RelativeLayout, a TabLayout, five TextViews, four
 * plain Views and a NonSwipableViewPager. Either inflate method builds the layout and passes its
 * root to bind. bind looks up every required child by ID and calls the private constructor only
 * once all seventeen are found, so a finished instance never holds a null child reference. If any
 * child is absent, bind throws instead of returning a partial binding.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.NonSwipableViewPager;

public final class StatsFragmentBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the same object that bind received,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAppHomeBg;

  @NonNull
  public final ImageView imgTopBackground;

  @NonNull
  public final LinearLayout llContentLayer;

  @NonNull
  public final LinearLayout llEmptyLayer;

  @NonNull
  public final RelativeLayout rlSampleDataLayer;

  @NonNull
  public final LinearLayout tabHeadStats;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final View tvDailyIndication;

  @NonNull
  public final TextView tvOverall;

  @NonNull
  public final View tvOverallIndication;

  @NonNull
  public final TextView tvWeekly;

  @NonNull
  public final View tvWeeklyIndication;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtSubcription;

  @NonNull
  public final View viewHighlighterLine;

  @NonNull
  public final NonSwipableViewPager viewpager;

  /**
   * Private, so the only way to get an instance is bind, which has already checked each argument
   * for null before calling this.
   */
  private StatsFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAppHomeBg,
      @NonNull ImageView imgTopBackground, @NonNull LinearLayout llContentLayer,
      @NonNull LinearLayout llEmptyLayer, @NonNull RelativeLayout rlSampleDataLayer,
      @NonNull LinearLayout tabHeadStats, @NonNull TabLayout tabs, @NonNull TextView tvDaily,
      @NonNull View tvDailyIndication, @NonNull TextView tvOverall,
      @NonNull View tvOverallIndication, @NonNull TextView tvWeekly,
      @NonNull View tvWeeklyIndication, @NonNull TextView txtDes, @NonNull TextView txtSubcription,
      @NonNull View viewHighlighterLine, @NonNull NonSwipableViewPager viewpager) {
    this.rootView = rootView;
    this.imgAppHomeBg = imgAppHomeBg;
    this.imgTopBackground = imgTopBackground;
    this.llContentLayer = llContentLayer;
    this.llEmptyLayer = llEmptyLayer;
    this.rlSampleDataLayer = rlSampleDataLayer;
    this.tabHeadStats = tabHeadStats;
    this.tabs = tabs;
    this.tvDaily = tvDaily;
    this.tvDailyIndication = tvDailyIndication;
    this.tvOverall = tvOverall;
    this.tvOverallIndication = tvOverallIndication;
    this.tvWeekly = tvWeekly;
    this.tvWeeklyIndication = tvWeeklyIndication;
    this.txtDes = txtDes;
    this.txtSubcription = txtSubcription;
    this.viewHighlighterLine = viewHighlighterLine;
    this.viewpager = viewpager;
  }

  /**
   * Returns the top view of the inflated layout, the one to place in a window or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated without a parent's layout params and its own
   * layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static StatsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true LayoutInflater
    // returns the parent instead of the layout root, and bind would then search and cast the wrong
    // view; the parent is still passed so the root gets matching layout params before addView.
    View root = inflater.inflate(R.layout.stats_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that
    // failed.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below.
    missingId: {
      // Lookups run in this fixed order, and the first missing one wins: if both tabs and
      // viewpager were absent, the message would name tabs.
      id = R.id.img_app_home_bg;
      ImageView imgAppHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (imgAppHomeBg == null) {
        break missingId;
      }

      id = R.id.img_top_background;
      ImageView imgTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBackground == null) {
        break missingId;
      }

      id = R.id.llContentLayer;
      LinearLayout llContentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayer == null) {
        break missingId;
      }

      id = R.id.ll_empty_layer;
      LinearLayout llEmptyLayer = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyLayer == null) {
        break missingId;
      }

      id = R.id.rl_sample_data_layer;
      RelativeLayout rlSampleDataLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlSampleDataLayer == null) {
        break missingId;
      }

      id = R.id.tabHead_stats;
      LinearLayout tabHeadStats = ViewBindings.findChildViewById(rootView, id);
      if (tabHeadStats == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_daily;
      TextView tvDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvDaily == null) {
        break missingId;
      }

      id = R.id.tvDailyIndication;
      View tvDailyIndication = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyIndication == null) {
        break missingId;
      }

      id = R.id.tv_overall;
      TextView tvOverall = ViewBindings.findChildViewById(rootView, id);
      if (tvOverall == null) {
        break missingId;
      }

      id = R.id.tvOverallIndication;
      View tvOverallIndication = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallIndication == null) {
        break missingId;
      }

      id = R.id.tv_weekly;
      TextView tvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekly == null) {
        break missingId;
      }

      id = R.id.tvWeeklyIndication;
      View tvWeeklyIndication = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyIndication == null) {
        break missingId;
      }

      id = R.id.txt_des;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txt_subcription;
      TextView txtSubcription = ViewBindings.findChildViewById(rootView, id);
      if (txtSubcription == null) {
        break missingId;
      }

      id = R.id.viewHighlighterLine;
      View viewHighlighterLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHighlighterLine == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // findChildViewById casts to the declared type unchecked, so a view at this ID that is not a
      // NonSwipableViewPager throws ClassCastException here rather than the missing-view error.
      NonSwipableViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the root passed to bind is not a RelativeLayout.
      return new StatsFragmentBinding((RelativeLayout) rootView, imgAppHomeBg, imgTopBackground,
          llContentLayer, llEmptyLayer, rlSampleDataLayer, tabHeadStats, tabs, tvDaily,
          tvDailyIndication, tvOverall, tvOverallIndication, tvWeekly, tvWeeklyIndication, txtDes,
          txtSubcription, viewHighlighterLine, viewpager);
    }
    // Turns the numeric ID into its readable resource name in package:id/name form, so the message
    // shows the XML ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
