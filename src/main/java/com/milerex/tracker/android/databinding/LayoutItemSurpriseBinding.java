/*
 * Wraps the layout_item_surprise tree, whose root is a RelativeLayout, in an object that holds its
 * pager indicator, badge RecyclerView, text views and linear containers as final fields. The
 * inflate overloads read the layout and pass the tree to bind. bind checks each id in a fixed
 * order and either builds the object or throws on the first id it cannot find.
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

/**
 * Every field refers into the single tree given to bind, so binding a second inflation needs a
 * second instance.
 */
public final class LayoutItemSurpriseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final LinearLayoutCompat layBottom;

  @NonNull
  public final LinearLayoutCompat layHeight;

  @NonNull
  public final RecyclerView recyclerBadge;

  @NonNull
  public final AppCompatTextView tvContine;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final LinearLayoutCompat viewNext;

  @NonNull
  public final LinearLayoutCompat viewPrev;

  private LayoutItemSurpriseBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutItemSurpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must not be null, since the root is then added to it with
   * addView after inflation.
   */
  @NonNull
  public static LayoutItemSurpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params; attaching, if asked, is
    // done by the addView call below.
    View root = inflater.inflate(R.layout.layout_item_surprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks only beneath rootView and casts rootView to RelativeLayout when building, so a tree from
   * another layout fails with the missing-id exception or a ClassCastException.
   */
  @NonNull
  public static LayoutItemSurpriseBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each check breaks out of this block on null, leaving id set to the absent view's id for the
    // error path; success returns from inside.
    missingId: {
      // Checked first, so if both indicator and recyclerBadge are missing, the message names
      // indicator only.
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

      return new LayoutItemSurpriseBinding((RelativeLayout) rootView, indicator, layBottom,
          layHeight, recyclerBadge, tvContine, tvShare, viewNext, viewPrev);
    }
    // Converts the recorded id into a resource name so the exception text identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
