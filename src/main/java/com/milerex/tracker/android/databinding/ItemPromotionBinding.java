/*
 * Binds the item_promotion layout. The RelativeLayout root serves both as the binding root and as
 * layMain, while a cover image and four text views are found by ID. The lookups run in a fixed
 * order, and the first view not found ends binding with a NullPointerException that names it.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

public final class ItemPromotionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imgCover;

  /**
   * Refers to the same object as the private root, because bind assigns the root itself rather
   * than searching for a child.
   */
  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final AppCompatTextView tvButtonText;

  @NonNull
  public final AppCompatTextView tvSubText;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvdescription;

  /**
   * Private; bind is the only caller, and it passes only views that were found.
   */
  private ItemPromotionBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imgCover, @NonNull RelativeLayout layMain,
      @NonNull AppCompatTextView tvButtonText, @NonNull AppCompatTextView tvSubText,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvdescription) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.layMain = layMain;
    this.tvButtonText = tvButtonText;
    this.tvSubText = tvSubText;
    this.tvTitle = tvTitle;
    this.tvdescription = tvdescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the addView below attaches the view, and a
    // null parent with attachToParent true would fail there.
    View root = inflater.inflate(R.layout.item_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ItemPromotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_cover;
      // The generic lookup casts to ShapeableImageView, so a view with this ID but another class
      // fails with ClassCastException.
      ShapeableImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      // The root layout itself is the main layout.
      RelativeLayout layMain = (RelativeLayout) rootView;

      // The root cast above runs after the img_cover check, so a missing cover image is reported
      // before the root's type is ever tested.
      id = R.id.tv_button_text;
      AppCompatTextView tvButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonText == null) {
        break missingId;
      }

      id = R.id.tv_sub_text;
      AppCompatTextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvdescription;
      // This is the last of the five lookups, so a non-null result here means every required view
      // was found.
      AppCompatTextView tvdescription = ViewBindings.findChildViewById(rootView, id);
      if (tvdescription == null) {
        break missingId;
      }

      // rootView and layMain are the same RelativeLayout, and repeating the cast cannot fail once
      // the earlier one has succeeded.
      return new ItemPromotionBinding((RelativeLayout) rootView, imgCover, layMain, tvButtonText,
          tvSubText, tvTitle, tvdescription);
    }
    // For example, if tv_sub_text and tv_title are both missing, the message names tv_sub_text and
    // tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
