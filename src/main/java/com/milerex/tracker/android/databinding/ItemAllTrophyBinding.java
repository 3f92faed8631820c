/*
 * Holds typed references to the views of the item_all_trophy layout: a LinearLayout root with a
 * pager indicator, a RecyclerView and two text views. inflate builds the view tree and passes its
 * root to bind. bind finds each required child by ID and fills the fields through the private
 * constructor. A missing child aborts with a NullPointerException, so a half-filled instance is
 * never returned.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAllTrophyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final LinearLayout sectionLayLinear;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final TextView seeAllBtn;

  private ItemAllTrophyBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollingPagerIndicator indicator, @NonNull RecyclerView itemsRecyclerView,
      @NonNull LinearLayout sectionLayLinear, @NonNull TextView sectionTitle,
      @NonNull TextView seeAllBtn) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.itemsRecyclerView = itemsRecyclerView;
    this.sectionLayLinear = sectionLayLinear;
    this.sectionTitle = sectionTitle;
    this.seeAllBtn = seeAllBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllTrophyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and any null breaks out of this block. For example, if indicator
    // and itemsRecyclerView are found but sectionTitle is absent, id still holds R.id.sectionTitle
    // at the break, so that name is reported and seeAllBtn is never searched for.
    missingId: {
      id = R.id.indicator;
      ScrollingPagerIndicator indicator = (ScrollingPagerIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.itemsRecyclerView;
      RecyclerView itemsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerView == null) {
        break missingId;
      }

      // sectionLayLinear is the root itself rather than a child, so it needs no lookup and cannot
      // go missing. The cast throws ClassCastException if the view passed in is not a
      // LinearLayout.
      LinearLayout sectionLayLinear = (LinearLayout) rootView;

      id = R.id.sectionTitle;
      TextView sectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.seeAllBtn;
      TextView seeAllBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seeAllBtn == null) {
        break missingId;
      }

      return new ItemAllTrophyBinding((LinearLayout) rootView, indicator, itemsRecyclerView,
          sectionLayLinear, sectionTitle, seeAllBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemAllTrophyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that inflate returns the item's own root rather than parent.
    // parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_all_trophy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
