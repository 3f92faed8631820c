/*
 * Holds references to the views of the item_tab layout: a LinearLayout root with a highlight view,
 * an image and a text. bind finds the three children in order and throws naming the first absent
 * one; inflate builds the tree, attaches it on request and hands it to bind.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so any view type under this id is accepted without a cast.
   */
  @NonNull
  public final View highlightView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private ItemTabBinding(@NonNull LinearLayout rootView, @NonNull View highlightView,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.highlightView = highlightView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A root that is not a LinearLayout, or an image or text child of another type, causes a
   * ClassCastException; a missing child causes a NullPointerException.
   */
  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null. For example, if highlightView is absent, id stays
    // R.id.highlightView and neither imageView nor textView is searched.
    missingId: {
      id = R.id.highlightView;
      View highlightView = ViewBindings.findChildViewById(rootView, id);
      if (highlightView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemTabBinding((LinearLayout) rootView, highlightView, imageView, textView);
    }
    // Reached only by a break; the message names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result the layout root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    // Added before bind, so a failing bind still leaves the view in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
