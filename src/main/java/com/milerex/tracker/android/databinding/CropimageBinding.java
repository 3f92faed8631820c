/*
 * Binds the cropimage layout, whose RelativeLayout root holds a CropImageView, discard and save
 * Buttons, and rotate-left and rotate-right ImageButtons. inflate builds the view tree and defers
 * to bind, which resolves each child by id in a fixed order and aborts at the first one missing.
 * The root is exposed both through getRoot and as parentLay.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.crop.CropImageView;

public final class CropimageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button discard;

  @NonNull
  public final CropImageView image;

  /**
   * The root view itself, set by a cast in bind and never by a lookup.
   */
  @NonNull
  public final RelativeLayout parentLay;

  @NonNull
  public final ImageButton rotateLeft;

  @NonNull
  public final ImageButton rotateRight;

  @NonNull
  public final Button save;

  private CropimageBinding(@NonNull RelativeLayout rootView, @NonNull Button discard,
      @NonNull CropImageView image, @NonNull RelativeLayout parentLay,
      @NonNull ImageButton rotateLeft, @NonNull ImageButton rotateRight, @NonNull Button save) {
    this.rootView = rootView;
    this.discard = discard;
    this.image = image;
    this.parentLay = parentLay;
    this.rotateLeft = rotateLeft;
    this.rotateRight = rotateRight;
    this.save = save;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives it directly; parent only provides layout
    // params, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cropimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropimageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.discard;
      Button discard = ViewBindings.findChildViewById(rootView, id);
      if (discard == null) {
        break missingId;
      }

      id = R.id.image;
      CropImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it cannot be reported missing, though a
      // different root type throws ClassCastException.
      RelativeLayout parentLay = (RelativeLayout) rootView;

      // Field names are camelCase while these ids are snake_case, so rotate_left feeds rotateLeft.
      id = R.id.rotate_left;
      ImageButton rotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (rotateLeft == null) {
        break missingId;
      }

      id = R.id.rotate_right;
      ImageButton rotateRight = ViewBindings.findChildViewById(rootView, id);
      if (rotateRight == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      return new CropimageBinding((RelativeLayout) rootView, discard, image, parentLay, rotateLeft,
          rotateRight, save);
    }
    // If discard and save were both absent, the loop-free chain stops at discard first, and its
    // resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
