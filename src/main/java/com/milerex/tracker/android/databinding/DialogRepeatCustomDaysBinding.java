/*
 * Binds the dialog_repeat_custom_days layout: a LinearLayout root with seven day ToggleButtons,
 * cancel and done Buttons, and a title and subtitle TextView. Both inflate overloads route through
 * bind, which resolves all eleven children by id. The binding is built only when every one of them
 * exists, otherwise bind throws naming the first absent id. The fields are final and public, so
 * callers read toggle states and set listeners directly on them. getRoot returns the LinearLayout
 * for use as dialog content.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class DialogRepeatCustomDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields and constructor parameters run in alphabetical order (Fri, Mon, Sat, Sun, Thu, Tue,
   * Wed), not weekday order. Any caller mapping toggles to days must go by field name, not
   * position.
   */
  @NonNull
  public final ToggleButton btnFri;

  @NonNull
  public final ToggleButton btnMon;

  @NonNull
  public final Button btnRepeatCancel;

  @NonNull
  public final Button btnRepeatDone;

  @NonNull
  public final ToggleButton btnSat;

  @NonNull
  public final ToggleButton btnSun;

  @NonNull
  public final ToggleButton btnThu;

  @NonNull
  public final ToggleButton btnTue;

  @NonNull
  public final ToggleButton btnWed;

  @NonNull
  public final TextView tvRepeatDaysSubtitle;

  @NonNull
  public final TextView tvRepeatDaysTitle;

  private DialogRepeatCustomDaysBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton btnFri, @NonNull ToggleButton btnMon, @NonNull Button btnRepeatCancel,
      @NonNull Button btnRepeatDone, @NonNull ToggleButton btnSat, @NonNull ToggleButton btnSun,
      @NonNull ToggleButton btnThu, @NonNull ToggleButton btnTue, @NonNull ToggleButton btnWed,
      @NonNull TextView tvRepeatDaysSubtitle, @NonNull TextView tvRepeatDaysTitle) {
    this.rootView = rootView;
    this.btnFri = btnFri;
    this.btnMon = btnMon;
    this.btnRepeatCancel = btnRepeatCancel;
    this.btnRepeatDone = btnRepeatDone;
    this.btnSat = btnSat;
    this.btnSun = btnSun;
    this.btnThu = btnThu;
    this.btnTue = btnTue;
    this.btnWed = btnWed;
    this.tvRepeatDaysSubtitle = tvRepeatDaysSubtitle;
    this.tvRepeatDaysTitle = tvRepeatDaysTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepeatCustomDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepeatCustomDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the root comes back, not the parent; a non-null parent is used
    // only to build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_repeat_custom_days, parent, false);
    // Adding by hand requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepeatCustomDaysBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Labeled block: every lookup that returns null breaks straight to the error path with id
    // still naming that view. Falling through to the return means every child was found.
    missingId: {
      // Lookups follow the alphabetical field order too. For example, if both btnMon and btnFri
      // are missing, the error names btnFri because it is checked first.
      id = R.id.btnFri;
      ToggleButton btnFri = ViewBindings.findChildViewById(rootView, id);
      if (btnFri == null) {
        break missingId;
      }

      id = R.id.btnMon;
      ToggleButton btnMon = ViewBindings.findChildViewById(rootView, id);
      if (btnMon == null) {
        break missingId;
      }

      id = R.id.btnRepeatCancel;
      // The two action buttons are plain Buttons, not ToggleButtons, so the lookup's generic type
      // differs from the day toggles around them.
      Button btnRepeatCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeatCancel == null) {
        break missingId;
      }

      id = R.id.btnRepeatDone;
      Button btnRepeatDone = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeatDone == null) {
        break missingId;
      }

      id = R.id.btnSat;
      ToggleButton btnSat = ViewBindings.findChildViewById(rootView, id);
      if (btnSat == null) {
        break missingId;
      }

      id = R.id.btnSun;
      ToggleButton btnSun = ViewBindings.findChildViewById(rootView, id);
      if (btnSun == null) {
        break missingId;
      }

      id = R.id.btnThu;
      ToggleButton btnThu = ViewBindings.findChildViewById(rootView, id);
      if (btnThu == null) {
        break missingId;
      }

      id = R.id.btnTue;
      ToggleButton btnTue = ViewBindings.findChildViewById(rootView, id);
      if (btnTue == null) {
        break missingId;
      }

      id = R.id.btnWed;
      ToggleButton btnWed = ViewBindings.findChildViewById(rootView, id);
      if (btnWed == null) {
        break missingId;
      }

      id = R.id.tvRepeatDaysSubtitle;
      TextView tvRepeatDaysSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatDaysSubtitle == null) {
        break missingId;
      }

      id = R.id.tvRepeatDaysTitle;
      TextView tvRepeatDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatDaysTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Seven ToggleButtons
      // of the same type sit side by side here, so a swap would still compile but bind the wrong
      // day.
      return new DialogRepeatCustomDaysBinding((LinearLayout) rootView, btnFri, btnMon,
          btnRepeatCancel, btnRepeatDone, btnSat, btnSun, btnThu, btnTue, btnWed,
          tvRepeatDaysSubtitle, tvRepeatDaysTitle);
    }
    // id is the resource id of the first lookup that failed, and getResourceName turns it into
    // readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
