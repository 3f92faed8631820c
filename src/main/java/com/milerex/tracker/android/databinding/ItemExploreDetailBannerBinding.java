/*
 * Binds the item_explore_detail_banner layout, a LinearLayout with a title text, a RecyclerView
 * and a ScrollingPagerIndicator. bind resolves the three children in order and returns them
 * bundled together. If one is missing, it throws a NullPointerException naming that id. The
 * binding sets no adapter and does not connect the indicator to the list.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class ItemExploreDetailBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator indicatorBanner;

  @NonNull
  public final RecyclerView recyclerViewJourneyBanner;

  @NonNull
  public final TextView txtSuggestionsTitleBanner;

  private ItemExploreDetailBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollingPagerIndicator indicatorBanner,
      @NonNull RecyclerView recyclerViewJourneyBanner,
      @NonNull TextView txtSuggestionsTitleBanner) {
    this.rootView = rootView;
    this.indicatorBanner = indicatorBanner;
    this.recyclerViewJourneyBanner = recyclerViewJourneyBanner;
    this.txtSuggestionsTitleBanner = txtSuggestionsTitleBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's layout_ attributes produce no layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_explore_detail_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreDetailBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.indicatorBanner;
      // The indicator is looked up first, so if both it and the list are missing, the message
      // names indicatorBanner.
      ScrollingPagerIndicator indicatorBanner = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBanner == null) {
        break missingId;
      }

      id = R.id.recyclerViewJourneyBanner;
      RecyclerView recyclerViewJourneyBanner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewJourneyBanner == null) {
        break missingId;
      }

      id = R.id.txtSuggestionsTitleBanner;
      TextView txtSuggestionsTitleBanner = ViewBindings.findChildViewById(rootView, id);
      if (txtSuggestionsTitleBanner == null) {
        break missingId;
      }

      return new ItemExploreDetailBannerBinding((LinearLayout) rootView, indicatorBanner,
          recyclerViewJourneyBanner, txtSuggestionsTitleBanner);
    }
    // Reached only through a break, so id holds the first failing lookup. getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
