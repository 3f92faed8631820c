/*
 * Wraps the item_board_root layout, a LinearLayoutCompat holding a section title and a
 * RecyclerView. inflate builds the tree and bind locates the two children by id. If either is
 * absent, bind throws with the missing view's resource name. The root is exposed twice, as
 * getRoot() and as main.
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

public final class ItemBoardRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtSectionTitle;

  private ItemBoardRootBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat main, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView txtSectionTitle) {
    this.rootView = rootView;
    this.main = main;
    this.recyclerView = recyclerView;
    this.txtSectionTitle = txtSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoardRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoardRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so it returns the new row rather than the parent.
    // Attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.item_board_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoardRootBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one reported if it is missing.
    int id;
    missingId: {
      // main is not found by id. It is the root itself cast, so it can never be missing and is the
      // same object that getRoot returns.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      // If both children are absent, the recyclerView id is reported because it is checked before
      // txtSectionTitle.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtSectionTitle;
      AppCompatTextView txtSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionTitle == null) {
        break missingId;
      }

      return new ItemBoardRootBinding((LinearLayoutCompat) rootView, main, recyclerView,
          txtSectionTitle);
    }
    // Reached only after a failed lookup. id still holds the view that was being searched for at
    // the moment of the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
