/*
 * Binds a row layout made of a RelativeLayout root with two TextViews, txtSNo and txtSteps.
 * inflate creates the tree and bind checks for both children by id, in that order, before building
 * the instance through the private constructor. If either child is missing, bind throws a
 * NullPointerException naming it.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class LayoutStepsRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtSNo;

  @NonNull
  public final TextView txtSteps;

  private LayoutStepsRowItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtSNo,
      @NonNull TextView txtSteps) {
    this.rootView = rootView;
    this.txtSNo = txtSNo;
    this.txtSteps = txtSteps;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStepsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStepsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached. Attaching happens only through addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_steps_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStepsRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtSNo;
      TextView txtSNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSNo == null) {
        break missingId;
      }

      id = R.id.txtSteps;
      TextView txtSteps = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSteps == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a wrong root class shows up only after both
      // TextViews are found.
      return new LayoutStepsRowItemBinding((RelativeLayout) rootView, txtSNo, txtSteps);
    }
    // id holds the first missing child. If txtSNo is absent, txtSteps is never looked up and the
    // message names txtSNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
