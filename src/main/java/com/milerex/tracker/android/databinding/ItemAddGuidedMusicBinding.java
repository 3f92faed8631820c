/*
 * Wraps the item_add_guided_music layout, holding its root LinearLayout and eight child views: two
 * rounded images, an image, three text views and two RelativeLayouts. inflate inflates the layout
 * without attaching it, attaches it by hand if asked, and then calls bind. bind finds each child
 * under the root in a fixed order and reassigns id before each lookup, so the first child that is
 * missing is the one named in the exception. Only when every lookup succeeds does it cast the root
 * and build the binding that getRoot exposes.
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

public final class ItemAddGuidedMusicBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView albumBanner;

  @NonNull
  public final RelativeLayout bannerC;

  @NonNull
  public final RoundedImageView bannerImage;

  @NonNull
  public final TextView bannerName;

  @NonNull
  public final ImageView imgAddMusic;

  @NonNull
  public final RelativeLayout normalC;

  @NonNull
  public final TextView txtAuthorName;

  @NonNull
  public final TextView txtMeditationName;

  /**
   * Private, so instances come only from bind, which checks every argument is present first.
   */
  private ItemAddGuidedMusicBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView albumBanner, @NonNull RelativeLayout bannerC,
      @NonNull RoundedImageView bannerImage, @NonNull TextView bannerName,
      @NonNull ImageView imgAddMusic, @NonNull RelativeLayout normalC,
      @NonNull TextView txtAuthorName, @NonNull TextView txtMeditationName) {
    this.rootView = rootView;
    this.albumBanner = albumBanner;
    this.bannerC = bannerC;
    this.bannerImage = bannerImage;
    this.bannerName = bannerName;
    this.imgAddMusic = imgAddMusic;
    this.normalC = normalC;
    this.txtAuthorName = txtAuthorName;
    this.txtMeditationName = txtMeditationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddGuidedMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddGuidedMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; when attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.item_add_guided_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddGuidedMusicBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The order of these eight lookups decides which id is reported. For example, if albumBanner
      // and bannerC are found but bannerImage is not, id still holds R.id.bannerImage at the
      // break, and the message names bannerImage even if later views are also missing.
      id = R.id.albumBanner;
      RoundedImageView albumBanner = ViewBindings.findChildViewById(rootView, id);
      if (albumBanner == null) {
        break missingId;
      }

      id = R.id.bannerC;
      RelativeLayout bannerC = ViewBindings.findChildViewById(rootView, id);
      if (bannerC == null) {
        break missingId;
      }

      id = R.id.bannerImage;
      RoundedImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bannerName;
      TextView bannerName = ViewBindings.findChildViewById(rootView, id);
      if (bannerName == null) {
        break missingId;
      }

      id = R.id.imgAddMusic;
      ImageView imgAddMusic = ViewBindings.findChildViewById(rootView, id);
      if (imgAddMusic == null) {
        break missingId;
      }

      id = R.id.normalC;
      RelativeLayout normalC = ViewBindings.findChildViewById(rootView, id);
      if (normalC == null) {
        break missingId;
      }

      id = R.id.txtAuthorName;
      TextView txtAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthorName == null) {
        break missingId;
      }

      id = R.id.txtMeditationName;
      TextView txtMeditationName = ViewBindings.findChildViewById(rootView, id);
      if (txtMeditationName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemAddGuidedMusicBinding((LinearLayout) rootView, albumBanner, bannerC,
          bannerImage, bannerName, imgAddMusic, normalC, txtAuthorName, txtMeditationName);
    }
    // Turns the int id into its full resource name so the message shows the view's name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
