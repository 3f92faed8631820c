/*
 * Turns the layout_item_stats layout into an object whose final fields hold its child views, so
 * callers reach them without repeated id lookups. Either inflate overload reads the layout and
 * hands the new tree to bind, and bind can also wrap a tree inflated elsewhere. bind looks up the
 * ids one by one in a fixed order and stops at the first that is absent, throwing a
 * NullPointerException named after that id. Only when every lookup succeeds does it call the
 * private constructor. The resulting object keeps no other state, and its fields never change
 * after construction.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.milerex.tracker.android.R;

/**
 * Holds references into one inflated tree, so each inflation needs its own instance: every field
 * is fixed to the views found when bind ran.
 */
public final class LayoutItemStatsBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot; bind casts the view it was given to LinearLayout to
   * fill it, so a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChalenge;

  @NonNull
  public final ImageView imgComparisonIcon;

  @NonNull
  public final AppCompatImageView imgEmptyStats;

  @NonNull
  public final RelativeLayout llStatsLayer;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayout llWisdomLayer;

  @NonNull
  public final RelativeLayout rlEmptyStats;

  @NonNull
  public final TextView txtAverageMin;

  @NonNull
  public final TextView txtAverageMinCount;

  @NonNull
  public final TextView txtBestStreak;

  @NonNull
  public final TextView txtBestStreakCount;

  @NonNull
  public final TextView txtCurrentStreak;

  @NonNull
  public final TextView txtCurrentStreakCount;

  @NonNull
  public final TextView txtEmptyStatsDes;

  @NonNull
  public final TextView txtEmptyStatsTitle;

  @NonNull
  public final TextView txtLongestSessions;

  @NonNull
  public final TextView txtLongestSessionsCount;

  @NonNull
  public final TextView txtMinsCount;

  @NonNull
  public final TextView txtSeeAll;

  @NonNull
  public final TextView txtStartSession;

  @NonNull
  public final TextView txtStatsTitle;

  @NonNull
  public final TextView txtTotalMins;

  @NonNull
  public final TextView txtTotalSessions;

  @NonNull
  public final TextView txtTotalSessoinsCount;

  @NonNull
  public final TextView txtViewMore;

  private LayoutItemStatsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgChalenge,
      @NonNull ImageView imgComparisonIcon, @NonNull AppCompatImageView imgEmptyStats,
      @NonNull RelativeLayout llStatsLayer, @NonNull LinearLayout llWisdomLayer,
      @NonNull RelativeLayout rlEmptyStats, @NonNull TextView txtAverageMin,
      @NonNull TextView txtAverageMinCount, @NonNull TextView txtBestStreak,
      @NonNull TextView txtBestStreakCount, @NonNull TextView txtCurrentStreak,
      @NonNull TextView txtCurrentStreakCount, @NonNull TextView txtEmptyStatsDes,
      @NonNull TextView txtEmptyStatsTitle, @NonNull TextView txtLongestSessions,
      @NonNull TextView txtLongestSessionsCount, @NonNull TextView txtMinsCount,
      @NonNull TextView txtSeeAll, @NonNull TextView txtStartSession, @NonNull TextView txtStatsTitle,
      @NonNull TextView txtTotalMins, @NonNull TextView txtTotalSessions,
      @NonNull TextView txtTotalSessoinsCount, @NonNull TextView txtViewMore) {
    this.rootView = rootView;
    this.imgChalenge = imgChalenge;
    this.imgComparisonIcon = imgComparisonIcon;
    this.imgEmptyStats = imgEmptyStats;
    this.llStatsLayer = llStatsLayer;
    this.llWisdomLayer = llWisdomLayer;
    this.rlEmptyStats = rlEmptyStats;
    this.txtAverageMin = txtAverageMin;
    this.txtAverageMinCount = txtAverageMinCount;
    this.txtBestStreak = txtBestStreak;
    this.txtBestStreakCount = txtBestStreakCount;
    this.txtCurrentStreak = txtCurrentStreak;
    this.txtCurrentStreakCount = txtCurrentStreakCount;
    this.txtEmptyStatsDes = txtEmptyStatsDes;
    this.txtEmptyStatsTitle = txtEmptyStatsTitle;
    this.txtLongestSessions = txtLongestSessions;
    this.txtLongestSessionsCount = txtLongestSessionsCount;
    this.txtMinsCount = txtMinsCount;
    this.txtSeeAll = txtSeeAll;
    this.txtStartSession = txtStartSession;
    this.txtStatsTitle = txtStatsTitle;
    this.txtTotalMins = txtTotalMins;
    this.txtTotalSessions = txtTotalSessions;
    this.txtTotalSessoinsCount = txtTotalSessoinsCount;
    this.txtViewMore = txtViewMore;
  }

  /**
   * Satisfies the ViewBinding contract by handing out the stored top view; no lookup happens here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static LayoutItemStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static LayoutItemStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it, leaving the add to the step below.
    View root = inflater.inflate(R.layout.layout_item_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the tree goes through the same bind, so a missing id
    // is reported the same way.
    return bind(root);
  }

  /**
   * Requires rootView to be the top of a layout_item_stats tree: the lookups search beneath it,
   * and any id not found aborts with an exception rather than leaving a field null.
   */
  @NonNull
  public static LayoutItemStatsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // A labelled block lets every failed check break out to the single error path below while id
    // still holds the failing id; the normal path returns from inside the block.
    missingId: {
      // id is set before each lookup so the value in hand at a break names the absent view. If
      // imgChalenge is found but imgComparisonIcon is not, the second check breaks with id equal
      // to R.id.imgComparisonIcon, and the message names that id.
      id = R.id.imgChalenge;
      ImageView imgChalenge = ViewBindings.findChildViewById(rootView, id);
      if (imgChalenge == null) {
        break missingId;
      }

      id = R.id.imgComparisonIcon;
      ImageView imgComparisonIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgComparisonIcon == null) {
        break missingId;
      }

      id = R.id.imgEmptyStats;
      AppCompatImageView imgEmptyStats = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyStats == null) {
        break missingId;
      }

      id = R.id.llStatsLayer;
      RelativeLayout llStatsLayer = ViewBindings.findChildViewById(rootView, id);
      if (llStatsLayer == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself serves as llWisdomLayer. id keeps the
      // previous value, which has no effect because this step cannot break out.
      LinearLayout llWisdomLayer = (LinearLayout) rootView;

      id = R.id.rlEmptyStats;
      RelativeLayout rlEmptyStats = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyStats == null) {
        break missingId;
      }

      id = R.id.txtAverageMin;
      TextView txtAverageMin = ViewBindings.findChildViewById(rootView, id);
      if (txtAverageMin == null) {
        break missingId;
      }

      id = R.id.txtAverageMinCount;
      TextView txtAverageMinCount = ViewBindings.findChildViewById(rootView, id);
      if (txtAverageMinCount == null) {
        break missingId;
      }

      id = R.id.txtBestStreak;
      TextView txtBestStreak = ViewBindings.findChildViewById(rootView, id);
      if (txtBestStreak == null) {
        break missingId;
      }

      id = R.id.txtBestStreakCount;
      TextView txtBestStreakCount = ViewBindings.findChildViewById(rootView, id);
      if (txtBestStreakCount == null) {
        break missingId;
      }

      id = R.id.txtCurrentStreak;
      TextView txtCurrentStreak = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentStreak == null) {
        break missingId;
      }

      id = R.id.txtCurrentStreakCount;
      TextView txtCurrentStreakCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentStreakCount == null) {
        break missingId;
      }

      id = R.id.txtEmptyStatsDes;
      TextView txtEmptyStatsDes = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyStatsDes == null) {
        break missingId;
      }

      id = R.id.txtEmptyStatsTitle;
      TextView txtEmptyStatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyStatsTitle == null) {
        break missingId;
      }

      id = R.id.txtLongestSessions;
      TextView txtLongestSessions = ViewBindings.findChildViewById(rootView, id);
      if (txtLongestSessions == null) {
        break missingId;
      }

      id = R.id.txtLongestSessionsCount;
      TextView txtLongestSessionsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLongestSessionsCount == null) {
        break missingId;
      }

      id = R.id.txtMinsCount;
      TextView txtMinsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMinsCount == null) {
        break missingId;
      }

      id = R.id.txtSeeAll;
      TextView txtSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAll == null) {
        break missingId;
      }

      id = R.id.txtStartSession;
      TextView txtStartSession = ViewBindings.findChildViewById(rootView, id);
      if (txtStartSession == null) {
        break missingId;
      }

      id = R.id.txtStatsTitle;
      TextView txtStatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStatsTitle == null) {
        break missingId;
      }

      id = R.id.txtTotalMins;
      TextView txtTotalMins = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMins == null) {
        break missingId;
      }

      id = R.id.txtTotalSessions;
      TextView txtTotalSessions = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSessions == null) {
        break missingId;
      }

      id = R.id.txtTotalSessoinsCount;
      TextView txtTotalSessoinsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSessoinsCount == null) {
        break missingId;
      }

      id = R.id.txtViewMore;
      TextView txtViewMore = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMore == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast repeats the one made for
      // llWisdomLayer.
      return new LayoutItemStatsBinding((LinearLayout) rootView, imgChalenge, imgComparisonIcon,
          imgEmptyStats, llStatsLayer, llWisdomLayer, rlEmptyStats, txtAverageMin,
          txtAverageMinCount, txtBestStreak, txtBestStreakCount, txtCurrentStreak,
          txtCurrentStreakCount, txtEmptyStatsDes, txtEmptyStatsTitle, txtLongestSessions,
          txtLongestSessionsCount, txtMinsCount, txtSeeAll, txtStartSession, txtStatsTitle,
          txtTotalMins, txtTotalSessions, txtTotalSessoinsCount, txtViewMore);
    }
    // Turns the numeric id into its full resource name for a readable message; only one missing id
    // is ever reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
