/*
 * Exposes the views of the silent page layout, whose root is a LinearLayout, as typed fields: a
 * CardView, three ImageViews, a RecyclerView and three TextViews. inflate builds the layout and
 * passes its root to bind. bind finds these eight children by id in a fixed order, then returns a
 * binding holding all of them or throws naming the first one missing. llRootLayer is not looked
 * up: it is the root view itself.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSilentPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView crdImg;

  @NonNull
  public final ImageView imgDecrease;

  @NonNull
  public final ImageView imgIncrease;

  @NonNull
  public final ImageView imgSelectOk;
  @NonNull
  public final RecyclerView recyclerViewGuidedMusic;

  @NonNull
  public final TextView txtAddCustomDuration;

  @NonNull
  public final TextView txtTimerMins;

  @NonNull
  public final TextView txtTitle;

  /**
   * Takes the root twice, as rootView and as llRootLayer; bind passes the same LinearLayout object
   * for both.
   */
  private FragmentSilentPageBinding(@NonNull final LinearLayout rootView,
      @NonNull final CardView crdImg, @NonNull final ImageView imgDecrease,
      @NonNull final ImageView imgIncrease, @NonNull final ImageView imgSelectOk,
      @NonNull final LinearLayout llRootLayer,
      @NonNull final RecyclerView recyclerViewGuidedMusic,
      @NonNull final TextView txtAddCustomDuration, @NonNull final TextView txtTimerMins,
      @NonNull final TextView txtTitle) {
    this.rootView = rootView;
    this.crdImg = crdImg;
    this.imgDecrease = imgDecrease;
    this.imgIncrease = imgIncrease;
    this.imgSelectOk = imgSelectOk;
    this.llRootLayer = llRootLayer;
    this.recyclerViewGuidedMusic = recyclerViewGuidedMusic;
    this.txtAddCustomDuration = txtAddCustomDuration;
    this.txtTimerMins = txtTimerMins;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSilentPageBinding bind(@NonNull final View rootView) {
    // Breaks out at the first missing view, leaving its resource id in id.
    int id;
    missingId: {
      // Lookups run in this order. If both crd_img and txtTitle are absent, the exception names
      // crd_img because the block exits at the first miss and later ids are never searched.
      id = R.id.crd_img;
      final CardView crdImg = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdImg == null) {
        break missingId;
      }

      id = R.id.imgDecrease;
      final ImageView imgDecrease = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDecrease == null) {
        break missingId;
      }

      id = R.id.imgIncrease;
      final ImageView imgIncrease = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIncrease == null) {
        break missingId;
      }

      id = R.id.imgSelectOk;
      final ImageView imgSelectOk = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSelectOk == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is reused as llRootLayer, so id keeps the
      // previous lookup's value. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      final LinearLayout llRootLayer = (LinearLayout) rootView;

      id = R.id.recyclerViewGuidedMusic;
      final RecyclerView recyclerViewGuidedMusic = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGuidedMusic == null) {
        break missingId;
      }

      id = R.id.txtAddCustomDuration;
      final TextView txtAddCustomDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAddCustomDuration == null) {
        break missingId;
      }

      id = R.id.txtTimerMins;
      final TextView txtTimerMins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTimerMins == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      final TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentSilentPageBinding((LinearLayout) rootView, crdImg, imgDecrease,
          imgIncrease, imgSelectOk,
          llRootLayer, recyclerViewGuidedMusic, txtAddCustomDuration, txtTimerMins, txtTitle
      );
    }
    // Reached only through a break, so id holds the resource id of the view that was null, turned
    // into its readable resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSilentPageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false keeps the return value the layout root. With true, LayoutInflater returns
    // parent, and bind would search and cast the wrong view.
    final View root = inflater.inflate(R.layout.fragment_silent_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  /**
   * Declared after the methods but assigned in the constructor like the other finals; it refers to
   * the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout llRootLayer;
}
