/*
 * Wraps the item_add_silence layout, holding its root LinearLayout and five child views: an image,
 * a rounded image, a RelativeLayout and two text views. Both inflate overloads inflate without
 * attaching, and the longer one can attach by hand before passing the view to bind. bind looks up
 * the children one at a time in a fixed order and stops at the first that is missing. On success
 * it casts the root and builds the binding; on failure it throws with the missing view's resource
 * name.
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

public final class ItemAddSilenceBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAddMusic;

  @NonNull
  public final RoundedImageView imgMusicIcon;

  @NonNull
  public final RelativeLayout normalC;

  @NonNull
  public final TextView txtMinsLabel;

  @NonNull
  public final TextView txtMusicName;

  /**
   * Private, so bind's checks run before any instance exists.
   */
  private ItemAddSilenceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAddMusic,
      @NonNull RoundedImageView imgMusicIcon, @NonNull RelativeLayout normalC,
      @NonNull TextView txtMinsLabel, @NonNull TextView txtMusicName) {
    this.rootView = rootView;
    this.imgAddMusic = imgAddMusic;
    this.imgMusicIcon = imgMusicIcon;
    this.normalC = normalC;
    this.txtMinsLabel = txtMinsLabel;
    this.txtMusicName = txtMusicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddSilenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no attachment and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddSilenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent has to be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_add_silence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddSilenceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each lookup first stores its id, so the exception always names the view that failed. If
      // imgAddMusic is present but imgMusicIcon is not, the message names imgMusicIcon.
      id = R.id.imgAddMusic;
      ImageView imgAddMusic = ViewBindings.findChildViewById(rootView, id);
      if (imgAddMusic == null) {
        break missingId;
      }

      id = R.id.imgMusicIcon;
      RoundedImageView imgMusicIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMusicIcon == null) {
        break missingId;
      }

      id = R.id.normalC;
      RelativeLayout normalC = ViewBindings.findChildViewById(rootView, id);
      if (normalC == null) {
        break missingId;
      }

      id = R.id.txtMinsLabel;
      TextView txtMinsLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMinsLabel == null) {
        break missingId;
      }

      id = R.id.txtMusicName;
      TextView txtMusicName = ViewBindings.findChildViewById(rootView, id);
      if (txtMusicName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemAddSilenceBinding((LinearLayout) rootView, imgAddMusic, imgMusicIcon, normalC,
          txtMinsLabel, txtMusicName);
    }
    // The name comes from the resources of rootView, which must hold this id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
