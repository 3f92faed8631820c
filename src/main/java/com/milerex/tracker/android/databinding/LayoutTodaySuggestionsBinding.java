/*
 * Holds typed references to the children of the today-suggestions layout, whose root is a
 * LinearLayout: an image, a ScrollingPagerIndicator, a RecyclerView and two text views. Both
 * inflate overloads load the layout resource and hand the root to bind. bind finds each child once
 * and passes them all to the private constructor. bind also works on a view inflated elsewhere,
 * provided its root is a LinearLayout holding all five child ids.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class LayoutTodaySuggestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSuggest;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final RecyclerView recyclerViewSuggestions;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView txtSuggestionsTitle;

  private LayoutTodaySuggestionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSuggest,
      @NonNull ScrollingPagerIndicator indicator, @NonNull RecyclerView recyclerViewSuggestions,
      @NonNull TextView tvShowAll, @NonNull TextView txtSuggestionsTitle) {
    this.rootView = rootView;
    this.imgSuggest = imgSuggest;
    this.indicator = indicator;
    this.recyclerViewSuggestions = recyclerViewSuggestions;
    this.tvShowAll = tvShowAll;
    this.txtSuggestionsTitle = txtSuggestionsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTodaySuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTodaySuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and the view is added afterwards, so a non-null
    // parent still supplies layout params; when attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_today_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTodaySuggestionsBinding bind(@NonNull View rootView) {
    // Finds each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order and each sets id before searching, so a break leaves id on the
    // first absent view: if both indicator and tv_show_all are missing, indicator is reported.
    missingId: {
      id = R.id.imgSuggest;
      ImageView imgSuggest = ViewBindings.findChildViewById(rootView, id);
      if (imgSuggest == null) {
        break missingId;
      }

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recyclerViewSuggestions;
      RecyclerView recyclerViewSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSuggestions == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.txtSuggestionsTitle;
      TextView txtSuggestionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSuggestionsTitle == null) {
        break missingId;
      }

      // The root is cast only after all five children are found; a root of another type throws
      // ClassCastException instead of the missing-view message.
      return new LayoutTodaySuggestionsBinding((LinearLayout) rootView, imgSuggest, indicator,
          recyclerViewSuggestions, tvShowAll, txtSuggestionsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
