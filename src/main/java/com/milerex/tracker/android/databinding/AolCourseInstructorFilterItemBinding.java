/*
 * Binds one entry of the aol_course_instructor_filter_item layout to typed fields: the image view
 * imgThumpNail, the txtInitial and txtInstructorName text views, a radio button and the relative
 * layout rlProfileLayer. inflate inflates the layout and calls bind, or bind is called on an
 * existing item view. bind looks up five ids in order, stops at the first one absent and throws,
 * naming it. The root must be a LinearLayoutCompat, which is checked by the cast in the return
 * statement after all lookups.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

public final class AolCourseInstructorFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgThumpNail;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RelativeLayout rlProfileLayer;

  @NonNull
  public final AppCompatTextView txtInitial;

  @NonNull
  public final AppCompatTextView txtInstructorName;

  private AolCourseInstructorFilterItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgThumpNail, @NonNull RadioButton radioButton,
      @NonNull RelativeLayout rlProfileLayer, @NonNull AppCompatTextView txtInitial,
      @NonNull AppCompatTextView txtInstructorName) {
    this.rootView = rootView;
    this.imgThumpNail = imgThumpNail;
    this.radioButton = radioButton;
    this.rlProfileLayer = rlProfileLayer;
    this.txtInitial = txtInitial;
    this.txtInstructorName = txtInstructorName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AolCourseInstructorFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the item root comes back detached, and the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AolCourseInstructorFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false returns the layout's own root with layout params from parent; true
    // would return parent instead, which is not the view bind must search.
    View root = inflater.inflate(R.layout.aol_course_instructor_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AolCourseInstructorFilterItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.imgThumpNail;
      AppCompatImageView imgThumpNail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumpNail == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.rlProfileLayer;
      RelativeLayout rlProfileLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlProfileLayer == null) {
        break missingId;
      }

      id = R.id.txtInitial;
      AppCompatTextView txtInitial = ViewBindings.findChildViewById(rootView, id);
      if (txtInitial == null) {
        break missingId;
      }

      id = R.id.txtInstructorName;
      AppCompatTextView txtInstructorName = ViewBindings.findChildViewById(rootView, id);
      if (txtInstructorName == null) {
        break missingId;
      }

      // All five views are non-null here, and the constructor stores them without further checks.
      return new AolCourseInstructorFilterItemBinding((LinearLayoutCompat) rootView, imgThumpNail,
          radioButton, rlProfileLayer, txtInitial, txtInstructorName);
    }
    // Example: with rlProfileLayer absent, imgThumpNail and radioButton are found, id is
    // R.id.rlProfileLayer at the break, and the message ends with id/rlProfileLayer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
