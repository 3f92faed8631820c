/*
 * Exposes the activity_workshops_details layout as twenty-six public view fields: five image
 * views, one RecyclerView, five RelativeLayouts counting the root as main, and fifteen
 * AppCompatTextViews. Either inflate method builds the layout and forwards the tree to bind, which
 * is also the entry point for trees inflated elsewhere. bind performs twenty-five id lookups in
 * field order, then hands the results to a private constructor along with the root. One missing
 * child aborts the whole binding with an exception naming it, so no partly filled object is ever
 * returned.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWorkshopsDetailsBinding implements ViewBinding {
  /**
   * Set from the same cast as main, so getRoot and main return one RelativeLayout.
   */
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

  /**
   * Not a separate child: bind assigns the root itself, so changing this view's properties changes
   * what getRoot returns.
   */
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

  /**
   * txtCoruseName and txtCourseDes also appear in ActivityWorkshopsBinding, but each binding holds
   * views found only within the tree passed to its own bind.
   */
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
   * These four fields come after txtTiming, outside alphabetical order, and the constructor and
   * bind follow the same sequence. A new field has to be added in the matching place in all three.
   */
  @NonNull
  public final AppCompatTextView txtPageTitle;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtTimeingInfo;

  @NonNull
  public final AppCompatTextView txtContactDetails;

  /**
   * Twenty-seven parameters, fifteen of them AppCompatTextView. Same-typed arguments can be
   * swapped without a compile error, so bind's call must keep this exact order.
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
      @NonNull AppCompatTextView txtSignup, @NonNull AppCompatTextView txtTiming,
      @NonNull AppCompatTextView txtPageTitle, @NonNull AppCompatTextView txtPrice,
      @NonNull AppCompatTextView txtTimeingInfo, @NonNull AppCompatTextView txtContactDetails) {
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
    this.txtPageTitle = txtPageTitle;
    this.txtPrice = txtPrice;
    this.txtTimeingInfo = txtTimeingInfo;
    this.txtContactDetails = txtContactDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkshopsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no container; the caller gets a detached root from getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkshopsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent for layout params. Adding to
    // parent happens next, and only when the flag asks for it.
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
    // Each null lookup breaks to the code after this block. The return inside is reached only when
    // all twenty-five lookups have found a view.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCal;
      AppCompatImageView imgCal = ViewBindings.findChildViewById(rootView, id);
      if (imgCal == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      AppCompatImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.imgOnlinePerson;
      AppCompatImageView imgOnlinePerson = ViewBindings.findChildViewById(rootView, id);
      if (imgOnlinePerson == null) {
        break missingId;
      }

      id = R.id.imgThumpNail;
      AppCompatImageView imgThumpNail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumpNail == null) {
        break missingId;
      }

      // Runs after five successful image lookups. If the root is not a RelativeLayout, the
      // ClassCastException here takes the place of the missing-view message.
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

      id = R.id.rlFilter;
      RelativeLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rlHeadingLayer;
      RelativeLayout rlHeadingLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.id.rlProfileLayer;
      RelativeLayout rlProfileLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlProfileLayer == null) {
        break missingId;
      }

      id = R.id.txtCoruseName;
      AppCompatTextView txtCoruseName = ViewBindings.findChildViewById(rootView, id);
      if (txtCoruseName == null) {
        break missingId;
      }

      id = R.id.txtCourseDes;
      AppCompatTextView txtCourseDes = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseDes == null) {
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

      id = R.id.txtFilter;
      AppCompatTextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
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

      id = R.id.txtSignup;
      AppCompatTextView txtSignup = ViewBindings.findChildViewById(rootView, id);
      if (txtSignup == null) {
        break missingId;
      }

      id = R.id.txtTiming;
      AppCompatTextView txtTiming = ViewBindings.findChildViewById(rootView, id);
      if (txtTiming == null) {
        break missingId;
      }

      // From here the lookup order follows the field order rather than the alphabet, so with both
      // txtPageTitle and txtPrice absent the message names txtPageTitle, the one checked first.
      id = R.id.txtPageTitle;
      AppCompatTextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtTimeingInfo;
      AppCompatTextView txtTimeingInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeingInfo == null) {
        break missingId;
      }

      // The final check: a layout with every view except this one still fails after twenty-four
      // successful lookups, and nothing is built.
      id = R.id.txtContactDetails;
      AppCompatTextView txtContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtContactDetails == null) {
        break missingId;
      }

      // The first argument and main are the same cast root. The remaining arguments line up one to
      // one with the constructor's parameters.
      return new ActivityWorkshopsDetailsBinding((RelativeLayout) rootView, imgBack, imgCal,
          imgFilter, imgOnlinePerson, imgThumpNail, main, recylerViewTimings, rlDate, rlFilter,
          rlHeadingLayer, rlProfileLayer, txtCoruseName, txtCourseDes, txtDate, txtEmail, txtFilter,
          txtInitial, txtInstructorName, txtMode, txtPhoneNo, txtSignup, txtTiming, txtPageTitle, txtPrice,
          txtTimeingInfo, txtContactDetails);
    }
    // Not reached after a successful bind, since the return exits first. id names the lookup that
    // broke out, and getResourceName turns it into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a caller that wants to handle a missing view has to
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
