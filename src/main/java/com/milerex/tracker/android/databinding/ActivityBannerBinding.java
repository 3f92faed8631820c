/*
 * Binds the activity_banner layout, whose RelativeLayout root is also exposed as layBanner, to its
 * two image views. bind looks up img_bg and then img_close, and builds the binding only when both
 * are found; a missing one raises a NullPointerException naming its id.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RelativeLayout layBanner;

  /**
   * Private, so only bind supplies its arguments, all of them non-null.
   */
  private ActivityBannerBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imgBg,
      @NonNull AppCompatImageView imgClose, @NonNull RelativeLayout layBanner) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.layBanner = layBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so that the inflater returns the banner root, which bind
    // casts; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Checked first, so with both images absent the error names img_bg.
      id = R.id.img_bg;
      AppCompatImageView imgBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The root itself, taken by cast; it needs no lookup and cannot trigger the missing-view
      // error.
      RelativeLayout layBanner = (RelativeLayout) rootView;

      return new ActivityBannerBinding((RelativeLayout) rootView, imgBg, imgClose, layBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
