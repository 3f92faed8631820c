/*
 * Binds the item_new_guided_meditation_inner layout, giving typed access to three image views, a
 * ShapeableImageView, a RoundedImageView, three RelativeLayout containers and four text views
 * beneath a LinearLayout root. Callers create it through inflate, which builds the tree and
 * delegates to bind, or call bind directly on a view already inflated from that layout. bind
 * resolves all twelve children before constructing, so an instance exists only when every one was
 * found, and each field is non-null for its lifetime.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

public final class ItemNewGuidedMeditationInnerBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot; it is the view bind was given, cast, not a looked-up
   * child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ShapeableImageView imgForU;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgLockForU;

  @NonNull
  public final RoundedImageView imgMeditations;

  @NonNull
  public final RelativeLayout layCategory;

  @NonNull
  public final RelativeLayout layMeditations;

  @NonNull
  public final RelativeLayout rlForU;

  @NonNull
  public final TextView tvCateTitle;

  @NonNull
  public final TextView tvCoverName;

  @NonNull
  public final TextView tvMeditationTitle;

  @NonNull
  public final TextView tvMins;

  private ItemNewGuidedMeditationInnerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCategory, @NonNull ShapeableImageView imgForU,
      @NonNull ImageView imgLock, @NonNull ImageView imgLockForU,
      @NonNull RoundedImageView imgMeditations, @NonNull RelativeLayout layCategory,
      @NonNull RelativeLayout layMeditations, @NonNull RelativeLayout rlForU,
      @NonNull TextView tvCateTitle, @NonNull TextView tvCoverName,
      @NonNull TextView tvMeditationTitle, @NonNull TextView tvMins) {
    this.rootView = rootView;
    this.imgCategory = imgCategory;
    this.imgForU = imgForU;
    this.imgLock = imgLock;
    this.imgLockForU = imgLockForU;
    this.imgMeditations = imgMeditations;
    this.layCategory = layCategory;
    this.layMeditations = layMeditations;
    this.rlForU = rlForU;
    this.tvCateTitle = tvCateTitle;
    this.tvCoverName = tvCoverName;
    this.tvMeditationTitle = tvMeditationTitle;
    this.tvMins = tvMins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewGuidedMeditationInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewGuidedMeditationInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater read the root's layout attributes against it, while the
    // false flag leaves attachment to the explicit addView that follows.
    View root = inflater.inflate(R.layout.item_new_guided_meditation_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewGuidedMeditationInnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first absent child; the last value written
    // to id is the one reported, so if img_category is found but imgForU is not, the exception
    // names imgForU and later children such as img_lock are never searched.
    missingId: {
      id = R.id.img_category;
      ImageView imgCategory = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.imgForU;
      // The cast must match the view type in the layout; a view with this id of another type fails
      // with ClassCastException rather than the missing-id exception.
      ShapeableImageView imgForU = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgForU == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.imgLockForU;
      ImageView imgLockForU = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLockForU == null) {
        break missingId;
      }

      id = R.id.imgMeditations;
      RoundedImageView imgMeditations = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMeditations == null) {
        break missingId;
      }

      id = R.id.layCategory;
      RelativeLayout layCategory = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layCategory == null) {
        break missingId;
      }

      id = R.id.lay_meditations;
      RelativeLayout layMeditations = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layMeditations == null) {
        break missingId;
      }

      id = R.id.rlForU;
      RelativeLayout rlForU = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlForU == null) {
        break missingId;
      }

      id = R.id.tvCateTitle;
      TextView tvCateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCateTitle == null) {
        break missingId;
      }

      id = R.id.tvCoverName;
      TextView tvCoverName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoverName == null) {
        break missingId;
      }

      id = R.id.tvMeditationTitle;
      TextView tvMeditationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMeditationTitle == null) {
        break missingId;
      }

      id = R.id.tvMins;
      TextView tvMins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMins == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type fails only after all
      // twelve lookups have succeeded.
      return new ItemNewGuidedMeditationInnerBinding((LinearLayout) rootView, imgCategory, imgForU,
          imgLock, imgLockForU, imgMeditations, layCategory, layMeditations, rlForU, tvCateTitle,
          tvCoverName, tvMeditationTitle, tvMins);
    }
    // Reached only via break missingId, so id is always the last child searched and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
