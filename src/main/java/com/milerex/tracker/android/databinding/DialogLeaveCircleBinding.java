/*
 * Maps the dialog_leave_circle layout onto typed fields: a LinearLayout root, two Buttons and two
 * TextViews. Callers either inflate the layout, with or without a parent, or bind an existing
 * view; both routes go through bind. bind fills the fields by id lookup and refuses to build a
 * partial binding. The instance keeps the root for getRoot and exposes the four children as final
 * fields.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class DialogLeaveCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLeave;

  @NonNull
  public final Button btnStay;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private DialogLeaveCircleBinding(@NonNull LinearLayout rootView, @NonNull Button btnLeave,
      @NonNull Button btnStay, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeave = btnLeave;
    this.btnStay = btnStay;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeaveCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaveCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout root, which is what
    // bind expects to receive.
    View root = inflater.inflate(R.layout.dialog_leave_circle, parent, false);
    // The manual add replaces the inflater's own attach step. It needs a non-null parent whenever
    // the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaveCircleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run btnLeave, btnStay, tv_description, then tv_title. The first null breaks out with
    // id left at that entry, and any later lookups are never tried.
    missingId: {
      id = R.id.btnLeave;
      Button btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.btnStay;
      Button btnStay = ViewBindings.findChildViewById(rootView, id);
      if (btnStay == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; this is checked only after every
      // child lookup has passed.
      return new DialogLeaveCircleBinding((LinearLayout) rootView, btnLeave, btnStay, tvDescription,
          tvTitle);
    }
    // Converts the numeric id back to its resource name so the thrown message says which view the
    // layout lacks. For example, a layout without btnStay yields a message naming btnStay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
