/*
 * Gives typed, final references to the views of the layout_course_reminder_sheet layout, found
 * once rather than on each access. inflate builds the layout from its resource and passes the root
 * to bind, and bind can also be called on a root already made from that layout. bind fills fifteen
 * public view fields plus the private root, finding fourteen children by id and reusing the root
 * itself for main, before it calls the private constructor. A successful call therefore has no
 * null fields, and a failed one throws rather than returning a partial binding.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

/**
 * Immutable holder: every field is final and set once, and instances come only from bind, either
 * directly or through inflate.
 */
public final class LayoutCourseReminderSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewCourseDetails;

  @NonNull
  public final ShapeableImageView imageViewCourse;

  @NonNull
  public final AppCompatImageView imgCal;

  @NonNull
  public final AppCompatImageView imgOnlinePerson;

  /**
   * bind fills this with the root view itself, not with a child, so it refers to the same object
   * as getRoot.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Holds only the view reference; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView recylerViewTimings;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final AppCompatTextView txtAddToCalendar;

  @NonNull
  public final AppCompatTextView txtCoruseName;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtEmail;

  @NonNull
  public final AppCompatTextView txtMode;

  @NonNull
  public final AppCompatTextView txtPhoneNo;

  @NonNull
  public final AppCompatTextView txtPowerdBy;

  @NonNull
  public final AppCompatTextView txtTiming;

  /**
   * Stores views that bind has already checked for null. The parameter order must match the
   * argument order in bind's return statement, since several neighbouring parameters share the
   * type AppCompatTextView and a swap would still compile.
   */
  private LayoutCourseReminderSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewCourseDetails, @NonNull ShapeableImageView imageViewCourse,
      @NonNull AppCompatImageView imgCal, @NonNull AppCompatImageView imgOnlinePerson,
      @NonNull RelativeLayout main, @NonNull RecyclerView recylerViewTimings,
      @NonNull RelativeLayout rlDate, @NonNull AppCompatTextView txtAddToCalendar,
      @NonNull AppCompatTextView txtCoruseName, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtEmail, @NonNull AppCompatTextView txtMode,
      @NonNull AppCompatTextView txtPhoneNo, @NonNull AppCompatTextView txtPowerdBy,
      @NonNull AppCompatTextView txtTiming) {
    this.rootView = rootView;
    this.cardViewCourseDetails = cardViewCourseDetails;
    this.imageViewCourse = imageViewCourse;
    this.imgCal = imgCal;
    this.imgOnlinePerson = imgOnlinePerson;
    this.main = main;
    this.recylerViewTimings = recylerViewTimings;
    this.rlDate = rlDate;
    this.txtAddToCalendar = txtAddToCalendar;
    this.txtCoruseName = txtCoruseName;
    this.txtDate = txtDate;
    this.txtEmail = txtEmail;
    this.txtMode = txtMode;
    this.txtPhoneNo = txtPhoneNo;
    this.txtPowerdBy = txtPowerdBy;
    this.txtTiming = txtTiming;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated unattached and then added by hand, so a non-null parent only supplies
   * layout params unless attaching is asked for. With attachToParent true and parent null, addView
   * throws a NullPointerException.
   */
  @NonNull
  public static LayoutCourseReminderSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_course_reminder_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children one at a time in declaration order, and the first absent one ends the
   * search, so only that id appears in the error.
   */
  @NonNull
  public static LayoutCourseReminderSheetBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.cardViewCourseDetails;
      // The generic lookup casts to the declared type, so a view with this id but of another class
      // throws ClassCastException here instead of breaking out.
      CardView cardViewCourseDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCourseDetails == null) {
        break missingId;
      }

      id = R.id.imageViewCourse;
      ShapeableImageView imageViewCourse = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCourse == null) {
        break missingId;
      }

      id = R.id.imgCal;
      AppCompatImageView imgCal = ViewBindings.findChildViewById(rootView, id);
      if (imgCal == null) {
        break missingId;
      }

      id = R.id.imgOnlinePerson;
      AppCompatImageView imgOnlinePerson = ViewBindings.findChildViewById(rootView, id);
      if (imgOnlinePerson == null) {
        break missingId;
      }

      // This cast happens after four lookups have succeeded. A root that is not a RelativeLayout
      // fails here only if none of those earlier views is missing, because a missing view would
      // break out first.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recylerViewTimings;
      RecyclerView recylerViewTimings = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewTimings == null) {
        break missingId;
      }

      id = R.id.rlDate;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.txtAddToCalendar;
      AppCompatTextView txtAddToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (txtAddToCalendar == null) {
        break missingId;
      }

      id = R.id.txtCoruseName;
      AppCompatTextView txtCoruseName = ViewBindings.findChildViewById(rootView, id);
      if (txtCoruseName == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      AppCompatTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtMode;
      AppCompatTextView txtMode = ViewBindings.findChildViewById(rootView, id);
      if (txtMode == null) {
        break missingId;
      }

      id = R.id.txtPhoneNo;
      AppCompatTextView txtPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNo == null) {
        break missingId;
      }

      id = R.id.txtPowerdBy;
      AppCompatTextView txtPowerdBy = ViewBindings.findChildViewById(rootView, id);
      if (txtPowerdBy == null) {
        break missingId;
      }

      id = R.id.txtTiming;
      AppCompatTextView txtTiming = ViewBindings.findChildViewById(rootView, id);
      if (txtTiming == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so getRoot and main hand back the same view.
      return new LayoutCourseReminderSheetBinding((RelativeLayout) rootView, cardViewCourseDetails,
          imageViewCourse, imgCal, imgOnlinePerson, main, recylerViewTimings, rlDate,
          txtAddToCalendar, txtCoruseName, txtDate, txtEmail, txtMode, txtPhoneNo, txtPowerdBy,
          txtTiming);
    }
    // Example: with every view present except R.id.txtEmail, id still holds that value at the
    // break, and the exception message gives its resource name in package:type/entry form. An id
    // that has no resource entry makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
