/*
 * Wraps the fragment_new_explore layout, whose MyNestedScrollView root contains a RelativeLayout,
 * a RecyclerView and an AppCompatTextView. inflate builds the tree, attaches it when asked and
 * hands the root to bind. bind returns an instance only once all three children are found, and
 * otherwise throws a NullPointerException naming the first one missing.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.custom.MyNestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNewExploreBinding implements ViewBinding {
  /**
   * Typed as MyNestedScrollView so getRoot can return it without a cast; bind therefore requires
   * the root it is given to be of that type.
   */
  private final MyNestedScrollView rootView;

  public final RelativeLayout layoutMenu;

  public final RecyclerView recyclerView;

  public final AppCompatTextView txtTitleExplore;

  private FragmentNewExploreBinding(MyNestedScrollView rootView,
      RelativeLayout layoutMenu, RecyclerView recyclerView,
      AppCompatTextView txtTitleExplore) {
    this.rootView = rootView;
    this.layoutMenu = layoutMenu;
    this.recyclerView = recyclerView;
    this.txtTitleExplore = txtTitleExplore;
  }

  @Override
  public MyNestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentNewExploreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root layout params
    // for that parent, while the attach is left to addView below.
    View root = inflater.inflate(R.layout.fragment_new_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNewExploreBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // If layoutMenu is found but recyclerView is not, id still holds R.id.recyclerView at the
      // break, and the message names that resource.
      id = R.id.layoutMenu;
      RelativeLayout layoutMenu = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtTitleExplore;
      AppCompatTextView txtTitleExplore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleExplore == null) {
        break missingId;
      }

      // Any other root type fails this cast with ClassCastException, and only after the three
      // children have been found.
      return new FragmentNewExploreBinding((MyNestedScrollView) rootView, layoutMenu, recyclerView,
          txtTitleExplore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
