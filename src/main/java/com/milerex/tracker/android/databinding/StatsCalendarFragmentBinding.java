/*
 * Connects the stats_calendar_fragment layout to typed fields so callers can reach its views
 * without looking them up by ID. Both inflate overloads load the layout and then hand the result
 * to bind. bind finds seven child views by ID, in a fixed order, and wraps them together with the
 * layout's root RelativeLayout. If any lookup returns null, bind stops at the first missing view
 * and throws a NullPointerException that names that ID's resource name.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class StatsCalendarFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final TextView next;

  @NonNull
  public final ProgressBar pgrsBarCalder;

  @NonNull
  public final TextView previous;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDayNight;

  @NonNull
  public final TextView tvNight;

  private StatsCalendarFragmentBinding(@NonNull RelativeLayout rootView, @NonNull GridView gridview,
      @NonNull TextView next, @NonNull ProgressBar pgrsBarCalder, @NonNull TextView previous,
      @NonNull TextView title, @NonNull TextView tvDayNight, @NonNull TextView tvNight) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.next = next;
    this.pgrsBarCalder = pgrsBarCalder;
    this.previous = previous;
    this.title = title;
    this.tvDayNight = tvDayNight;
    this.tvNight = tvNight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated on its own and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false and the view is added to the parent by hand afterwards,
    // so root is the inflated layout itself. When attachToParent is true, parent must be non-null,
    // or the addView call throws.
    View root = inflater.inflate(R.layout.stats_calendar_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsCalendarFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first ID
    // not found. For example, if title is absent, the views gridview through previous are found,
    // id equals R.id.title, and the error names that ID.
    missingId: {
      id = R.id.gridview;
      GridView gridview = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pgrsBarCalder;
      ProgressBar pgrsBarCalder = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pgrsBarCalder == null) {
        break missingId;
      }

      id = R.id.previous;
      TextView previous = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDayNight;
      TextView tvDayNight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDayNight == null) {
        break missingId;
      }

      id = R.id.tvNight;
      TextView tvNight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNight == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type makes
      // it throw ClassCastException.
      return new StatsCalendarFragmentBinding((RelativeLayout) rootView, gridview, next,
          pgrsBarCalder, previous, title, tvDayNight, tvNight);
    }
    // Reached only through a break, after id has been set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
