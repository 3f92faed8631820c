/*
 * Wraps the item_category_ask_gurudev layout: a RelativeLayout root holding two image views and a
 * category label. inflate creates the tree, and bind resolves the three children that have ids.
 * The root is exposed both through getRoot and as laySelect. A missing child makes bind throw a
 * NullPointerException that names the id it was searching for.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class ItemCategoryAskGurudevBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final RelativeLayout laySelect;

  @NonNull
  public final TextView tvCategory;

  private ItemCategoryAskGurudevBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCategory, @NonNull ImageView imgSelected,
      @NonNull RelativeLayout laySelect, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.imgCategory = imgCategory;
    this.imgSelected = imgSelected;
    this.laySelect = laySelect;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryAskGurudevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryAskGurudevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new row. Attaching is done
    // separately below, only on request.
    View root = inflater.inflate(R.layout.item_category_ask_gurudev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryAskGurudevBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one reported if it is missing.
    int id;
    missingId: {
      // Children are checked in order: imgCategory, then imgSelected, then tvCategory. The first
      // absent one is the one reported.
      id = R.id.imgCategory;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      // laySelect is the root cast rather than a looked-up child. It therefore cannot trigger the
      // missing-view error, and it equals getRoot().
      RelativeLayout laySelect = (RelativeLayout) rootView;

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other type throws a ClassCastException at the
      // earlier laySelect cast, before this line is reached.
      return new ItemCategoryAskGurudevBinding((RelativeLayout) rootView, imgCategory, imgSelected,
          laySelect, tvCategory);
    }
    // id holds whichever lookup failed. getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
