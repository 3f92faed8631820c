/*
 * Binds the item_timing layout, a RelativeLayout root with two AppCompatTextView children. inflate
 * builds the layout and hands its root to bind. bind reads both children by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class ItemTimingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the root view, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final AppCompatTextView txtDay;

  @NonNull
  public final AppCompatTextView txtTime;

  private ItemTimingBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llRoot,
      @NonNull AppCompatTextView txtDay, @NonNull AppCompatTextView txtTime) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.txtDay = txtDay;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_timing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimingBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of the view that was not found.
    int id;
    missingId: {
      // Taken before any id is stored. A root that is not a RelativeLayout throws
      // ClassCastException here, and no break can happen before the txtDay lookup assigns id.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.txtDay;
      AppCompatTextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new ItemTimingBinding((RelativeLayout) rootView, llRoot, txtDay, txtTime);
    }
    // For example, if txtDay is found but txtTime is not, id holds R.id.txtTime here and the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
