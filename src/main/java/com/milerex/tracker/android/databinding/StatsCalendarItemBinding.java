/*
 * Connects the stats_calendar_item layout to typed fields for its four child views: date,
 * date_close, date_icon and top. Both inflate overloads load the layout and pass it to bind. bind
 * finds each view by ID and returns a binding that holds them along with the root RelativeLayout.
 * If a view is missing, bind throws a NullPointerException that names the first ID it could not
 * find.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class StatsCalendarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView dateClose;

  @NonNull
  public final TextView dateIcon;

  @NonNull
  public final LinearLayout top;

  private StatsCalendarItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull ImageView dateClose, @NonNull TextView dateIcon, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.date = date;
    this.dateClose = dateClose;
    this.dateIcon = dateIcon;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it and is added to the parent only afterwards, so
    // root is always the item layout itself. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.stats_calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsCalendarItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order date, date_close, date_icon, top, and each one records its ID
    // first. So if both date_icon and top are missing, the error reports date_icon.
    missingId: {
      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_close;
      ImageView dateClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dateClose == null) {
        break missingId;
      }

      id = R.id.date_icon;
      TextView dateIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new StatsCalendarItemBinding((RelativeLayout) rootView, date, dateClose, dateIcon,
          top);
    }
    // Reached only by a break; it turns the numeric ID into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
