/*
 * Binds the item_explore_list layout: a RelativeLayout root with a title group, three
 * AppCompatTextView texts (title, title tag and a see-all label), a RecyclerView and a
 * ScrollingPagerIndicator. Callers inflate through inflate or wrap an existing view with bind.
 * Both paths end with six checked lookups and a binding whose public fields stay fixed for its
 * lifetime. Only the views are held; no listeners, adapters or data are set here.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class ItemExploreListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  /**
   * layTitle is a nested RelativeLayout, distinct from the root. tvTitle, tvTitleTag and tvSeeAll
   * are looked up from the root rather than from layTitle, so each may sit anywhere beneath the
   * root.
   */
  @NonNull
  public final RelativeLayout layTitle;

  @NonNull
  public final RecyclerView recyclerExplore;

  @NonNull
  public final AppCompatTextView tvSeeAll;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleTag;

  private ItemExploreListBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollingPagerIndicator indicator, @NonNull RelativeLayout layTitle,
      @NonNull RecyclerView recyclerExplore, @NonNull AppCompatTextView tvSeeAll,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleTag) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.layTitle = layTitle;
    this.recyclerExplore = recyclerExplore;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
    this.tvTitleTag = tvTitleTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_explore_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The same id, indicator, is bound in item_explore_journey. Each lookup stays inside this
      // root, so the two never clash.
      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layTitle;
      RelativeLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.recyclerExplore;
      RecyclerView recyclerExplore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExplore == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      AppCompatTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleTag;
      AppCompatTextView tvTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTag == null) {
        break missingId;
      }

      // Reached only when all six children exist. The cast requires a RelativeLayout root and
      // otherwise throws ClassCastException.
      return new ItemExploreListBinding((RelativeLayout) rootView, indicator, layTitle,
          recyclerExplore, tvSeeAll, tvTitle, tvTitleTag);
    }
    // For example, with tvSeeAll missing, the first three lookups pass, id is R.id.tvSeeAll, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
