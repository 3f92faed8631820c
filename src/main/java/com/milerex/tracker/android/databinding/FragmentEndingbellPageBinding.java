/*
 * Binds the ending bell page layout, whose root is a LinearLayout holding a RecyclerView and a
 * TextView title. inflate builds R.layout.fragment_endingbell_page, optionally attaches it, and
 * calls bind. bind takes the root itself as llRootLayer and looks up the two children by id. A
 * missing child ends in a NullPointerException naming its id.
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

public final class FragmentEndingbellPageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llRootLayer;

  public final RecyclerView recyclerViewGuidedMusic;

  public final TextView txtTitle;

  private FragmentEndingbellPageBinding(LinearLayout rootView,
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

  public static FragmentEndingbellPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEndingbellPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is this layout's root; attaching to
    // parent, when asked, is done by the next step.
    View root = inflater.inflate(R.layout.fragment_endingbell_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEndingbellPageBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // llRootLayer is the root view itself, so it is taken by cast rather than by lookup, because
      // findChildViewById does not match the root; a root that is not a LinearLayout throws
      // ClassCastException here, before any child lookup.
      LinearLayout llRootLayer = (LinearLayout) rootView;

      id = R.id.recyclerViewGuidedMusic;
      RecyclerView recyclerViewGuidedMusic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGuidedMusic == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView and llRootLayer are the same object, so getRoot() and llRootLayer always refer to
      // one view.
      return new FragmentEndingbellPageBinding((LinearLayout) rootView, llRootLayer,
          recyclerViewGuidedMusic, txtTitle);
    }
    // id holds whichever of the two lookups returned null; recyclerViewGuidedMusic is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
