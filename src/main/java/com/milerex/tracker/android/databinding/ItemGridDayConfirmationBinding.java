/*
 * Binds the item_grid_day_confirmation layout. inflate creates the tree from its RelativeLayout
 * root and calls bind. bind resolves an AppCompatImageView, a LinearLayoutCompat and two
 * AppCompatTextViews by id. All four must be present for a holder to be built; otherwise bind
 * throws with the name of the first missing one.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

public final class ItemGridDayConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  /**
   * A LinearLayoutCompat found under the root by the lay id, separate from rootView.
   */
  @NonNull
  public final LinearLayoutCompat lay;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvMins;

  private ItemGridDayConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView img, @NonNull LinearLayoutCompat lay,
      @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvMins) {
    this.rootView = rootView;
    this.img = img;
    this.lay = lay;
    this.tvDay = tvDay;
    this.tvMins = tvMins;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridDayConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridDayConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root for bind; attaching happens
    // by hand afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_grid_day_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridDayConfirmationBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is then reported.
    int id;
    // Checks run img, lay, tvDay, tvMins. If lay is the only one absent, the loop stops at lay and
    // tvDay and tvMins are never looked up.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayoutCompat lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.tvDay;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvMins;
      AppCompatTextView tvMins = ViewBindings.findChildViewById(rootView, id);
      if (tvMins == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. A different root type fails
      // here, after all four lookups have passed.
      return new ItemGridDayConfirmationBinding((RelativeLayout) rootView, img, lay, tvDay, tvMins);
    }
    // getResourceName maps the failing id to its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
