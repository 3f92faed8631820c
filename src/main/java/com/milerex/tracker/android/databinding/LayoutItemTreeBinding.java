/*
 * Collects the views of layout_item_tree, a RelativeLayout tree with image views, share and
 * continue text views and a nested share layout, into final fields of one object. inflate reads
 * the layout and passes the tree to bind, which searches beneath the root for each id in a fixed
 * order. The first id not found stops the search and becomes the subject of a
 * NullPointerException. Otherwise the private constructor receives every view.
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
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

/**
 * Instances are tied to the one tree given to bind and hold no state beyond these view references.
 */
public final class LayoutItemTreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final AppCompatImageView imgPlayStoreIcon;

  @NonNull
  public final AppCompatImageView imgShareIcon;

  @NonNull
  public final AppCompatImageView imgTickIcon;

  @NonNull
  public final LinearLayoutCompat layBottom;

  /**
   * Found by id beneath the root, so it is a nested RelativeLayout distinct from the root view.
   */
  @NonNull
  public final RelativeLayout rlTreeShare;

  @NonNull
  public final AppCompatTextView tvContine;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvShareDesc;

  @NonNull
  public final AppCompatTextView tvShareTitle;

  @NonNull
  public final AppCompatTextView txtTreeCountTop;

  private LayoutItemTreeBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView bgImage,
      @NonNull AppCompatImageView imgPlayStoreIcon, @NonNull AppCompatImageView imgShareIcon,
      @NonNull AppCompatImageView imgTickIcon, @NonNull LinearLayoutCompat layBottom,
      @NonNull RelativeLayout rlTreeShare, @NonNull AppCompatTextView tvContine,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvShareDesc,
      @NonNull AppCompatTextView tvShareTitle, @NonNull AppCompatTextView txtTreeCountTop) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.imgPlayStoreIcon = imgPlayStoreIcon;
    this.imgShareIcon = imgShareIcon;
    this.imgTickIcon = imgTickIcon;
    this.layBottom = layBottom;
    this.rlTreeShare = rlTreeShare;
    this.tvContine = tvContine;
    this.tvShare = tvShare;
    this.tvShareDesc = tvShareDesc;
    this.tvShareTitle = tvShareTitle;
    this.txtTreeCountTop = txtTreeCountTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, as the root is added to it by addView
   * once inflated.
   */
  @NonNull
  public static LayoutItemTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent given and attachToRoot false keeps the layout params parent would
    // create, while deferring the add to the check below.
    View root = inflater.inflate(R.layout.layout_item_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All eleven ids must resolve beneath rootView; none is optional, so a layout missing any one of
   * them cannot be bound.
   */
  @NonNull
  public static LayoutItemTreeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Breaking out of this block on any null skips the constructor call and leaves id naming the
    // view that was not found.
    missingId: {
      // Order matters only for reporting: with tvShare absent and all earlier views present, every
      // check through tvContine passes, the tvShare check breaks, and the message names the
      // tvShare resource.
      id = R.id.bgImage;
      AppCompatImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.imgPlayStoreIcon;
      AppCompatImageView imgPlayStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayStoreIcon == null) {
        break missingId;
      }

      id = R.id.imgShareIcon;
      AppCompatImageView imgShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgShareIcon == null) {
        break missingId;
      }

      id = R.id.imgTickIcon;
      AppCompatImageView imgTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTickIcon == null) {
        break missingId;
      }

      id = R.id.layBottom;
      LinearLayoutCompat layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.rlTreeShare;
      RelativeLayout rlTreeShare = ViewBindings.findChildViewById(rootView, id);
      if (rlTreeShare == null) {
        break missingId;
      }

      id = R.id.tvContine;
      AppCompatTextView tvContine = ViewBindings.findChildViewById(rootView, id);
      if (tvContine == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvShareDesc;
      AppCompatTextView tvShareDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDesc == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      AppCompatTextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.txtTreeCountTop;
      AppCompatTextView txtTreeCountTop = ViewBindings.findChildViewById(rootView, id);
      if (txtTreeCountTop == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast assumes the root is a RelativeLayout
      // and throws a ClassCastException otherwise.
      return new LayoutItemTreeBinding((RelativeLayout) rootView, bgImage, imgPlayStoreIcon,
          imgShareIcon, imgTickIcon, layBottom, rlTreeShare, tvContine, tvShare, tvShareDesc,
          tvShareTitle, txtTreeCountTop);
    }
    // Converts the last id assigned before the break into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
