/*
 * Binds the date_time_picker_new layout, whose LinearLayout root holds a date picker, a time
 * picker and a set button. inflate builds the view tree and hands its root to bind. bind can also
 * be used on a root inflated elsewhere; it resolves the three children and wraps them.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.milerex.tracker.android.R;

public final class DateTimePickerNewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final DatePicker datePicker;

  public final Button dateTimeSet;

  public final TimePicker timePicker;

  private DateTimePickerNewBinding(LinearLayout rootView, DatePicker datePicker,
      Button dateTimeSet, TimePicker timePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.dateTimeSet = dateTimeSet;
    this.timePicker = timePicker;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DateTimePickerNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater applies the parent's layout params to the root without attaching
   * it. Attaching happens only through the explicit addView call.
   */
  public static DateTimePickerNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_time_picker_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DateTimePickerNewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // The layout id dateTime_Set maps to the field dateTimeSet.
      id = R.id.dateTime_Set;
      Button dateTimeSet = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeSet == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DateTimePickerNewBinding((LinearLayout) rootView, datePicker, dateTimeSet,
          timePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
