/*
 * Gives typed access to the layout_item_awards view tree: a RelativeLayout root with eight
 * required descendants. These include a ScrollingPagerIndicator, a RecyclerView for badges, two
 * AppCompatTextViews, and four LinearLayoutCompat containers. inflate creates the tree and calls
 * bind, which checks each id in turn and either builds the binding or throws a
 * NullPointerException that names the first absent id.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class LayoutItemAwardsBinding implements ViewBinding {
  /**
   * The RelativeLayout root, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A pager indicator view from the ru.tinkoff scrollingpagerindicator library, found by id under
   * the root.
   */
  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final LinearLayoutCompat layBottom;

  @NonNull
  public final LinearLayoutCompat layHeight;

  @NonNull
  public final RecyclerView recyclerBadge;

  /**
   * The name is used exactly as declared, both in the field and in the resource id that bind
   * searches for.
   */
  @NonNull
  public final AppCompatTextView tvContine;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final LinearLayoutCompat viewNext;

  @NonNull
  public final LinearLayoutCompat viewPrev;

  private LayoutItemAwardsBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollingPagerIndicator indicator, @NonNull LinearLayoutCompat layBottom,
      @NonNull LinearLayoutCompat layHeight, @NonNull RecyclerView recyclerBadge,
      @NonNull AppCompatTextView tvContine, @NonNull AppCompatTextView tvShare,
      @NonNull LinearLayoutCompat viewNext, @NonNull LinearLayoutCompat viewPrev) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.layBottom = layBottom;
    this.layHeight = layHeight;
    this.recyclerBadge = recyclerBadge;
    this.tvContine = tvContine;
    this.tvShare = tvShare;
    this.viewNext = viewNext;
    this.viewPrev = viewPrev;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the awards root rather than the parent, so bind searches
    // the correct tree.
    View root = inflater.inflate(R.layout.layout_item_awards, parent, false);
    // Attaching is explicit and requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAwardsBinding bind(@NonNull View rootView) {
    // The first child that cannot be found is reported by its resource name.
    int id;
    missingId: {
      // Each step updates id before its lookup, so a break always leaves id on the view that was
      // not found. The order runs from indicator to viewPrev.
      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layBottom;
      LinearLayoutCompat layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layHeight;
      LinearLayoutCompat layHeight = ViewBindings.findChildViewById(rootView, id);
      if (layHeight == null) {
        break missingId;
      }

      id = R.id.recyclerBadge;
      // If a view with this id is not a RecyclerView, the generic lookup throws ClassCastException
      // when assigned.
      RecyclerView recyclerBadge = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBadge == null) {
        break missingId;
      }

      id = R.id.tvContine;
      AppCompatTextView tvContine = ViewBindings.findChildViewById(rootView, id);
      if (tvContine == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.viewNext;
      LinearLayoutCompat viewNext = ViewBindings.findChildViewById(rootView, id);
      if (viewNext == null) {
        break missingId;
      }

      id = R.id.viewPrev;
      LinearLayoutCompat viewPrev = ViewBindings.findChildViewById(rootView, id);
      if (viewPrev == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the root to be a
      // RelativeLayout.
      return new LayoutItemAwardsBinding((RelativeLayout) rootView, indicator, layBottom, layHeight,
          recyclerBadge, tvContine, tvShare, viewNext, viewPrev);
    }
    // For example, if viewNext is missing, the last id assigned is R.id.viewNext, and the message
    // ends in package:id/viewNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
