/*
 * Inflates or wraps the item_live_banner layout and exposes its RelativeLayout root plus five
 * child views, one of them a Material ShapeableImageView. No field aliases the root here; bind
 * requires all five ids under it, checked in a fixed order, and throws naming the first one
 * absent.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

public final class ItemLiveBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgLock;

  /**
   * Comes from the Material components library; the view under ivBanner must be a
   * ShapeableImageView or the lookup fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final AppCompatTextView txtButton;

  @NonNull
  public final AppCompatTextView txtSubText;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemLiveBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgLock, @NonNull ShapeableImageView ivBanner,
      @NonNull AppCompatTextView txtButton, @NonNull AppCompatTextView txtSubText,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgLock = imgLock;
    this.ivBanner = ivBanner;
    this.txtButton = txtButton;
    this.txtSubText = txtSubText;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the inflated root; attaching is left to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBannerBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each id is assigned just before its lookup, so a break leaves the failed one in id; with
    // img_lock and ivBanner found but txt_button missing, the message names R.id.txt_button.
    missingId: {
      id = R.id.img_lock;
      AppCompatImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ShapeableImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.txt_button;
      AppCompatTextView txtButton = ViewBindings.findChildViewById(rootView, id);
      if (txtButton == null) {
        break missingId;
      }

      id = R.id.txt_subText;
      AppCompatTextView txtSubText = ViewBindings.findChildViewById(rootView, id);
      if (txtSubText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups, so a non-RelativeLayout root with all
      // children present still fails with ClassCastException.
      return new ItemLiveBannerBinding((RelativeLayout) rootView, imgLock, ivBanner, txtButton,
          txtSubText, txtTitle);
    }
    // The message uses the full resource name instead of the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
