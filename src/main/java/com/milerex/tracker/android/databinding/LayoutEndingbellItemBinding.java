/*
 * Binds the ending-bell item layout, a LinearLayout root holding an add-music image, a rounded
 * music icon, a RelativeLayout named normalC and a music-name text. The inflate overloads inflate
 * the resource and pass the root to bind. bind requires all four children and throws naming the
 * first missing id, checking them in the order imgAddMusic, imgMusicIcon, normalC, txtMusicName.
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

public final class LayoutEndingbellItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAddMusic;

  @NonNull
  public final RoundedImageView imgMusicIcon;

  @NonNull
  public final RelativeLayout normalC;

  @NonNull
  public final TextView txtMusicName;

  private LayoutEndingbellItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAddMusic, @NonNull RoundedImageView imgMusicIcon,
      @NonNull RelativeLayout normalC, @NonNull TextView txtMusicName) {
    this.rootView = rootView;
    this.imgAddMusic = imgAddMusic;
    this.imgMusicIcon = imgMusicIcon;
    this.normalC = normalC;
    this.txtMusicName = txtMusicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEndingbellItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEndingbellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater returns the
    // parent, and bind would look for the four ids under the wrong view.
    View root = inflater.inflate(R.layout.layout_endingbell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEndingbellItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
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

      id = R.id.txtMusicName;
      TextView txtMusicName = ViewBindings.findChildViewById(rootView, id);
      if (txtMusicName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown after all four lookups have succeeded.
      return new LayoutEndingbellItemBinding((LinearLayout) rootView, imgAddMusic, imgMusicIcon,
          normalC, txtMusicName);
    }
    // Example: with normalC absent, id is R.id.normalC at the break and txtMusicName is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
