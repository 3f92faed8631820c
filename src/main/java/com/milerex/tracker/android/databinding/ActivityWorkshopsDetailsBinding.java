package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import u6.a_2;
import u6.b_2;

/**
 * Holds typed references to the twenty-two views of activity_workshops_details. Every view is
 * required, and main is the root RelativeLayout itself rather than a child.
 */
public final class ActivityWorkshopsDetailsBinding implements a_2 {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgCal;

  @NonNull
  public final AppCompatImageView imgFilter;

  @NonNull
  public final AppCompatImageView imgOnlinePerson;

  @NonNull
  public final AppCompatImageView imgThumpNail;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recylerViewTimings;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlHeadingLayer;

  @NonNull
  public final RelativeLayout rlProfileLayer;

  @NonNull
  public final AppCompatTextView txtCoruseName;

  @NonNull
  public final AppCompatTextView txtCourseDes;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtEmail;

  @NonNull
  public final AppCompatTextView txtFilter;

  @NonNull
  public final AppCompatTextView txtInitial;

  @NonNull
  public final AppCompatTextView txtInstructorName;

  @NonNull
  public final AppCompatTextView txtMode;

  @NonNull
  public final AppCompatTextView txtPhoneNo;

  @NonNull
  public final AppCompatTextView txtSignup;

  @NonNull
  public final AppCompatTextView txtTiming;

  /**
   * The arguments are positional, and many share the type AppCompatTextView. Swapping two of them
   * in bind would still compile and put views in the wrong fields.
   */
  private ActivityWorkshopsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull AppCompatImageView imgCal,
      @NonNull AppCompatImageView imgFilter, @NonNull AppCompatImageView imgOnlinePerson,
      @NonNull AppCompatImageView imgThumpNail, @NonNull RelativeLayout main,
      @NonNull RecyclerView recylerViewTimings, @NonNull RelativeLayout rlDate,
      @NonNull RelativeLayout rlFilter, @NonNull RelativeLayout rlHeadingLayer,
      @NonNull RelativeLayout rlProfileLayer, @NonNull AppCompatTextView txtCoruseName,
      @NonNull AppCompatTextView txtCourseDes, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtEmail, @NonNull AppCompatTextView txtFilter,
      @NonNull AppCompatTextView txtInitial, @NonNull AppCompatTextView txtInstructorName,
      @NonNull AppCompatTextView txtMode, @NonNull AppCompatTextView txtPhoneNo,
      @NonNull AppCompatTextView txtSignup, @NonNull AppCompatTextView txtTiming) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgCal = imgCal;
    this.imgFilter = imgFilter;
    this.imgOnlinePerson = imgOnlinePerson;
    this.imgThumpNail = imgThumpNail;
    this.main = main;
    this.recylerViewTimings = recylerViewTimings;
    this.rlDate = rlDate;
    this.rlFilter = rlFilter;
    this.rlHeadingLayer = rlHeadingLayer;
    this.rlProfileLayer = rlProfileLayer;
    this.txtCoruseName = txtCoruseName;
    this.txtCourseDes = txtCourseDes;
    this.txtDate = txtDate;
    this.txtEmail = txtEmail;
    this.txtFilter = txtFilter;
    this.txtInitial = txtInitial;
    this.txtInstructorName = txtInstructorName;
    this.txtMode = txtMode;
    this.txtPhoneNo = txtPhoneNo;
    this.txtSignup = txtSignup;
    this.txtTiming = txtTiming;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is neither attached nor given layout parameters by a container.
   */
  @NonNull
  public static ActivityWorkshopsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkshopsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, and addView attaches only when asked. A null parent combined
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_workshops_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkshopsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Lookups run in the same order as the fields, and the first null result leaves the block.
    // With both txtEmail and txtTiming absent, only txtEmail is reported.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = b_2.a(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCal;
      AppCompatImageView imgCal = b_2.a(id, rootView);
      if (imgCal == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      AppCompatImageView imgFilter = b_2.a(id, rootView);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.imgOnlinePerson;
      AppCompatImageView imgOnlinePerson = b_2.a(id, rootView);
      if (imgOnlinePerson == null) {
        break missingId;
      }

      id = R.id.imgThumpNail;
      AppCompatImageView imgThumpNail = b_2.a(id, rootView);
      if (imgThumpNail == null) {
        break missingId;
      }

      // main needs no lookup because it is the root. A root that is not a RelativeLayout throws
      // ClassCastException here, before recylerViewTimings is looked up.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recylerViewTimings;
      RecyclerView recylerViewTimings = b_2.a(id, rootView);
      if (recylerViewTimings == null) {
        break missingId;
      }

      id = R.id.rlDate;
      RelativeLayout rlDate = b_2.a(id, rootView);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rlFilter;
      RelativeLayout rlFilter = b_2.a(id, rootView);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rlHeadingLayer;
      RelativeLayout rlHeadingLayer = b_2.a(id, rootView);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.id.rlProfileLayer;
      RelativeLayout rlProfileLayer = b_2.a(id, rootView);
      if (rlProfileLayer == null) {
        break missingId;
      }

      id = R.id.txtCoruseName;
      AppCompatTextView txtCoruseName = b_2.a(id, rootView);
      if (txtCoruseName == null) {
        break missingId;
      }

      id = R.id.txtCourseDes;
      AppCompatTextView txtCourseDes = b_2.a(id, rootView);
      if (txtCourseDes == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = b_2.a(id, rootView);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      AppCompatTextView txtEmail = b_2.a(id, rootView);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtFilter;
      AppCompatTextView txtFilter = b_2.a(id, rootView);
      if (txtFilter == null) {
        break missingId;
      }

      id = R.id.txtInitial;
      AppCompatTextView txtInitial = b_2.a(id, rootView);
      if (txtInitial == null) {
        break missingId;
      }

      id = R.id.txtInstructorName;
      AppCompatTextView txtInstructorName = b_2.a(id, rootView);
      if (txtInstructorName == null) {
        break missingId;
      }

      id = R.id.txtMode;
      AppCompatTextView txtMode = b_2.a(id, rootView);
      if (txtMode == null) {
        break missingId;
      }

      id = R.id.txtPhoneNo;
      AppCompatTextView txtPhoneNo = b_2.a(id, rootView);
      if (txtPhoneNo == null) {
        break missingId;
      }

      id = R.id.txtSignup;
      AppCompatTextView txtSignup = b_2.a(id, rootView);
      if (txtSignup == null) {
        break missingId;
      }

      id = R.id.txtTiming;
      AppCompatTextView txtTiming = b_2.a(id, rootView);
      if (txtTiming == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. rootView and main are the same
      // object, so the root fills two slots.
      return new ActivityWorkshopsDetailsBinding((RelativeLayout) rootView, imgBack, imgCal,
          imgFilter, imgOnlinePerson, imgThumpNail, main, recylerViewTimings, rlDate, rlFilter,
          rlHeadingLayer, rlProfileLayer, txtCoruseName, txtCourseDes, txtDate, txtEmail, txtFilter,
          txtInitial, txtInstructorName, txtMode, txtPhoneNo, txtSignup, txtTiming);
    }
    // This is reached only through a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
