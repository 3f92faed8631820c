/*
 * Binds layout_pairdevice_row_item, a FrameLayout root with a LinearLayout container and a
 * device-name TextView. The inflate overloads inflate the layout and pass its root to bind, which
 * finds the two children by id, takes flRowItemLayer from the root itself, and builds the
 * instance.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class LayoutPairdeviceRowItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cardViewExploreJourney;

  /**
   * Same view as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final FrameLayout flRowItemLayer;

  @NonNull
  public final TextView txtDeviceName;

  private LayoutPairdeviceRowItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout cardViewExploreJourney, @NonNull FrameLayout flRowItemLayer,
      @NonNull TextView txtDeviceName) {
    this.rootView = rootView;
    this.cardViewExploreJourney = cardViewExploreJourney;
    this.flRowItemLayer = flRowItemLayer;
    this.txtDeviceName = txtDeviceName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPairdeviceRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation stays detached so the returned view is the row root that bind needs; addView
   * attaches it afterwards and needs a non-null parent.
   */
  @NonNull
  public static LayoutPairdeviceRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pairdevice_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPairdeviceRowItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cardViewExploreJourney;
      LinearLayout cardViewExploreJourney = ViewBindings.findChildViewById(rootView, id);
      if (cardViewExploreJourney == null) {
        break missingId;
      }

      // The row layer id is on the root, so it is cast here rather than searched for; a root that
      // is not a FrameLayout throws ClassCastException.
      FrameLayout flRowItemLayer = (FrameLayout) rootView;

      id = R.id.txtDeviceName;
      TextView txtDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceName == null) {
        break missingId;
      }

      return new LayoutPairdeviceRowItemBinding((FrameLayout) rootView, cardViewExploreJourney,
          flRowItemLayer, txtDeviceName);
    }
    // id names whichever of cardViewExploreJourney or txtDeviceName was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
