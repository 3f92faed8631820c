/*
 * Wraps the item_gurude_tweets layout: inflate builds it and calls bind, which resolves imgBanner,
 * txtContent and txtHandle beneath the root and stores them with the root in a final holder. bind
 * fails fast on the first child that cannot be found, throwing a NullPointerException that names
 * its resource id.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemGurudeTweetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as the Material ShapeableImageView, so the layout must declare that class or a subclass
   * for the cast in bind to succeed.
   */
  @NonNull
  public final ShapeableImageView imgBanner;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatTextView txtHandle;

  private ItemGurudeTweetsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView imgBanner, @NonNull AppCompatTextView txtContent,
      @NonNull AppCompatTextView txtHandle) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.txtContent = txtContent;
    this.txtHandle = txtHandle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGurudeTweetsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its id before the lookup so the shared error path below knows which id to
      // name. For example, a missing txtContent yields a message carrying txtContent's resource
      // name.
      id = R.id.imgBanner;
      ShapeableImageView imgBanner = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.txtContent;
      AppCompatTextView txtContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtHandle;
      AppCompatTextView txtHandle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHandle == null) {
        break missingId;
      }

      return new ItemGurudeTweetsBinding((LinearLayoutCompat) rootView, imgBanner, txtContent,
          txtHandle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemGurudeTweetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater does not attach the root. When attachToParent
    // is true, addView below attaches it after inflation.
    View root = inflater.inflate(R.layout.item_gurude_tweets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
