/*
 * Binds item_review_status, whose root AppCompatTextView is the only view exposed. bind does no
 * child lookups; it checks the root for null and casts it.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.milerex.tracker.android.R;

/**
 * A view binding key class for item_review_status.xml layout file.
 */
public final class ItemReviewStatusBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemReviewStatusBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_review_status, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewStatusBinding bind(@NonNull View rootView) {
    // This check reports a null root as a NullPointerException named "rootView". A non-null root
    // of another type fails at the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemReviewStatusBinding((AppCompatTextView) rootView);
  }
}
