/*
 * Holds typed references to the views of the date_time_picker layout, a tabbed layout with
 * separate date and time content areas. Callers either inflate the layout with inflate, which then
 * delegates to bind, or pass an existing root to bind directly. bind resolves each required child
 * by id and throws at the first one that is absent. All fields are final and set once in the
 * private constructor, so a binding always reflects the view tree it was built from.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TimePicker;

import com.milerex.tracker.android.R;

public final class DateTimePickerBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout because bind casts the root to that type.
   */
  private final LinearLayout rootView;

  public final LinearLayout dateContent;

  public final DatePicker datePicker;

  public final TabHost tabHost;

  /**
   * Looked up with the framework id android.R.id.tabcontent rather than an app id, because TabHost
   * finds its content frame and tab strip by those fixed ids.
   */
  public final FrameLayout tabcontent;

  public final TabWidget tabs;

  public final LinearLayout timeContent;

  public final TimePicker timePicker;

  private DateTimePickerBinding(LinearLayout rootView, LinearLayout dateContent,
      DatePicker datePicker, TabHost tabHost, FrameLayout tabcontent,
      TabWidget tabs, LinearLayout timeContent, TimePicker timePicker) {
    this.rootView = rootView;
    this.dateContent = dateContent;
    this.datePicker = datePicker;
    this.tabHost = tabHost;
    this.tabcontent = tabcontent;
    this.tabs = tabs;
    this.timeContent = timeContent;
    this.timePicker = timePicker;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DateTimePickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so parent only supplies layout params
   * and addView does the attaching. When attachToParent is true, parent must not be null, or
   * addView throws.
   */
  public static DateTimePickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DateTimePickerBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still names the view that was
    // missing. The lookup order decides which id is reported when several are absent.
    missingId: {
      id = R.id.dateContent;
      LinearLayout dateContent = ViewBindings.findChildViewById(rootView, id);
      if (dateContent == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.tabHost;
      TabHost tabHost = ViewBindings.findChildViewById(rootView, id);
      if (tabHost == null) {
        break missingId;
      }

      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabs;
      TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.timeContent;
      LinearLayout timeContent = ViewBindings.findChildViewById(rootView, id);
      if (timeContent == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      return new DateTimePickerBinding((LinearLayout) rootView, dateContent, datePicker, tabHost,
          tabcontent, tabs, timeContent, timePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
