/*
 * Binds the item_wisdom layout, a LinearLayout root holding a RecyclerView and a title TextView,
 * to typed fields. inflate builds the tree and hands its root to bind, which fetches both children
 * by id and throws NullPointerException naming the first one absent.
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

public final class ItemWisdomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView episodeRecyclerView;

  @NonNull
  public final TextView wisdomTitle;

  /**
   * Private; bind is the only path here, and it checks both children for null first.
   */
  private ItemWisdomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView episodeRecyclerView, @NonNull TextView wisdomTitle) {
    this.rootView = rootView;
    this.episodeRecyclerView = episodeRecyclerView;
    this.wisdomTitle = wisdomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWisdomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWisdomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is returned and the optional attach is done by hand.
    View root = inflater.inflate(R.layout.item_wisdom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWisdomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.episodeRecyclerView;
      // findChildViewById searches below rootView; a view with this id that is not a RecyclerView
      // fails with ClassCastException.
      RecyclerView episodeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (episodeRecyclerView == null) {
        break missingId;
      }

      // The field wisdomTitle comes from the id wisdom_title; the underscore form is the one used
      // in the layout.
      id = R.id.wisdom_title;
      TextView wisdomTitle = ViewBindings.findChildViewById(rootView, id);
      if (wisdomTitle == null) {
        break missingId;
      }

      // bind configures none of the views it returns.
      return new ItemWisdomBinding((LinearLayout) rootView, episodeRecyclerView, wisdomTitle);
    }
    // id holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
