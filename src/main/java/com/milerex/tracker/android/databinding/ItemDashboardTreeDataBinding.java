/*
 * Binds the item_dashboard_tree_data layout, whose LinearLayoutCompat root contains one child view
 * with id tree_data. bind checks that this child exists and wraps it in its own
 * ItemTreeHomeDataBinding. That nested binding is stored as treeData, so callers reach the inner
 * views through it.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class ItemDashboardTreeDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llRoot;

  /**
   * A nested binding rather than a view; its fields refer to views inside the tree_data child.
   */
  @NonNull
  public final ItemTreeHomeDataBinding treeData;

  private ItemDashboardTreeDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llRoot, @NonNull ItemTreeHomeDataBinding treeData) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.treeData = treeData;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardTreeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardTreeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it after
    // detached inflation.
    View root = inflater.inflate(R.layout.item_dashboard_tree_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardTreeDataBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message below.
    int id;
    missingId: {
      // The root doubles as llRoot with no lookup, before id is ever set. If this cast fails, the
      // ClassCastException escapes directly, since the error path below is reached only by a
      // break.
      LinearLayoutCompat llRoot = (LinearLayoutCompat) rootView;

      id = R.id.tree_data;
      View treeData = ViewBindings.findChildViewById(rootView, id);
      if (treeData == null) {
        break missingId;
      }
      ItemTreeHomeDataBinding binding_treeData = ItemTreeHomeDataBinding.bind(treeData);

      return new ItemDashboardTreeDataBinding((LinearLayoutCompat) rootView, llRoot,
          binding_treeData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
