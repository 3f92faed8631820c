/*
 * Binds the views of the layout_course_filter_bottom_sheet layout to typed, final fields so
 * callers can reach them without their own lookups. Callers get an instance from inflate, which
 * builds the layout and hands its root to bind, or from bind directly on a root view already built
 * from that layout. bind resolves thirteen view fields, twelve of them by child id and main from
 * the root itself, before the private constructor runs. A returned instance therefore holds no
 * null fields; a failed lookup throws instead.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

/**
 * Instances never change: each field is assigned once in the private constructor, and bind is the
 * only place that calls that constructor.
 */
public final class LayoutCourseFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * This is not a child lookup: bind fills it with the root view itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final RelativeLayout rlHeadingLayer;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final AppCompatTextView txtEnterLocation;

  @NonNull
  public final TextView txtInstructor;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtPageTitle;

  @NonNull
  public final TextView txtReset;

  @NonNull
  public final AppCompatTextView txtTeachrName;

  @NonNull
  public final AppCompatTextView txtViewResults;

  @NonNull
  public final View viewHeadLine;

  /**
   * Takes views that bind has already checked for null and does no lookups of its own, so any new
   * field must be found and checked in bind first.
   */
  private LayoutCourseFilterBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull RelativeLayout main, @NonNull RecyclerView recylerView,
      @NonNull RelativeLayout rlHeadingLayer, @NonNull TextView txtCancel,
      @NonNull AppCompatTextView txtEnterLocation, @NonNull TextView txtInstructor,
      @NonNull TextView txtLocation, @NonNull TextView txtPageTitle, @NonNull TextView txtReset,
      @NonNull AppCompatTextView txtTeachrName, @NonNull AppCompatTextView txtViewResults,
      @NonNull View viewHeadLine) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.main = main;
    this.recylerView = recylerView;
    this.rlHeadingLayer = rlHeadingLayer;
    this.txtCancel = txtCancel;
    this.txtEnterLocation = txtEnterLocation;
    this.txtInstructor = txtInstructor;
    this.txtLocation = txtLocation;
    this.txtPageTitle = txtPageTitle;
    this.txtReset = txtReset;
    this.txtTeachrName = txtTeachrName;
    this.txtViewResults = txtViewResults;
    this.viewHeadLine = viewHeadLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false even when attaching, so a given parent only supplies layout
   * params, and the view is then added with addView. If attachToParent is true, parent must not be
   * null, or the addView call throws a NullPointerException.
   */
  @NonNull
  public static LayoutCourseFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_course_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is absent. Later
   * views are not checked, so each call reports only one missing id.
   */
  @NonNull
  public static LayoutCourseFilterBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.imgClose;
      // findChildViewById is generic, so the declared type sets the cast: a view with this id but
      // of another class throws ClassCastException instead of breaking out.
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // Casts the root itself rather than searching for it. A root that is not a RelativeLayout
      // throws ClassCastException here, but only after imgClose has been found, because a missing
      // imgClose breaks out first.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.rlHeadingLayer;
      RelativeLayout rlHeadingLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtEnterLocation;
      AppCompatTextView txtEnterLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterLocation == null) {
        break missingId;
      }

      id = R.id.txtInstructor;
      TextView txtInstructor = ViewBindings.findChildViewById(rootView, id);
      if (txtInstructor == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      TextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.txtReset;
      TextView txtReset = ViewBindings.findChildViewById(rootView, id);
      if (txtReset == null) {
        break missingId;
      }

      id = R.id.txtTeachrName;
      AppCompatTextView txtTeachrName = ViewBindings.findChildViewById(rootView, id);
      if (txtTeachrName == null) {
        break missingId;
      }

      id = R.id.txtViewResults;
      AppCompatTextView txtViewResults = ViewBindings.findChildViewById(rootView, id);
      if (txtViewResults == null) {
        break missingId;
      }

      id = R.id.viewHeadLine;
      View viewHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadLine == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so rootView and main are the same
      // object.
      return new LayoutCourseFilterBottomSheetBinding((RelativeLayout) rootView, imgClose, main,
          recylerView, rlHeadingLayer, txtCancel, txtEnterLocation, txtInstructor, txtLocation,
          txtPageTitle, txtReset, txtTeachrName, txtViewResults, viewHeadLine);
    }
    // Example: if no view has R.id.txtCancel, the block exits holding that id, getResourceName
    // turns it into its package:type/entry text, and the message ends with that text. If the id
    // has no resource entry, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
