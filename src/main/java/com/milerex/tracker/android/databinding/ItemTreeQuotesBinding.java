/*
 * Binds the item_tree_quotes layout, whose root is a LinearLayoutCompat holding an image and two
 * text views. inflate builds the tree and delegates to bind, which finds each child by id in a
 * fixed order. The binding is built only once all three are present, and any missing one ends in
 * an exception naming its id. The object then keeps the found views in public final fields, which
 * the caller fills with content.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

public final class ItemTreeQuotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgQuotes;

  @NonNull
  public final AppCompatTextView txtAuthor;

  @NonNull
  public final AppCompatTextView txtFullQuotes;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ItemTreeQuotesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgQuotes, @NonNull AppCompatTextView txtAuthor,
      @NonNull AppCompatTextView txtFullQuotes) {
    this.rootView = rootView;
    this.imgQuotes = imgQuotes;
    this.txtAuthor = txtAuthor;
    this.txtFullQuotes = txtFullQuotes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreeQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so the inflated root gets no layout parameters from a container
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreeQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tree_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreeQuotesBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run imgQuotes, txtAuthor, txtFullQuotes. If several are absent, the message
    // names the earliest in that order.
    missingId: {
      id = R.id.imgQuotes;
      AppCompatImageView imgQuotes = ViewBindings.findChildViewById(rootView, id);
      if (imgQuotes == null) {
        break missingId;
      }

      id = R.id.txtAuthor;
      AppCompatTextView txtAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthor == null) {
        break missingId;
      }

      id = R.id.txtFullQuotes;
      AppCompatTextView txtFullQuotes = ViewBindings.findChildViewById(rootView, id);
      if (txtFullQuotes == null) {
        break missingId;
      }

      // The root is cast without a check. A root of another type throws ClassCastException here,
      // after all child lookups have passed.
      return new ItemTreeQuotesBinding((LinearLayoutCompat) rootView, imgQuotes, txtAuthor,
          txtFullQuotes);
    }
    // Failing lookups end here. The exception type is NullPointerException, not a checked
    // exception, so callers are not forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
