/*
 * Wraps the layout_current_meditation_count layout, a LinearLayout root holding a nested
 * LinearLayout, an ImageView and three TextViews. inflate creates the tree without letting the
 * inflater attach it and then calls bind; bind can also be used alone on an existing tree. bind
 * resolves the five ids in field order and builds the binding only when every one is found.
 * Otherwise it throws with the resource name of the first miss.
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

import com.milerex.tracker.android.R;

public final class LayoutCurrentMeditationCountBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * A LinearLayout found among the root's descendants by its own id. It is a separate object from
   * rootView, although both are LinearLayouts.
   */
  public final LinearLayout cardCurrentMeditationCountLayer;

  public final ImageView imgviewmeditate;

  public final TextView txtCurrentMeditatingCount;

  public final TextView txtEnableLocation;

  public final TextView txtPeopleMeditatingNowTitle;

  private LayoutCurrentMeditationCountBinding(LinearLayout rootView,
      LinearLayout cardCurrentMeditationCountLayer, ImageView imgviewmeditate,
      TextView txtCurrentMeditatingCount, TextView txtEnableLocation,
      TextView txtPeopleMeditatingNowTitle) {
    this.rootView = rootView;
    this.cardCurrentMeditationCountLayer = cardCurrentMeditationCountLayer;
    this.imgviewmeditate = imgviewmeditate;
    this.txtCurrentMeditatingCount = txtCurrentMeditatingCount;
    this.txtEnableLocation = txtEnableLocation;
    this.txtPeopleMeditatingNowTitle = txtPeopleMeditatingNowTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutCurrentMeditationCountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCurrentMeditationCountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is created with parent available for layout params but is never attached by the
    // inflater. Attachment is left to the addView branch below.
    View root = inflater.inflate(R.layout.layout_current_meditation_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCurrentMeditationCountBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Five sequential checks share one id variable. For example, if only txtEnableLocation is
    // missing, the first three lookups succeed, id is left at R.id.txtEnableLocation, and
    // txtPeopleMeditatingNowTitle is not searched.
    missingId: {
      id = R.id.cardCurrentMeditationCountLayer;
      LinearLayout cardCurrentMeditationCountLayer = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentMeditationCountLayer == null) {
        break missingId;
      }

      id = R.id.imgviewmeditate;
      ImageView imgviewmeditate = ViewBindings.findChildViewById(rootView, id);
      if (imgviewmeditate == null) {
        break missingId;
      }

      id = R.id.txtCurrentMeditatingCount;
      TextView txtCurrentMeditatingCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentMeditatingCount == null) {
        break missingId;
      }

      id = R.id.txtEnableLocation;
      TextView txtEnableLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtEnableLocation == null) {
        break missingId;
      }

      id = R.id.txtPeopleMeditatingNowTitle;
      TextView txtPeopleMeditatingNowTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPeopleMeditatingNowTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout. A root of another class throws
      // ClassCastException here, even after all five children were found.
      return new LayoutCurrentMeditationCountBinding((LinearLayout) rootView,
          cardCurrentMeditationCountLayer, imgviewmeditate, txtCurrentMeditatingCount,
          txtEnableLocation, txtPeopleMeditatingNowTitle);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
