/*
 * Binds the week-details row layout, a LinearLayout root with one image child and one text child,
 * to typed fields. inflate builds the view tree and delegates to bind, which looks up both
 * children and fails with a NullPointerException naming the first missing ID.
 */
package com.milerex.tracker.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milerex.tracker.android.R;

public final class LayoutItemWeekDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView summaryTickSun;

  @NonNull
  public final TextView summaryWeekDays;

  private LayoutItemWeekDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView summaryTickSun, @NonNull TextView summaryWeekDays) {
    this.rootView = rootView;
    this.summaryTickSun = summaryTickSun;
    this.summaryWeekDays = summaryWeekDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemWeekDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemWeekDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. It is added to only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_week_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemWeekDetailsBinding bind(@NonNull View rootView) {
    int id;
    // summaryTickSun is checked before summaryWeekDays, so if both are missing the error names
    // summaryTickSun.
    missingId: {
      id = R.id.summaryTickSun;
      ImageView summaryTickSun = ViewBindings.findChildViewById(rootView, id);
      if (summaryTickSun == null) {
        break missingId;
      }

      id = R.id.summaryWeekDays;
      TextView summaryWeekDays = ViewBindings.findChildViewById(rootView, id);
      if (summaryWeekDays == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutItemWeekDetailsBinding((LinearLayout) rootView, summaryTickSun,
          summaryWeekDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
