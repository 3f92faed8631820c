/*
 * Binds the activity_new_collection layout, whose root is a FrameLayout, to its root and one
 * RecyclerView. inflate creates the tree and passes it to bind. bind casts the root, then looks up
 * the list by id and throws naming that id if it is absent.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewCollectionBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout parentLayout;

  public final RecyclerView recyclerView;

  private ActivityNewCollectionBinding(FrameLayout rootView,
      FrameLayout parentLayout, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityNewCollectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout root is returned, then adds it to parent only when
   * attachToParent is true.
   */
  public static ActivityNewCollectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNewCollectionBinding bind(View rootView) {
    int id;
    missingId: {
      // parentLayout is the root view itself, cast rather than searched for. If the root is not a
      // FrameLayout this throws ClassCastException before any id lookup.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityNewCollectionBinding((FrameLayout) rootView, parentLayout, recyclerView);
    }
    // Reached only when the RecyclerView lookup returned null, so id is always R.id.recyclerView
    // here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
