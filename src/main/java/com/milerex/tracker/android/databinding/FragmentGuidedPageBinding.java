/*
 * Wraps the fragment_guided_page layout, a LinearLayout with a RecyclerView and a title text view,
 * in an object with a field per view. inflate builds the views and passes them to bind. bind
 * reuses the root itself as llRootLayer and looks up only the two children, throwing with the name
 * of the first missing one.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentGuidedPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootLayer;

  @NonNull
  public final RecyclerView recyclerViewGuidedMusic;

  @NonNull
  public final TextView txtTitle;

  private FragmentGuidedPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootLayer, @NonNull RecyclerView recyclerViewGuidedMusic,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.llRootLayer = llRootLayer;
    this.recyclerViewGuidedMusic = recyclerViewGuidedMusic;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidedPageBinding bind(@NonNull View rootView) {
    // The root view itself is the llRootLayer layout.
    LinearLayout llRootLayer = (LinearLayout) rootView;

    int id;
    // Only the two children are looked up here; the root needs no lookup because it is the view
    // passed in. A break jumps to the throw with id set to the child that was not found.
    missingId: {
      id = R.id.recyclerViewGuidedMusic;
      RecyclerView recyclerViewGuidedMusic = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerViewGuidedMusic);
      if (recyclerViewGuidedMusic == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      // The same root object fills both the rootView and the llRootLayer fields, so getRoot and
      // llRootLayer refer to one view.
      return new FragmentGuidedPageBinding((LinearLayout) rootView, llRootLayer,
          recyclerViewGuidedMusic, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentGuidedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, since attachToRoot is false. A true attachToParent
    // adds the root afterwards, and bind then runs on it either way.
    View root = inflater.inflate(R.layout.fragment_guided_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
