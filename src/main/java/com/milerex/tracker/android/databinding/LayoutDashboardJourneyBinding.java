/*
 * Binds layout_dashboard_journey, a LinearLayout root holding a pager indicator, a RecyclerView
 * and a title TextView, to typed final fields. Both inflate paths end in bind, which finds the
 * three children in order. It throws a NullPointerException naming the first missing id, or
 * returns a binding whose getRoot gives the root LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class LayoutDashboardJourneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ScrollingPagerIndicator from the ru.tinkoff library, bound in the same way as the platform
   * views.
   */
  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final RecyclerView recyclerViewJourney;

  @NonNull
  public final TextView txtSuggestionsTitle;

  private LayoutDashboardJourneyBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollingPagerIndicator indicator, @NonNull RecyclerView recyclerViewJourney,
      @NonNull TextView txtSuggestionsTitle) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.recyclerViewJourney = recyclerViewJourney;
    this.txtSuggestionsTitle = txtSuggestionsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches only through parent.addView, so passing attachToParent as true with a null parent
   * throws a NullPointerException.
   */
  @NonNull
  public static LayoutDashboardJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dashboard_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. It is cast only after all three lookups succeed, so a wrong
   * root type shows up as a ClassCastException rather than as a missing id.
   */
  @NonNull
  public static LayoutDashboardJourneyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Checked first: if the indicator is absent, the method stops here and the other two ids are
      // never looked up.
      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recyclerViewJourney;
      RecyclerView recyclerViewJourney = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewJourney == null) {
        break missingId;
      }

      id = R.id.txtSuggestionsTitle;
      TextView txtSuggestionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSuggestionsTitle == null) {
        break missingId;
      }

      return new LayoutDashboardJourneyBinding((LinearLayout) rootView, indicator,
          recyclerViewJourney, txtSuggestionsTitle);
    }
    // The exception text joins the fixed prefix with the resource name of whichever id caused the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
