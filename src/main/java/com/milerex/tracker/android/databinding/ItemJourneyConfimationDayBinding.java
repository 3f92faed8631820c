/*
 * Inflates or wraps the item_journey_confimation_day layout and exposes its LinearLayoutCompat
 * root plus four child views. No field here aliases the root: lay1 is found by id like the others,
 * so bind needs all four ids present below the root and throws on the first missing one.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

public final class ItemJourneyConfimationDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgDayIcon;

  /**
   * A separate child found under the root, not the root view itself.
   */
  @NonNull
  public final LinearLayoutCompat lay1;

  @NonNull
  public final AppCompatTextView txtDay;

  @NonNull
  public final AppCompatTextView txtMins;

  private ItemJourneyConfimationDayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgDayIcon, @NonNull LinearLayoutCompat lay1,
      @NonNull AppCompatTextView txtDay, @NonNull AppCompatTextView txtMins) {
    this.rootView = rootView;
    this.imgDayIcon = imgDayIcon;
    this.lay1 = lay1;
    this.txtDay = txtDay;
    this.txtMins = txtMins;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJourneyConfimationDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJourneyConfimationDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added by hand below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_journey_confimation_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJourneyConfimationDayBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup assigns id first, so a break leaves the missing one in id; with imgDayIcon
    // present and lay1 absent the message names R.id.lay1.
    missingId: {
      id = R.id.imgDayIcon;
      AppCompatImageView imgDayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDayIcon == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayoutCompat lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.txtDay;
      AppCompatTextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtMins;
      AppCompatTextView txtMins = ViewBindings.findChildViewById(rootView, id);
      if (txtMins == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong type surfaces as
      // ClassCastException here rather than as a missing id.
      return new ItemJourneyConfimationDayBinding((LinearLayoutCompat) rootView, imgDayIcon, lay1,
          txtDay, txtMins);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
