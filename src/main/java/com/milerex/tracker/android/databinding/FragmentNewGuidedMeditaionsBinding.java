/*
 * Binds the views of the guided meditation fragment layout, whose root is a SwipeRefreshLayout,
 * into one object of typed final fields. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * each required child by id and builds the object through the private constructor. If a required
 * child is missing, no object is built, and a NullPointerException names the first missing id in
 * lookup order. The fields are final, so a binding stays tied to the one view tree it was built
 * from.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class FragmentNewGuidedMeditaionsBinding implements ViewBinding {
  /**
   * This is the same object as swipeRefresh, because bind fills both from the root view, so
   * getRoot() and swipeRefresh return the identical view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ico;

  @NonNull
  public final LinearLayout layContainer;

  @NonNull
  public final RelativeLayout laySearch;

  @NonNull
  public final RelativeLayout layoutMenu;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewGuided;

  @NonNull
  public final TextView searchs;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView tvQuotes;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtEmpty;

  private FragmentNewGuidedMeditaionsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ico, @NonNull LinearLayout layContainer,
      @NonNull RelativeLayout laySearch, @NonNull RelativeLayout layoutMenu,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView recyclerviewGuided, @NonNull TextView searchs,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatTextView tvQuotes,
      @NonNull TextView txtDateTime, @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.ico = ico;
    this.layContainer = layContainer;
    this.laySearch = laySearch;
    this.layoutMenu = layoutMenu;
    this.nestedScrollView = nestedScrollView;
    this.recyclerview = recyclerview;
    this.recyclerviewGuided = recyclerviewGuided;
    this.searchs = searchs;
    this.swipeRefresh = swipeRefresh;
    this.tvQuotes = tvQuotes;
    this.txtDateTime = txtDateTime;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewGuidedMeditaionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewGuidedMeditaionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the call returns the layout's own root rather than parent, which bind
    // needs. The parent is still used to build matching layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_new_guided_meditaions, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewGuidedMeditaionsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed one breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.ico;
      // findChildViewById searches below the root, not the root itself. A null result means the
      // inflated tree has no view with this id.
      ImageView ico = ViewBindings.findChildViewById(rootView, id);
      if (ico == null) {
        break missingId;
      }

      id = R.id.lay_container;
      LinearLayout layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.lay_search;
      RelativeLayout laySearch = ViewBindings.findChildViewById(rootView, id);
      if (laySearch == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      RelativeLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview_guided;
      RecyclerView recyclerviewGuided = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewGuided == null) {
        break missingId;
      }

      id = R.id.searchs;
      TextView searchs = ViewBindings.findChildViewById(rootView, id);
      if (searchs == null) {
        break missingId;
      }

      // The root itself becomes swipeRefresh without a lookup, so id is not updated here. A root
      // of another type throws ClassCastException instead of reaching the missing-id report.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_quotes;
      AppCompatTextView tvQuotes = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotes == null) {
        break missingId;
      }

      id = R.id.txt_date_time;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      return new FragmentNewGuidedMeditaionsBinding((SwipeRefreshLayout) rootView, ico,
          layContainer, laySearch, layoutMenu, nestedScrollView, recyclerview, recyclerviewGuided,
          searchs, swipeRefresh, tvQuotes, txtDateTime, txtEmpty);
    }
    // Reached only through a break, with id holding the first id whose lookup failed. For example,
    // if both ico and searchs were absent, only ico's resource name is reported, because the
    // lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
