/*
 * Binds the item_explore_journey layout: a LinearLayout with a suggestions title, a RecyclerView
 * and a ScrollingPagerIndicator. inflate produces the view tree and hands it to bind. bind
 * resolves the three children by id, throws on the first missing one and otherwise returns a
 * holder with final fields. The fields mirror ItemExploreDetailBannerBinding but use ids without
 * the Banner suffix, so the two layouts are not interchangeable.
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

public final class ItemExploreJourneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id indicator is also used in item_explore_list. Lookups search only under the given root,
   * so each binding finds the view inside its own layout.
   */
  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final RecyclerView recyclerViewJourney;

  @NonNull
  public final TextView txtSuggestionsTitle;

  private ItemExploreJourneyBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollingPagerIndicator indicator, @NonNull RecyclerView recyclerViewJourney,
      @NonNull TextView txtSuggestionsTitle) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.recyclerViewJourney = recyclerViewJourney;
    this.txtSuggestionsTitle = txtSuggestionsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens by hand when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_explore_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreJourneyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recyclerViewJourney;
      RecyclerView recyclerViewJourney = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewJourney == null) {
        break missingId;
      }

      id = R.id.txtSuggestionsTitle;
      TextView txtSuggestionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSuggestionsTitle == null) {
        break missingId;
      }

      return new ItemExploreJourneyBinding((LinearLayout) rootView, indicator, recyclerViewJourney,
          txtSuggestionsTitle);
    }
    // id names the first lookup that failed. For example, it is R.id.recyclerViewJourney when the
    // indicator exists but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
