/*
 * Connects the chants page layout to typed view references. inflate builds the view tree from
 * R.layout.fragment_chants_page and passes its root to bind, which checks that the required
 * children exist and wraps them. Callers reach the tree through getRoot and the public fields,
 * which hold the same views the layout created.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class FragmentChantsPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootLayer;

  @NonNull
  public final RecyclerView recyclerViewGuidedMusic;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to build one, and every field is non-null once built.
   */
  private FragmentChantsPageBinding(@NonNull LinearLayout rootView,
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
  public static FragmentChantsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChantsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters; a true
    // flag is then handled by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chants_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChantsPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The root itself is exposed as llRootLayer, so this cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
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

      return new FragmentChantsPageBinding((LinearLayout) rootView, llRootLayer,
          recyclerViewGuidedMusic, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
