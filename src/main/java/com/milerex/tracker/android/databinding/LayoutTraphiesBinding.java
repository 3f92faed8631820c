/*
 * Holds typed references to a section whose root is a LinearLayout: an image, a RecyclerView and a
 * title text view. The inflate overloads load the layout and hand the root to bind. bind finds the
 * three children by id and builds the instance through the private constructor.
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

public final class LayoutTraphiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id img_suggest, so a missing view is reported under that resource name, not under
   * imgSuggest.
   */
  @NonNull
  public final ImageView imgSuggest;

  @NonNull
  public final RecyclerView recyclerViewTraphies;

  @NonNull
  public final TextView txtTitle;

  private LayoutTraphiesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSuggest,
      @NonNull RecyclerView recyclerViewTraphies, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgSuggest = imgSuggest;
    this.recyclerViewTraphies = recyclerViewTraphies;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTraphiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTraphiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so a non-null parent still supplies layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_traphies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTraphiesBinding bind(@NonNull View rootView) {
    // Finds each required child view; the first missing one is reported by its resource name.
    int id;
    // The lookups run in the order img_suggest, recyclerViewTraphies, txtTitle; if only txtTitle
    // is absent, the third check breaks with id equal to R.id.txtTitle.
    missingId: {
      id = R.id.img_suggest;
      ImageView imgSuggest = ViewBindings.findChildViewById(rootView, id);
      if (imgSuggest == null) {
        break missingId;
      }

      id = R.id.recyclerViewTraphies;
      RecyclerView recyclerViewTraphies = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTraphies == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutTraphiesBinding((LinearLayout) rootView, imgSuggest, recyclerViewTraphies,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
