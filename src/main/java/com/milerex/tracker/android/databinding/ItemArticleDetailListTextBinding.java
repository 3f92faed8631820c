/*
 * Wraps the item_article_detail_list_text layout, holding its root LinearLayout and two text
 * views, innerCaption and innerDot. Both inflate overloads inflate without attaching; the longer
 * one adds the view to the parent when asked, then both go through bind. bind looks up
 * innerCaption and then innerDot, builds the binding only if both exist, and otherwise throws
 * naming the first one that is missing.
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

import com.milerex.tracker.android.R;

public final class ItemArticleDetailListTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView innerCaption;

  @NonNull
  public final TextView innerDot;

  private ItemArticleDetailListTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView innerCaption, @NonNull TextView innerDot) {
    this.rootView = rootView;
    this.innerCaption = innerCaption;
    this.innerDot = innerDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no container layout params.
   */
  @NonNull
  public static ItemArticleDetailListTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleDetailListTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The manual addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_article_detail_list_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleDetailListTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // innerCaption is checked first. If both views are missing the message names innerCaption,
      // and innerDot is reported only when innerCaption is present.
      id = R.id.innerCaption;
      TextView innerCaption = ViewBindings.findChildViewById(rootView, id);
      if (innerCaption == null) {
        break missingId;
      }

      id = R.id.innerDot;
      TextView innerDot = ViewBindings.findChildViewById(rootView, id);
      if (innerDot == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemArticleDetailListTextBinding((LinearLayout) rootView, innerCaption, innerDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
