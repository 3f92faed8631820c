/*
 * Binds one row of the aol_course_details_timing_item layout, a day and a time text view, to typed
 * fields. Callers either inflate the row or bind an existing row view. bind takes the root itself
 * as llRoot, then looks up txtDay and txtTime, throwing with the name of the first one missing.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milerex.tracker.android.R;

public final class AolCourseDetailsTimingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root to fill it, so it is never looked up
   * and never reported missing.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final AppCompatTextView txtDay;

  @NonNull
  public final AppCompatTextView txtTime;

  private AolCourseDetailsTimingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llRoot, @NonNull AppCompatTextView txtDay,
      @NonNull AppCompatTextView txtTime) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.txtDay = txtDay;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AolCourseDetailsTimingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AolCourseDetailsTimingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aol_course_details_timing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AolCourseDetailsTimingItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before txtDay or txtTime is checked.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.txtDay;
      AppCompatTextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new AolCourseDetailsTimingItemBinding((ConstraintLayout) rootView, llRoot, txtDay,
          txtTime);
    }
    // Only txtDay or txtTime can be named here, since llRoot never breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
