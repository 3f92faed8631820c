/*
 * Binds a row layout that holds a header text and a nested RecyclerView to typed fields, so
 * callers reach both children without doing their own view lookups. A caller can get the binding
 * in two ways. It can call an inflate overload, which creates the layout and hands the new view to
 * bind, or it can pass an already inflated view straight to bind. bind fails with a
 * NullPointerException that names the first child it cannot find.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class SearchSongsParentRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView header;

  public final RecyclerView recyclerView;

  private SearchSongsParentRowBinding(LinearLayout rootView, TextView header,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SearchSongsParentRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchSongsParentRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // done by hand below. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.search_songs_parent_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchSongsParentRowBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is reached only after both lookups succeed. The root cast throws ClassCastException
      // if bind was given anything other than a LinearLayout.
      return new SearchSongsParentRowBinding((LinearLayout) rootView, header, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
