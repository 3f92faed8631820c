/*
 * Binds the views of the reminder bottom sheet layout, rooted at a NestedScrollView, into typed
 * final fields. These are the two buttons, the phone number field, the country code, error and
 * title texts, and the ivBell container. Both inflate methods lead into bind, which resolves each
 * required child by id in a fixed order. It either returns a filled binding or throws
 * NullPointerException naming the first absent id.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class FragmentReminderBottomSheetBinding implements ViewBinding {
  /**
   * scrollRoot holds this same instance, since bind fills both from casts of the one root view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSendReminders;

  @NonNull
  public final Button btnSkipReminder;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final LinearLayout ivBell;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvPhoneError;

  @NonNull
  public final TextView tvReminderTitle;

  private FragmentReminderBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnSendReminders, @NonNull Button btnSkipReminder,
      @NonNull EditText etPhoneNumber, @NonNull LinearLayout ivBell,
      @NonNull NestedScrollView scrollRoot, @NonNull TextView tvCountryCode,
      @NonNull TextView tvPhoneError, @NonNull TextView tvReminderTitle) {
    this.rootView = rootView;
    this.btnSendReminders = btnSendReminders;
    this.btnSkipReminder = btnSkipReminder;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBell = ivBell;
    this.scrollRoot = scrollRoot;
    this.tvCountryCode = tvCountryCode;
    this.tvPhoneError = tvPhoneError;
    this.tvReminderTitle = tvReminderTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container. The result is detached, and its root has no layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reminder_bottom_sheet, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root itself, never the parent, and that root must be a
    // NestedScrollView for the casts in bind to succeed.
    return bind(root);
  }

  @NonNull
  public static FragmentReminderBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed one breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.btn_send_reminders;
      // A null result means no view with this id exists below the root. Setting id before the call
      // is what lets the error report name it.
      Button btnSendReminders = ViewBindings.findChildViewById(rootView, id);
      if (btnSendReminders == null) {
        break missingId;
      }

      id = R.id.btn_skip_reminder;
      Button btnSkipReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipReminder == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivBell;
      LinearLayout ivBell = ViewBindings.findChildViewById(rootView, id);
      if (ivBell == null) {
        break missingId;
      }

      // There is no lookup for the root entry: the root is cast, so id keeps its previous value. A
      // root of any other type fails with ClassCastException rather than the missing-id error.
      NestedScrollView scrollRoot = (NestedScrollView) rootView;

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvPhoneError;
      TextView tvPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneError == null) {
        break missingId;
      }

      id = R.id.tvReminderTitle;
      TextView tvReminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderTitle == null) {
        break missingId;
      }

      return new FragmentReminderBottomSheetBinding((NestedScrollView) rootView, btnSendReminders,
          btnSkipReminder, etPhoneNumber, ivBell, scrollRoot, tvCountryCode, tvPhoneError,
          tvReminderTitle);
    }
    // Only reached through a break. getResourceName turns the failing integer id into its
    // package:type/name form for the message, so a missing phone field is reported under the
    // resource name of etPhoneNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
