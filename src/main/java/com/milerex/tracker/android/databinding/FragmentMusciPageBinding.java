/*
 * Wraps the fragment_musci_page layout, whose LinearLayout root contains a RecyclerView and a
 * TextView. inflate builds the tree and passes its root to bind, which checks the two children and
 * returns an instance or throws a NullPointerException naming the first one missing.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMusciPageBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * from a child lookup.
   */
  public final LinearLayout llRootLayer;

  public final RecyclerView recyclerViewGuidedMusic;

  public final TextView txtTitle;

  private FragmentMusciPageBinding(LinearLayout rootView,
      LinearLayout llRootLayer, RecyclerView recyclerViewGuidedMusic,
      TextView txtTitle) {
    this.rootView = rootView;
    this.llRootLayer = llRootLayer;
    this.recyclerViewGuidedMusic = recyclerViewGuidedMusic;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMusciPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. The addView below
    // performs the attach when asked, and at that point it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_musci_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMusciPageBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root is cast rather than searched for, so this step never breaks out of the block. A
      // root of any other type throws ClassCastException here, before any child is looked up.
      LinearLayout llRootLayer = (LinearLayout) rootView;

      id = R.id.recyclerViewGuidedMusic;
      RecyclerView recyclerViewGuidedMusic = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGuidedMusic == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentMusciPageBinding((LinearLayout) rootView, llRootLayer,
          recyclerViewGuidedMusic, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
