/*
 * Binds layout_new_promotion, whose RelativeLayout root carries a shapeable cover image and four
 * AppCompat text views. inflate inflates the layout and passes its root to bind. bind finds the
 * image and texts by id, takes layMain from the root itself, and builds the instance, throwing if
 * any looked-up child is absent.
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
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

public final class LayoutNewPromotionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imgCover;

  /**
   * Refers to the same view as rootView, since bind fills it from the root rather than from a
   * child lookup.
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

  private LayoutNewPromotionBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutNewPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Detached inflation followed by addView keeps the returned view as the layout root, which bind
   * requires; with attachToParent true, a null parent fails at addView.
   */
  @NonNull
  public static LayoutNewPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewPromotionBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imgCover;
      ShapeableImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      // The main layout id is on the root, so no lookup can fail here, and id still holds
      // R.id.imgCover until the next assignment.
      RelativeLayout layMain = (RelativeLayout) rootView;

      id = R.id.tvButtonText;
      AppCompatTextView tvButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonText == null) {
        break missingId;
      }

      id = R.id.tvSubText;
      AppCompatTextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvdescription;
      AppCompatTextView tvdescription = ViewBindings.findChildViewById(rootView, id);
      if (tvdescription == null) {
        break missingId;
      }

      // Both casts of rootView need a RelativeLayout root; other root types throw
      // ClassCastException.
      return new LayoutNewPromotionBinding((RelativeLayout) rootView, imgCover, layMain,
          tvButtonText, tvSubText, tvTitle, tvdescription);
    }
    // For example, a layout without tvSubText passes the cover and button text lookups, leaves id
    // at R.id.tvSubText, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
