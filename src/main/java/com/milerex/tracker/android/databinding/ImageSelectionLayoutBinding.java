/*
 * Binds the image selection layout, which has a root LinearLayout and four child views. The
 * inflate overloads build the view tree and hand it to bind. bind can also take a view that is
 * already inflated. bind looks up each child by id and either returns a binding holding every view
 * or throws for the first id it cannot find.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.milerex.tracker.android.R;

public final class ImageSelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cameraBtn;

  @NonNull
  public final AppCompatTextView cancelBtn;

  @NonNull
  public final AppCompatTextView galleryBtn;

  @NonNull
  public final TextView tvChangePhoto;

  private ImageSelectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cameraBtn, @NonNull AppCompatTextView cancelBtn,
      @NonNull AppCompatTextView galleryBtn, @NonNull TextView tvChangePhoto) {
    this.rootView = rootView;
    this.cameraBtn = cameraBtn;
    this.cancelBtn = cancelBtn;
    this.galleryBtn = galleryBtn;
    this.tvChangePhoto = tvChangePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still supply layout params, then attaches by
    // hand. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.image_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before its null check, so a break leaves id set to the first missing
    // view, checked in the order camera, cancel, gallery, change-photo.
    missingId: {
      id = R.id.camera_btn;
      AppCompatTextView cameraBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      AppCompatTextView cancelBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.gallery_btn;
      AppCompatTextView galleryBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (galleryBtn == null) {
        break missingId;
      }

      id = R.id.tv_change_photo;
      TextView tvChangePhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhoto == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ImageSelectionLayoutBinding((LinearLayout) rootView, cameraBtn, cancelBtn,
          galleryBtn, tvChangePhoto);
    }
    // Reached only through a break. If cancel_btn is absent, the message ends with its full
    // resource name, such as package:id/cancel_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
