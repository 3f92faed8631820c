/*
 * Binds the journey row layout, a ConstraintLayout root holding a nested ConstraintLayout, an icon
 * and a title, to typed fields. inflate creates the view tree and calls bind, which finds each
 * child by ID and throws a NullPointerException naming the first one it misses. clTopLayer is the
 * root itself, cast rather than searched for, so it equals getRoot().
 */
package com.milerex.tracker.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milerex.tracker.android.R;

public final class LayoutJourneyRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShortcutLayer;

  @NonNull
  public final ConstraintLayout clTopLayer;

  @NonNull
  public final ImageView imgFeatureIcon;

  @NonNull
  public final TextView txtTitle;

  private LayoutJourneyRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShortcutLayer, @NonNull ConstraintLayout clTopLayer,
      @NonNull ImageView imgFeatureIcon, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.clShortcutLayer = clShortcutLayer;
    this.clTopLayer = clTopLayer;
    this.imgFeatureIcon = imgFeatureIcon;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJourneyRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJourneyRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params only; when attachToParent is true the view is added
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_journey_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJourneyRowItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order clShortcutLayer, imgFeatureIcon, txtTitle decides which ID is reported when
    // several are absent; with both icon and title missing, the error names imgFeatureIcon.
    missingId: {
      id = R.id.clShortcutLayer;
      ConstraintLayout clShortcutLayer = ViewBindings.findChildViewById(rootView, id);
      if (clShortcutLayer == null) {
        break missingId;
      }
      // This cast throws ClassCastException if the layout's root element is not a
      // ConstraintLayout; it sets no id, so it is never the view named in the missing-view
      // message.
      ConstraintLayout clTopLayer = (ConstraintLayout)rootView;

      id = R.id.imgFeatureIcon;
      ImageView imgFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFeatureIcon == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutJourneyRowItemBinding((ConstraintLayout) rootView, clShortcutLayer,
          clTopLayer, imgFeatureIcon, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
