/*
 * Binds the item_feed_section layout. Its LinearLayoutCompat root holds a RecyclerView and two
 * AppCompatTextViews. inflate creates the tree and hands the root to bind, which collects those
 * views into a holder or throws, naming the first id it could not find. The root is stored twice,
 * as rootView and as the public field main.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class ItemFeedSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * main and rootView hold the same LinearLayoutCompat object, so changes made through one are
   * seen through the other.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtSectionTitle;

  @NonNull
  public final AppCompatTextView txtSeeAll;

  private ItemFeedSectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat main, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView txtSectionTitle, @NonNull AppCompatTextView txtSeeAll) {
    this.rootView = rootView;
    this.main = main;
    this.recyclerView = recyclerView;
    this.txtSectionTitle = txtSectionTitle;
    this.txtSeeAll = txtSeeAll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs, while a
    // non-null parent still provides layout params. attachToParent true then requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_feed_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedSectionBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // main is the root itself, so it is cast rather than looked up, because the child lookup
      // searches only beneath rootView. No id is set before this line, so a root of the wrong type
      // throws ClassCastException here before any lookup runs.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      // Lookups then run recycler_view, txtSectionTitle, txtSeeAll; the first one that comes back
      // null ends the search.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtSectionTitle;
      AppCompatTextView txtSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionTitle == null) {
        break missingId;
      }

      id = R.id.txtSeeAll;
      AppCompatTextView txtSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAll == null) {
        break missingId;
      }

      // Casting rootView again yields the same object already held in main.
      return new ItemFeedSectionBinding((LinearLayoutCompat) rootView, main, recyclerView,
          txtSectionTitle, txtSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
