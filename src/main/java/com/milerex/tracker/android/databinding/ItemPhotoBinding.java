/*
 * Binds the item_photo layout. inflate builds the tree and hands the root to bind, which finds an
 * image view and two text views by ID and wraps them with the root. A required view that cannot be
 * found stops binding with a NullPointerException that names the view.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRounded;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only once all three views are known to be non-null, so the public
   * final fields never hold null.
   */
  private ItemPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRounded,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgRounded = imgRounded;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The conditional addView attaches
    // it instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can turn the failing ID back into a resource
    // name.
    int id;
    missingId: {
      id = R.id.img_rounded;
      // findChildViewById casts its result to the declared type, so a view with this ID but a
      // different class fails with ClassCastException instead of breaking out.
      ImageView imgRounded = ViewBindings.findChildViewById(rootView, id);
      if (imgRounded == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemPhotoBinding((LinearLayout) rootView, imgRounded, tvDescription, tvTitle);
    }
    // Because checking stops at the first null, a missing img_rounded is the one reported, even if
    // the text views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
