/*
 * Binds the item_offline_grid_songs layout, whose root is a RelativeLayout, and exposes ten
 * children: two RoundedImageView images, two RelativeLayout containers, three text views, two
 * image views and a LinearLayout. Control runs from inflate, which builds the tree from that
 * layout, to bind, which finds each child in order and hands them all to the private constructor.
 * bind can also be called on its own for a view already inflated from the layout, and every field
 * is final and set once.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

public final class ItemOfflineGridSongsBinding implements ViewBinding {
  /**
   * This root is a RelativeLayout, which is why getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView albumBanner;

  @NonNull
  public final RelativeLayout bannerC;

  @NonNull
  public final RoundedImageView bannerImage;

  @NonNull
  public final TextView bannerName;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final LinearLayout laySubTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout normalC;

  @NonNull
  public final TextView subTitle;

  private ItemOfflineGridSongsBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView albumBanner, @NonNull RelativeLayout bannerC,
      @NonNull RoundedImageView bannerImage, @NonNull TextView bannerName,
      @NonNull ImageView imgDelete, @NonNull ImageView imgLock,
      @NonNull LinearLayout laySubTitle, @NonNull TextView name,
      @NonNull RelativeLayout normalC, @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.albumBanner = albumBanner;
    this.bannerC = bannerC;
    this.bannerImage = bannerImage;
    this.bannerName = bannerName;
    this.imgDelete = imgDelete;
    this.imgLock = imgLock;
    this.laySubTitle = laySubTitle;
    this.name = name;
    this.normalC = normalC;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineGridSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineGridSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever the caller passed; attachToParent is applied just
    // below by addView instead.
    View root = inflater.inflate(R.layout.item_offline_grid_songs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineGridSongsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ten lookups run in field order; as soon as one returns null, the break skips the
    // constructor and the error path reports the id assigned just before it, so a layout without
    // imgDelete but with album_banner, banner_c, banner_image and banner_name fails naming
    // imgDelete.
    missingId: {
      id = R.id.album_banner;
      RoundedImageView albumBanner = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (albumBanner == null) {
        break missingId;
      }

      id = R.id.banner_c;
      RelativeLayout bannerC = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerC == null) {
        break missingId;
      }

      id = R.id.banner_image;
      RoundedImageView bannerImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_name;
      TextView bannerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerName == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.laySubTitle;
      LinearLayout laySubTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (laySubTitle == null) {
        break missingId;
      }

      id = R.id.name;
      // Both name and banner_name are required views with their own ids, so removing either from
      // the layout makes bind throw.
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.normal_c;
      RelativeLayout normalC = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (normalC == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes the layout's top element is that type; any other root
      // type throws ClassCastException here after all lookups passed.
      return new ItemOfflineGridSongsBinding((RelativeLayout) rootView, albumBanner, bannerC,
          bannerImage, bannerName, imgDelete, imgLock, laySubTitle, name, normalC, subTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
