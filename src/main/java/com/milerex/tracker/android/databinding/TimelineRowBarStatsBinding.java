/*
 * Gives typed access to the three TextViews bar, count and month of the timeline_row_bar_stats
 * layout under its LinearLayout root. inflate builds the tree from that layout and passes it to
 * bind, which can also wrap a tree inflated elsewhere. Lookups run in the order bar, count, month,
 * and the first missing one stops the search and is named in a NullPointerException.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class TimelineRowBarStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bar;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView month;

  private TimelineRowBarStatsBinding(@NonNull LinearLayout rootView, @NonNull TextView bar,
      @NonNull TextView count, @NonNull TextView month) {
    this.rootView = rootView;
    this.bar = bar;
    this.count = count;
    this.month = month;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineRowBarStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineRowBarStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timeline_row_bar_stats, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineRowBarStatsBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      // Example: if bar is present but count is missing, id ends as R.id.count and the search
      // stops there, so month is never checked and would go unreported even if it were missing
      // too.
      id = R.id.bar;
      TextView bar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      // Reached only with all three children found; the root must be a LinearLayout for this cast
      // to pass.
      return new TimelineRowBarStatsBinding((LinearLayout) rootView, bar, count, month);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
