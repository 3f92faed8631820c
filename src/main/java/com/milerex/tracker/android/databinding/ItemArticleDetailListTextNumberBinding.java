/*
 * Wraps the item_article_detail_list_text_number layout so callers reach its two text views
 * through typed fields instead of id lookups. Callers can inflate, which creates the view tree and
 * then hands it to bind, or they can call bind on an existing tree. bind checks both ids and
 * throws as soon as either one is absent.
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

public final class ItemArticleDetailListTextNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView innerCaption;

  @NonNull
  public final TextView innerIndex;

  /**
   * Private so that every instance comes from bind, after both children were found.
   */
  private ItemArticleDetailListTextNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView innerCaption, @NonNull TextView innerIndex) {
    this.rootView = rootView;
    this.innerCaption = innerCaption;
    this.innerIndex = innerIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleDetailListTextNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleDetailListTextNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attaching is done
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_article_detail_list_text_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleDetailListTextNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Set before each lookup so that, on a break, id names the view that was missing.
      id = R.id.innerCaption;
      TextView innerCaption = ViewBindings.findChildViewById(rootView, id);
      if (innerCaption == null) {
        break missingId;
      }

      id = R.id.innerIndex;
      TextView innerIndex = ViewBindings.findChildViewById(rootView, id);
      if (innerIndex == null) {
        break missingId;
      }

      return new ItemArticleDetailListTextNumberBinding((LinearLayout) rootView, innerCaption,
          innerIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
