/*
 * Binds the stats_week_fragment layout to twenty-one typed view fields plus its LinearLayout root.
 * inflate creates the tree under an optional parent and hands it to bind. bind can also be used
 * alone on an existing tree. bind searches for each ID in turn, builds the binding only when all
 * are present, and otherwise throws with the resource name of the first one it could not find.
 * Fields are final, so an instance always reflects the tree it was bound to.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * The constructor is private, so instances exist only through bind or inflate. Every public field
 * is therefore guaranteed non-null once an instance is returned.
 */
public final class StatsWeekFragmentBinding implements ViewBinding {
  /**
   * This holds the view passed to bind after its cast to LinearLayout. getRoot hands back this
   * same object, which callers typically use as the content view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * imgWeek is the only ImageView here and is checked first in bind. If it is absent, no other
   * lookup runs.
   */
  @NonNull
  public final ImageView imgWeek;

  @NonNull
  public final TextView oneWeekdateTxt;

  @NonNull
  public final TextView oneWeekminsTxt;

  /**
   * The R.id.recyclerView and R.id.topNestedScroll IDs are also used by the daily and yearly
   * bindings. Each binding searches only its own root, so sharing the names causes no crossover.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView statsTvMonth;

  @NonNull
  public final TextView statsWeekBestdate;

  @NonNull
  public final TextView statsWeekBestmins;

  @NonNull
  public final LinearLayout threeTopWeeksHolder;

  @NonNull
  public final TextView threeWeekdateTxt;

  @NonNull
  public final TextView threeWeekminsTxt;

  @NonNull
  public final NestedScrollView topNestedScroll;

  @NonNull
  public final TextView topWeeks;

  @NonNull
  public final LinearLayout topWeeksParentholder;

  @NonNull
  public final TextView tvAveragePerWeek;

  @NonNull
  public final TextView tvBestWeek;

  @NonNull
  public final TextView tvPlacesThisWeek;

  @NonNull
  public final LinearLayout twoTopWeeksHolder;

  @NonNull
  public final TextView twoWeekdateTxt;

  @NonNull
  public final TextView twoWeekminsTxt;

  @NonNull
  public final TextView wkAvg;

  @NonNull
  public final TextView wkPlac;

  /**
   * Argument order must match the constructor call in bind position by position. Most parameters
   * are TextView, so a misordered call still compiles but binds fields to the wrong views.
   */
  private StatsWeekFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgWeek,
      @NonNull TextView oneWeekdateTxt, @NonNull TextView oneWeekminsTxt,
      @NonNull RecyclerView recyclerView, @NonNull TextView statsTvMonth,
      @NonNull TextView statsWeekBestdate, @NonNull TextView statsWeekBestmins,
      @NonNull LinearLayout threeTopWeeksHolder, @NonNull TextView threeWeekdateTxt,
      @NonNull TextView threeWeekminsTxt, @NonNull NestedScrollView topNestedScroll,
      @NonNull TextView topWeeks, @NonNull LinearLayout topWeeksParentholder,
      @NonNull TextView tvAveragePerWeek, @NonNull TextView tvBestWeek,
      @NonNull TextView tvPlacesThisWeek, @NonNull LinearLayout twoTopWeeksHolder,
      @NonNull TextView twoWeekdateTxt, @NonNull TextView twoWeekminsTxt, @NonNull TextView wkAvg,
      @NonNull TextView wkPlac) {
    this.rootView = rootView;
    this.imgWeek = imgWeek;
    this.oneWeekdateTxt = oneWeekdateTxt;
    this.oneWeekminsTxt = oneWeekminsTxt;
    this.recyclerView = recyclerView;
    this.statsTvMonth = statsTvMonth;
    this.statsWeekBestdate = statsWeekBestdate;
    this.statsWeekBestmins = statsWeekBestmins;
    this.threeTopWeeksHolder = threeTopWeeksHolder;
    this.threeWeekdateTxt = threeWeekdateTxt;
    this.threeWeekminsTxt = threeWeekminsTxt;
    this.topNestedScroll = topNestedScroll;
    this.topWeeks = topWeeks;
    this.topWeeksParentholder = topWeeksParentholder;
    this.tvAveragePerWeek = tvAveragePerWeek;
    this.tvBestWeek = tvBestWeek;
    this.tvPlacesThisWeek = tvPlacesThisWeek;
    this.twoTopWeeksHolder = twoTopWeeksHolder;
    this.twoWeekdateTxt = twoWeekdateTxt;
    this.twoWeekminsTxt = twoWeekminsTxt;
    this.wkAvg = wkAvg;
    this.wkPlac = wkPlac;
  }

  /**
   * Returns the stored root typed as LinearLayout, which narrows the View return type of the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so the returned view is the new root, then adds it to parent
   * itself only when attachToParent is true. parent may be null only when attachToParent is false,
   * since addView on null throws.
   */
  @NonNull
  public static StatsWeekFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stats_week_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing ID still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * The lookups run in a fixed sequence, and the first null breaks out of the labelled block to
   * the error path. For example, if wk_plac is the only view missing, twenty lookups succeed, the
   * twenty-first fails, and the message names wk_plac. A view found under an ID but of another
   * class throws ClassCastException at its cast instead.
   */
  @NonNull
  public static StatsWeekFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // id lives outside the block so that after a break it still holds the ID that failed. The
    // local variable named missingId below does not clash with this label, because Java keeps
    // labels and variables in separate namespaces.
    missingId: {
      id = R.id.img_week;
      ImageView imgWeek = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWeek == null) {
        break missingId;
      }

      id = R.id.one_weekdate_txt;
      TextView oneWeekdateTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oneWeekdateTxt == null) {
        break missingId;
      }

      id = R.id.one_weekmins_txt;
      TextView oneWeekminsTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oneWeekminsTxt == null) {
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

      id = R.id.stats_week_bestdate;
      TextView statsWeekBestdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statsWeekBestdate == null) {
        break missingId;
      }

      id = R.id.stats_week_bestmins;
      TextView statsWeekBestmins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statsWeekBestmins == null) {
        break missingId;
      }

      id = R.id.three_top_weeks_holder;
      LinearLayout threeTopWeeksHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (threeTopWeeksHolder == null) {
        break missingId;
      }

      id = R.id.three_weekdate_txt;
      TextView threeWeekdateTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (threeWeekdateTxt == null) {
        break missingId;
      }

      id = R.id.three_weekmins_txt;
      TextView threeWeekminsTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (threeWeekminsTxt == null) {
        break missingId;
      }

      id = R.id.topNestedScroll;
      NestedScrollView topNestedScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (topNestedScroll == null) {
        break missingId;
      }

      id = R.id.top_weeks;
      TextView topWeeks = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topWeeks == null) {
        break missingId;
      }

      id = R.id.top_weeks_parentholder;
      LinearLayout topWeeksParentholder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topWeeksParentholder == null) {
        break missingId;
      }

      id = R.id.tvAveragePerWeek;
      TextView tvAveragePerWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePerWeek == null) {
        break missingId;
      }

      id = R.id.tvBestWeek;
      TextView tvBestWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBestWeek == null) {
        break missingId;
      }

      id = R.id.tv_places_this_week;
      TextView tvPlacesThisWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlacesThisWeek == null) {
        break missingId;
      }

      id = R.id.two_top_weeks_holder;
      LinearLayout twoTopWeeksHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (twoTopWeeksHolder == null) {
        break missingId;
      }

      id = R.id.two_weekdate_txt;
      TextView twoWeekdateTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (twoWeekdateTxt == null) {
        break missingId;
      }

      id = R.id.two_weekmins_txt;
      TextView twoWeekminsTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (twoWeekminsTxt == null) {
        break missingId;
      }

      id = R.id.wk_avg;
      TextView wkAvg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wkAvg == null) {
        break missingId;
      }

      id = R.id.wk_plac;
      TextView wkPlac = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wkPlac == null) {
        break missingId;
      }

      // This line runs only when none of the twenty-one lookups broke out. The root cast here is
      // the last point at which bind can fail.
      return new StatsWeekFragmentBinding((LinearLayout) rootView, imgWeek, oneWeekdateTxt,
          oneWeekminsTxt, recyclerView, statsTvMonth, statsWeekBestdate, statsWeekBestmins,
          threeTopWeeksHolder, threeWeekdateTxt, threeWeekminsTxt, topNestedScroll, topWeeks,
          topWeeksParentholder, tvAveragePerWeek, tvBestWeek, tvPlacesThisWeek, twoTopWeeksHolder,
          twoWeekdateTxt, twoWeekminsTxt, wkAvg, wkPlac);
    }
    // Converts the failing integer ID to its package:type/entry name, so the error says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here keeps a partly found set of views from ever reaching a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
