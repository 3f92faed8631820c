/*
 * Turns the journey_day_item layout into one holder object with a LinearLayoutCompat root and two
 * AppCompatTextView children, txtDay and txtHighlighter. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each child by id and calls the private constructor
 * only when both are found. So a caller either gets every field filled or an exception naming the
 * first id that could not be found.
 */
package com.milerex.tracker.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

public final class JourneyDayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtDay;

  @NonNull
  public final AppCompatTextView txtHighlighter;

  private JourneyDayItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtDay, @NonNull AppCompatTextView txtHighlighter) {
    this.rootView = rootView;
    this.txtDay = txtDay;
    this.txtHighlighter = txtHighlighter;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneyDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params for the root, and the view
    // is not attached to anything; the caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneyDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent, which bind
    // needs, while the parent still shapes the root's layout params. Attaching is done by addView
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.journey_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneyDayItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // txtDay is tried first, so if both children are absent the exception names txtDay; if only
      // txtHighlighter is absent, id holds R.id.txtHighlighter at the break.
      id = R.id.txtDay;
      AppCompatTextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtHighlighter;
      AppCompatTextView txtHighlighter = ViewBindings.findChildViewById(rootView, id);
      if (txtHighlighter == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a root of another type fails here
      // with ClassCastException rather than with the missing-view message.
      return new JourneyDayItemBinding((LinearLayoutCompat) rootView, txtDay, txtHighlighter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
