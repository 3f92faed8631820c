/*
 * Inflates the item_tree_footer layout and resolves its imgLogo and txtContent children into
 * fields. inflate ends in bind, which throws a NullPointerException naming the first missing id
 * and otherwise builds the binding. The layout root must be a LinearLayoutCompat, because bind
 * casts it to that type.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class ItemTreeFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatTextView txtContent;

  private ItemTreeFooterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgLogo, @NonNull AppCompatTextView txtContent) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_tree_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreeFooterBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, used for the error message below.
    int id;
    missingId: {
      // imgLogo is checked before txtContent, so if both are missing the message names imgLogo.
      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtContent;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is another type, even when both
      // children exist.
      return new ItemTreeFooterBinding((LinearLayoutCompat) rootView, imgLogo, txtContent);
    }
    // id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
