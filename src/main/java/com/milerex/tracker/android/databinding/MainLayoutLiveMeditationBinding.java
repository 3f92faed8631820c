/*
 * Binds the four views of the main_layout_live_meditation layout, a LinearLayout root holding a
 * pager indicator, a RecyclerView, a TextView and a plain View. inflate builds the layout and
 * passes its root to bind, which finds each view by ID in order. bind throws on the first one
 * missing and otherwise returns a binding whose fields are all non-null.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class MainLayoutLiveMeditationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ScrollingPagerIndicator indicator;

  public final RecyclerView recyclerViewZoom;

  public final TextView txtMeditationTitle;

  public final View viewDivider;

  private MainLayoutLiveMeditationBinding(LinearLayout rootView,
      ScrollingPagerIndicator indicator, RecyclerView recyclerViewZoom, TextView txtMeditationTitle,
      View viewDivider) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.recyclerViewZoom = recyclerViewZoom;
    this.txtMeditationTitle = txtMeditationTitle;
    this.viewDivider = viewDivider;
  }

  public static MainLayoutLiveMeditationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainLayoutLiveMeditationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root, not parent; parent, when
    // present, only supplies layout params, and attachToParent true needs it non-null for addView
    // below.
    View root = inflater.inflate(R.layout.main_layout_live_meditation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; it is cast only in the return, after all four lookups
   * succeed.
   */
  public static MainLayoutLiveMeditationBinding bind(View rootView) {
    // Looks up each required view in turn; the first one missing ends the block.
    int id;
    missingId: {
      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recycler_view_zoom;
      RecyclerView recyclerViewZoom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewZoom == null) {
        break missingId;
      }

      id = R.id.txt_meditation_title;
      TextView txtMeditationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMeditationTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new MainLayoutLiveMeditationBinding((LinearLayout) rootView, indicator,
          recyclerViewZoom, txtMeditationTitle, viewDivider);
    }
    // id still holds the ID being looked up when the break happened. Example: if indicator is
    // found but recycler_view_zoom is not, the message ends with a name of the form
    // package:id/recycler_view_zoom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
