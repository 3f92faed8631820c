/*
 * Binds the layout_carousel_suggestions layout, whose RelativeLayout root holds one RecyclerView
 * referenced by id. Both inflate overloads create the view tree and pass it to bind. bind looks up
 * that RecyclerView below the root and either wraps the two views or throws a NullPointerException
 * naming the missing id.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class LayoutCarouselSuggestionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id below the root; nothing here attaches an adapter or layout manager, so the list
   * stays empty until the caller does.
   */
  @NonNull
  public final RecyclerView recylerViewSuggestion;

  private LayoutCarouselSuggestionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recylerViewSuggestion) {
    this.rootView = rootView;
    this.recylerViewSuggestion = recylerViewSuggestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching happens on the
    // next lines and only on request.
    View root = inflater.inflate(R.layout.layout_carousel_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselSuggestionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recylerViewSuggestion;
      RecyclerView recylerViewSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewSuggestion == null) {
        break missingId;
      }

      // The inflated or supplied root must be a RelativeLayout; any other root type throws
      // ClassCastException at this cast.
      return new LayoutCarouselSuggestionsBinding((RelativeLayout) rootView,
          recylerViewSuggestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
