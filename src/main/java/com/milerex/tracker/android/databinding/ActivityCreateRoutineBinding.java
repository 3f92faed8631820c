/*
 * Binds the views of the activity_create_routine layout, whose root is a ConstraintLayout, to
 * typed fields. inflate creates the tree and defers to bind, and bind can also wrap an existing
 * tree. bind finds four children by ID and reuses the root for the main field, throwing if any
 * child is missing.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreateRoutineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayoutCompat llRoutineDetailsLayer;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching, so the
   * layout's root itself has this ID.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView txtEdit;

  @NonNull
  public final AppCompatTextView txtPageTitle;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private ActivityCreateRoutineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull LinearLayoutCompat llRoutineDetailsLayer,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerview,
      @NonNull AppCompatTextView txtEdit, @NonNull AppCompatTextView txtPageTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llRoutineDetailsLayer = llRoutineDetailsLayer;
    this.main = main;
    this.recyclerview = recyclerview;
    this.txtEdit = txtEdit;
    this.txtPageTitle = txtPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateRoutineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root keeps only the layout params the inflater
    // gives it without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateRoutineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so it returns the new root; the attaching is done
    // by the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_routine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateRoutineBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first one missing, break out and report its ID.
    int id;
    // id tracks the current lookup, so after a break it still names the missing view, for example
    // R.id.recyclerview if that one is absent.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llRoutineDetailsLayer;
      LinearLayoutCompat llRoutineDetailsLayer = ViewBindings.findChildViewById(rootView, id);
      if (llRoutineDetailsLayer == null) {
        break missingId;
      }

      // The root is used as is, with no null check; the cast throws ClassCastException if the root
      // is not a ConstraintLayout, before recyclerview is looked up.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      AppCompatTextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      AppCompatTextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      return new ActivityCreateRoutineBinding((ConstraintLayout) rootView, imgBack,
          llRoutineDetailsLayer, main, recyclerview, txtEdit, txtPageTitle);
    }
    // getResourceName turns the leftover id into a package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
