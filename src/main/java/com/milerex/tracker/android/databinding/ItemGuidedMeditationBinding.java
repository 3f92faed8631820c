/*
 * Wraps the item_guided_meditation layout in nine typed, final child references plus its
 * RelativeLayout root. Either inflate overload creates the tree and hands it to bind, and bind can
 * also take a view inflated elsewhere. bind looks up each required child by id in a fixed order
 * and stops at the first one absent, so a binding is never built with a null field. Callers then
 * read the public fields directly.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

public final class ItemGuidedMeditationBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RoundedImageView albumBanner;

  public final RelativeLayout bannerC;

  public final RoundedImageView bannerImage;

  public final TextView bannerName;

  public final ImageView imgDelete;

  public final ImageView imgLock;

  public final TextView name;

  public final RelativeLayout normalC;

  public final TextView subTitle;

  private ItemGuidedMeditationBinding(RelativeLayout rootView, RoundedImageView albumBanner,
      RelativeLayout bannerC, RoundedImageView bannerImage, TextView bannerName,
      ImageView imgDelete, ImageView imgLock, TextView name, RelativeLayout normalC,
      TextView subTitle) {
    this.rootView = rootView;
    this.albumBanner = albumBanner;
    this.bannerC = bannerC;
    this.bannerImage = bannerImage;
    this.bannerName = bannerName;
    this.imgDelete = imgDelete;
    this.imgLock = imgLock;
    this.name = name;
    this.normalC = normalC;
    this.subTitle = subTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemGuidedMeditationBinding inflate(LayoutInflater inflater) {
    // With no parent the root's layout attributes get no LayoutParams and the view stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  public static ItemGuidedMeditationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to derive LayoutParams; attaching happens through addView, so a null
    // parent combined with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.item_guided_meditation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGuidedMeditationBinding bind(View rootView) {
    // Each lookup records its id so the first missing child can be reported.
    int id;
    missingId: {
      // The lookup order sets which id is reported: with both albumBanner and subTitle missing,
      // the failure names albumBanner, because it is checked first.
      id = R.id.albumBanner;
      RoundedImageView albumBanner = ViewBindings.findChildViewById(rootView, id);
      if (albumBanner == null) {
        break missingId;
      }

      id = R.id.bannerC;
      RelativeLayout bannerC = ViewBindings.findChildViewById(rootView, id);
      if (bannerC == null) {
        break missingId;
      }

      // The resource entry is banner_image while the field is bannerImage, so a failure here
      // reports banner_image in the message.
      id = R.id.banner_image;
      RoundedImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bannerName;
      TextView bannerName = ViewBindings.findChildViewById(rootView, id);
      if (bannerName == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgLock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.normalC;
      RelativeLayout normalC = ViewBindings.findChildViewById(rootView, id);
      if (normalC == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // None of the nine children is the root; the root is only cast to RelativeLayout here, after
      // every lookup succeeded, so a wrong root type shows up as ClassCastException rather than a
      // missing-view error.
      return new ItemGuidedMeditationBinding((RelativeLayout) rootView, albumBanner, bannerC,
          bannerImage, bannerName, imgDelete, imgLock, name, normalC, subTitle);
    }
    // getResourceName returns the full package:type/entry form, so if only the last lookup failed
    // the message ends in id/subTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
