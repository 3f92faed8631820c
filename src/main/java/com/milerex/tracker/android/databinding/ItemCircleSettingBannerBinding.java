/*
 * Binds the four child views of the item_circle_setting_banner layout to typed fields. Both
 * inflate overloads create the view tree and pass it to bind. bind looks up the image and three
 * text views in order and either builds the binding or throws naming the first missing ID.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

public final class ItemCircleSettingBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final TextView tvCreatedBy;

  @NonNull
  public final TextView tvMemebers;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null.
   */
  private ItemCircleSettingBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imgProfile, @NonNull TextView tvCreatedBy,
      @NonNull TextView tvMemebers, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.tvCreatedBy = tvCreatedBy;
    this.tvMemebers = tvMemebers;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleSettingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleSettingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters while attaching stays false. The view is added by hand
    // below only when asked, which requires parent to be non-null then.
    View root = inflater.inflate(R.layout.item_circle_setting_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleSettingBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // For example, if imgProfile and tv_created_by are found but tv_memebers is missing, the break
    // leaves id at R.id.tv_memebers, and tv_title is never looked up.
    missingId: {
      id = R.id.imgProfile;
      ShapeableImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.tv_created_by;
      TextView tvCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedBy == null) {
        break missingId;
      }

      id = R.id.tv_memebers;
      TextView tvMemebers = ViewBindings.findChildViewById(rootView, id);
      if (tvMemebers == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCircleSettingBannerBinding((RelativeLayout) rootView, imgProfile, tvCreatedBy,
          tvMemebers, tvTitle);
    }
    // Only a break reaches here, so id names the lookup that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
