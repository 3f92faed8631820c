/*
 * Binds the item_dashboard_tree_day layout to typed fields: a LinearLayoutCompat root with a tree
 * image and a planting-day text. inflate creates the layout and passes the root to bind. bind
 * looks up both children and fails on the first one absent; the private constructor stores them
 * with the root.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class ItemDashboardTreeDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgTree;

  @NonNull
  public final AppCompatTextView txtPlantingDay;

  private ItemDashboardTreeDayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgTree, @NonNull AppCompatTextView txtPlantingDay) {
    this.rootView = rootView;
    this.imgTree = imgTree;
    this.txtPlantingDay = txtPlantingDay;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardTreeDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardTreeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only lends layout params. It is added below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dashboard_tree_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardTreeDayBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message below.
    int id;
    missingId: {
      // imgTree is checked first, so if both children are missing the error names imgTree.
      id = R.id.imgTree;
      AppCompatImageView imgTree = ViewBindings.findChildViewById(rootView, id);
      if (imgTree == null) {
        break missingId;
      }

      id = R.id.txtPlantingDay;
      AppCompatTextView txtPlantingDay = ViewBindings.findChildViewById(rootView, id);
      if (txtPlantingDay == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed. A root that is not a
      // LinearLayoutCompat throws ClassCastException here.
      return new ItemDashboardTreeDayBinding((LinearLayoutCompat) rootView, imgTree,
          txtPlantingDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
