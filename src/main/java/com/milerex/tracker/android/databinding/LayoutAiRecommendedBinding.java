/*
 * Holds typed references to the views of the AI-recommended section, whose root is a LinearLayout.
 * inflate creates the layout and defers to bind, which finds the image, the pager indicator, the
 * recycler view and the title by id, in that order, and throws if any one is absent. The indicator
 * and the recycler view are kept as separate fields, and nothing here connects them, so any
 * linking of the two happens in the caller.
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

@SuppressWarnings("unused")
public final class LayoutAiRecommendedBinding implements ViewBinding {
  @NonNull
  public final ImageView imgAiRecommended;

  @NonNull
  public final ScrollingPagerIndicator indicatorAiRecommended;

  @NonNull
  public final RecyclerView recyclerViewAiRecommended;

  /**
   * Returned by getRoot typed as LinearLayout; the cast that produces it happens only after every
   * lookup in bind has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAiRecommendedTitle;

  /**
   * Reached only from bind, after each child view has been checked for null.
   */
  private LayoutAiRecommendedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAiRecommended,
      @NonNull ScrollingPagerIndicator indicatorAiRecommended,
      @NonNull RecyclerView recyclerViewAiRecommended, @NonNull TextView txtAiRecommendedTitle) {
    this.rootView = rootView;
    this.imgAiRecommended = imgAiRecommended;
    this.indicatorAiRecommended = indicatorAiRecommended;
    this.recyclerViewAiRecommended = recyclerViewAiRecommended;
    this.txtAiRecommendedTitle = txtAiRecommendedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the layout's own root view; the parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_ai_recommended, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiRecommendedBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the failure path can report exactly which view
    // was missing.
    int id;
    missingId: {
      id = R.id.imgAiRecommended;
      ImageView imgAiRecommended = ViewBindings.findChildViewById(rootView, id);
      if (imgAiRecommended == null) {
        break missingId;
      }

      id = R.id.indicatorAiRecommended;
      ScrollingPagerIndicator indicatorAiRecommended = ViewBindings.findChildViewById(rootView, id);
      if (indicatorAiRecommended == null) {
        break missingId;
      }

      id = R.id.recyclerViewAiRecommended;
      RecyclerView recyclerViewAiRecommended = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAiRecommended == null) {
        break missingId;
      }

      id = R.id.txtAiRecommendedTitle;
      TextView txtAiRecommendedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAiRecommendedTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type fails with ClassCastException
      // only after all four children were found.
      return new LayoutAiRecommendedBinding((LinearLayout) rootView, imgAiRecommended,
          indicatorAiRecommended, recyclerViewAiRecommended, txtAiRecommendedTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // as a named view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
