/*
 * Binds a FrameLayout root and its three AppCompatTextView children for delete, edit and share
 * into one object. inflate builds R.layout.routine_edit_alert and hands it to bind. bind looks up
 * the children in order and throws if any is missing.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.milerex.tracker.android.R;

public final class RoutineEditAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView txtDelete;

  @NonNull
  public final AppCompatTextView txtEdit;

  @NonNull
  public final AppCompatTextView txtShare;

  private RoutineEditAlertBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView txtDelete, @NonNull AppCompatTextView txtEdit,
      @NonNull AppCompatTextView txtShare) {
    this.rootView = rootView;
    this.txtDelete = txtDelete;
    this.txtEdit = txtEdit;
    this.txtShare = txtShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoutineEditAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoutineEditAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters. Attaching happens below, only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.routine_edit_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoutineEditAlertBinding bind(@NonNull View rootView) {
    // The lookups run in a fixed order: delete, edit, share. Only the first absent view is
    // reported, because a null result leaves the block at once.
    int id;
    missingId: {
      id = R.id.txt_delete;
      AppCompatTextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txt_edit;
      AppCompatTextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txtShare;
      AppCompatTextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; any other type throws ClassCastException here.
      return new RoutineEditAlertBinding((FrameLayout) rootView, txtDelete, txtEdit, txtShare);
    }
    // Example message: "Missing required view with ID:
    // com.milerex.tracker.android:id/txt_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
