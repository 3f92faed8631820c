/*
 * Binds the stats_meditated_from layout, whose RelativeLayout root holds three TextViews. The
 * inflate methods create the layout and pass its root to bind, which checks each TextView by ID in
 * order and throws a NullPointerException naming the first absent one. The root is also exposed a
 * second time as rlMapLayer.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class StatsMeditatedFromBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView locationTxt;

  @NonNull
  public final RelativeLayout rlMapLayer;

  @NonNull
  public final TextView txtLocDes;

  @NonNull
  public final TextView viewLocs;

  private StatsMeditatedFromBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView locationTxt, @NonNull RelativeLayout rlMapLayer,
      @NonNull TextView txtLocDes, @NonNull TextView viewLocs) {
    this.rootView = rootView;
    this.locationTxt = locationTxt;
    this.rlMapLayer = rlMapLayer;
    this.txtLocDes = txtLocDes;
    this.viewLocs = viewLocs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsMeditatedFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsMeditatedFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand, so the returned view is the layout root rather
    // than the parent that attachToRoot true would return.
    View root = inflater.inflate(R.layout.stats_meditated_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsMeditatedFromBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block straight to the throw.
    missingId: {
      id = R.id.location_txt;
      TextView locationTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationTxt == null) {
        break missingId;
      }

      // No lookup here: rlMapLayer is the root itself, so it is the same object getRoot returns
      // and can never be missing; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rlMapLayer = (RelativeLayout) rootView;

      id = R.id.txt_loc_des;
      TextView txtLocDes = ViewBindings.findChildViewById(rootView, id);
      if (txtLocDes == null) {
        break missingId;
      }

      id = R.id.view_locs;
      TextView viewLocs = ViewBindings.findChildViewById(rootView, id);
      if (viewLocs == null) {
        break missingId;
      }

      return new StatsMeditatedFromBinding((RelativeLayout) rootView, locationTxt, rlMapLayer,
          txtLocDes, viewLocs);
    }
    // id still holds the last lookup tried, and rlMapLayer sets none, so the message names one of
    // the three TextView IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
