/*
 * Holds typed references to the thirty-four views of the subscription layout, under a LinearLayout
 * root. inflate builds the view tree from R.layout.subscription, may add it to a parent, then
 * passes the root to bind. bind looks each view up by id in a fixed order, then either returns a
 * fully filled holder or throws naming the first id it could not find. Instances come only from
 * bind and every field is final, so each public field is non-null and keeps pointing at the same
 * view for the holder's lifetime.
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
import androidx.viewpager.widget.ViewPager;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CirclePageIndicator;

public final class SubscriptionBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bestDeal;

  @NonNull
  public final TextView bestDealLabel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView contin;

  @NonNull
  public final TextView dailyStatsText;

  @NonNull
  public final TextView guidedMeditationsText;

  @NonNull
  public final TextView inDepthStatsText;

  /**
   * Typed as the app's own CirclePageIndicator, so the view at R.id.indicator in the layout must
   * be that class, not a plain View.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final TextView lifePrice;

  /**
   * llNewUserFlow and llNewUserFlow1 are two separate views with their own ids; each one is looked
   * up and required on its own.
   */
  @NonNull
  public final LinearLayout llNewUserFlow;

  @NonNull
  public final LinearLayout llNewUserFlow1;

  @NonNull
  public final TextView meditationMusicText;

  @NonNull
  public final TextView monPrice;

  @NonNull
  public final TextView mudraMeditationsText;

  @NonNull
  public final TextView offlineDownloadsText;

  @NonNull
  public final TextView oneTimeText;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout pagerHolder;

  @NonNull
  public final TextView playlistsText;

  @NonNull
  public final RelativeLayout rlLifeSub;

  @NonNull
  public final RelativeLayout rlMonthLy;

  @NonNull
  public final RelativeLayout rlYealrySub;

  @NonNull
  public final TextView sacredSoundsText;

  @NonNull
  public final LinearLayout selSubs;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView term;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvH1;

  @NonNull
  public final TextView tvPMonth;

  @NonNull
  public final TextView tvSubsDet;

  @NonNull
  public final TextView tvSurprises;

  @NonNull
  public final TextView txtSubscriptionDetails;

  @NonNull
  public final TextView txtYearTitle;

  @NonNull
  public final TextView txtYeardes;

  /**
   * Private, and called only from bind with the views in field order. Most parameters are
   * TextView, so swapping two arguments still compiles but wires each field to the wrong view;
   * keep the call and this list in step.
   */
  private SubscriptionBinding(@NonNull LinearLayout rootView, @NonNull TextView bestDeal,
      @NonNull TextView bestDealLabel, @NonNull ImageView close, @NonNull TextView contin,
      @NonNull TextView dailyStatsText, @NonNull TextView guidedMeditationsText,
      @NonNull TextView inDepthStatsText, @NonNull CirclePageIndicator indicator,
      @NonNull TextView lifePrice, @NonNull LinearLayout llNewUserFlow,
      @NonNull LinearLayout llNewUserFlow1, @NonNull TextView meditationMusicText,
      @NonNull TextView monPrice, @NonNull TextView mudraMeditationsText,
      @NonNull TextView offlineDownloadsText, @NonNull TextView oneTimeText,
      @NonNull ViewPager pager, @NonNull RelativeLayout pagerHolder,
      @NonNull TextView playlistsText, @NonNull RelativeLayout rlLifeSub,
      @NonNull RelativeLayout rlMonthLy, @NonNull RelativeLayout rlYealrySub,
      @NonNull TextView sacredSoundsText, @NonNull LinearLayout selSubs, @NonNull TextView subtitle,
      @NonNull TextView term, @NonNull TextView title, @NonNull TextView tvH1,
      @NonNull TextView tvPMonth, @NonNull TextView tvSubsDet, @NonNull TextView tvSurprises,
      @NonNull TextView txtSubscriptionDetails, @NonNull TextView txtYearTitle,
      @NonNull TextView txtYeardes) {
    this.rootView = rootView;
    this.bestDeal = bestDeal;
    this.bestDealLabel = bestDealLabel;
    this.close = close;
    this.contin = contin;
    this.dailyStatsText = dailyStatsText;
    this.guidedMeditationsText = guidedMeditationsText;
    this.inDepthStatsText = inDepthStatsText;
    this.indicator = indicator;
    this.lifePrice = lifePrice;
    this.llNewUserFlow = llNewUserFlow;
    this.llNewUserFlow1 = llNewUserFlow1;
    this.meditationMusicText = meditationMusicText;
    this.monPrice = monPrice;
    this.mudraMeditationsText = mudraMeditationsText;
    this.offlineDownloadsText = offlineDownloadsText;
    this.oneTimeText = oneTimeText;
    this.pager = pager;
    this.pagerHolder = pagerHolder;
    this.playlistsText = playlistsText;
    this.rlLifeSub = rlLifeSub;
    this.rlMonthLy = rlMonthLy;
    this.rlYealrySub = rlYealrySub;
    this.sacredSoundsText = sacredSoundsText;
    this.selSubs = selSubs;
    this.subtitle = subtitle;
    this.term = term;
    this.title = title;
    this.tvH1 = tvH1;
    this.tvPMonth = tvPMonth;
    this.tvSubsDet = tvSubsDet;
    this.tvSurprises = tvSurprises;
    this.txtSubscriptionDetails = txtSubscriptionDetails;
    this.txtYearTitle = txtYearTitle;
    this.txtYeardes = txtYeardes;
  }

  /**
   * Returns the outer LinearLayout; every public field refers to a view inside this tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach. The root is then inflated without a parent, so LayoutInflater
   * ignores the layout_ attributes on the layout's root element.
   */
  @NonNull
  public static SubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, because with true LayoutInflater
    // would return parent instead of the layout's root, and bind needs the root. The parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.subscription, parent, false);
    // Attaching happens by hand after inflation. attachToParent true with a null parent throws at
    // addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionBinding bind(@NonNull View rootView) {
    // id always holds the id being tried, so when a lookup fails and control leaves the labeled
    // block, it still names the missing view for the error below.
    int id;
    // Each failed lookup breaks out of this block and skips the rest. Only the first missing id in
    // this order is reported, even if several are missing.
    missingId: {
      // Example: if best_deal is found but best_deal_label is not, id is left as
      // R.id.best_deal_label, the block exits at the second check, and the exception names that
      // resource.
      id = R.id.best_deal;
      TextView bestDeal = ViewBindings.findChildViewById(rootView, id);
      if (bestDeal == null) {
        break missingId;
      }

      id = R.id.best_deal_label;
      TextView bestDealLabel = ViewBindings.findChildViewById(rootView, id);
      if (bestDealLabel == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contin;
      TextView contin = ViewBindings.findChildViewById(rootView, id);
      if (contin == null) {
        break missingId;
      }

      id = R.id.daily_stats_text;
      TextView dailyStatsText = ViewBindings.findChildViewById(rootView, id);
      if (dailyStatsText == null) {
        break missingId;
      }

      id = R.id.guidedMeditationsText;
      TextView guidedMeditationsText = ViewBindings.findChildViewById(rootView, id);
      if (guidedMeditationsText == null) {
        break missingId;
      }

      id = R.id.in_depth_stats_text;
      TextView inDepthStatsText = ViewBindings.findChildViewById(rootView, id);
      if (inDepthStatsText == null) {
        break missingId;
      }

      id = R.id.indicator;
      // findChildViewById only matches on id. If the layout puts another widget type under this
      // id, the assignment throws ClassCastException rather than reaching the null check.
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.lifePrice;
      TextView lifePrice = ViewBindings.findChildViewById(rootView, id);
      if (lifePrice == null) {
        break missingId;
      }

      // Each lookup searches only the children of rootView, so a view is found only if it sits
      // inside this layout's tree.
      id = R.id.llNewUserFlow;
      LinearLayout llNewUserFlow = ViewBindings.findChildViewById(rootView, id);
      if (llNewUserFlow == null) {
        break missingId;
      }

      id = R.id.llNewUserFlow1;
      LinearLayout llNewUserFlow1 = ViewBindings.findChildViewById(rootView, id);
      if (llNewUserFlow1 == null) {
        break missingId;
      }

      id = R.id.meditationMusicText;
      TextView meditationMusicText = ViewBindings.findChildViewById(rootView, id);
      if (meditationMusicText == null) {
        break missingId;
      }

      id = R.id.monPrice;
      TextView monPrice = ViewBindings.findChildViewById(rootView, id);
      if (monPrice == null) {
        break missingId;
      }

      id = R.id.mudraMeditationsText;
      TextView mudraMeditationsText = ViewBindings.findChildViewById(rootView, id);
      if (mudraMeditationsText == null) {
        break missingId;
      }

      id = R.id.offlineDownloadsText;
      TextView offlineDownloadsText = ViewBindings.findChildViewById(rootView, id);
      if (offlineDownloadsText == null) {
        break missingId;
      }

      id = R.id.oneTimeText;
      TextView oneTimeText = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeText == null) {
        break missingId;
      }

      // pager is a ViewPager from androidx.viewpager. The layout must declare that class at
      // R.id.pager, or the assignment fails as described for indicator.
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pager_holder;
      RelativeLayout pagerHolder = ViewBindings.findChildViewById(rootView, id);
      if (pagerHolder == null) {
        break missingId;
      }

      id = R.id.playlistsText;
      TextView playlistsText = ViewBindings.findChildViewById(rootView, id);
      if (playlistsText == null) {
        break missingId;
      }

      id = R.id.rl_life_sub;
      RelativeLayout rlLifeSub = ViewBindings.findChildViewById(rootView, id);
      if (rlLifeSub == null) {
        break missingId;
      }

      id = R.id.rlMonthLy;
      RelativeLayout rlMonthLy = ViewBindings.findChildViewById(rootView, id);
      if (rlMonthLy == null) {
        break missingId;
      }

      // The id is rl_yealry_sub and the field is rlYealrySub; renaming one without the other
      // breaks the build or the lookup.
      id = R.id.rl_yealry_sub;
      RelativeLayout rlYealrySub = ViewBindings.findChildViewById(rootView, id);
      if (rlYealrySub == null) {
        break missingId;
      }

      id = R.id.sacredSoundsText;
      TextView sacredSoundsText = ViewBindings.findChildViewById(rootView, id);
      if (sacredSoundsText == null) {
        break missingId;
      }

      id = R.id.selSubs;
      LinearLayout selSubs = ViewBindings.findChildViewById(rootView, id);
      if (selSubs == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.term;
      TextView term = ViewBindings.findChildViewById(rootView, id);
      if (term == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvH1;
      TextView tvH1 = ViewBindings.findChildViewById(rootView, id);
      if (tvH1 == null) {
        break missingId;
      }

      id = R.id.tvPMonth;
      TextView tvPMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPMonth == null) {
        break missingId;
      }

      id = R.id.tvSubsDet;
      TextView tvSubsDet = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsDet == null) {
        break missingId;
      }

      id = R.id.tvSurprises;
      TextView tvSurprises = ViewBindings.findChildViewById(rootView, id);
      if (tvSurprises == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionDetails;
      TextView txtSubscriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionDetails == null) {
        break missingId;
      }

      id = R.id.txtYearTitle;
      TextView txtYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtYearTitle == null) {
        break missingId;
      }

      // Last of the thirty-four checks. Reaching the return below means every field has a non-null
      // view.
      id = R.id.txtYeardes;
      TextView txtYeardes = ViewBindings.findChildViewById(rootView, id);
      if (txtYeardes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout. Arguments
      // follow the constructor's parameter order exactly.
      return new SubscriptionBinding((LinearLayout) rootView, bestDeal, bestDealLabel, close,
          contin, dailyStatsText, guidedMeditationsText, inDepthStatsText, indicator, lifePrice,
          llNewUserFlow, llNewUserFlow1, meditationMusicText, monPrice, mudraMeditationsText,
          offlineDownloadsText, oneTimeText, pager, pagerHolder, playlistsText, rlLifeSub,
          rlMonthLy, rlYealrySub, sacredSoundsText, selSubs, subtitle, term, title, tvH1, tvPMonth,
          tvSubsDet, tvSurprises, txtSubscriptionDetails, txtYearTitle, txtYeardes);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException here instead of a holder with null fields. Code using
    // this class can rely on bind either returning a complete holder or throwing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
