/*
 * Holds references to the views of the item_routine_music_list layout, whose root is a
 * LinearLayout containing banner views, an add icon, a RelativeLayout and duration and name texts.
 * bind looks up the eight children in a fixed order and throws on the first one missing. inflate
 * builds the tree and passes it to bind. Only bind creates instances, so every public field is set
 * once and is non-null.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemRoutineMusicListBinding implements ViewBinding {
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

  /**
   * The one view that sets this layout apart from the reorder list item; there is no delete,
   * reorder or swipe view here.
   */
  @NonNull
  public final AppCompatImageView imgAddMusic;

  @NonNull
  public final RelativeLayout normalC;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtMeditationName;

  /**
   * Private; bind calls it only after all eight lookups have returned views.
   */
  private ItemRoutineMusicListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView albumBanner, @NonNull RelativeLayout bannerC,
      @NonNull RoundedImageView bannerImage, @NonNull TextView bannerName,
      @NonNull AppCompatImageView imgAddMusic, @NonNull RelativeLayout normalC,
      @NonNull TextView txtDuration, @NonNull TextView txtMeditationName) {
    this.rootView = rootView;
    this.albumBanner = albumBanner;
    this.bannerC = bannerC;
    this.bannerImage = bannerImage;
    this.bannerName = bannerName;
    this.imgAddMusic = imgAddMusic;
    this.normalC = normalC;
    this.txtDuration = txtDuration;
    this.txtMeditationName = txtMeditationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout and every found view must have its field's type, or a
   * ClassCastException is thrown; a missing view gives a NullPointerException naming its id.
   */
  @NonNull
  public static ItemRoutineMusicListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out of this block with id still set to that view's id. For
    // example, if banner_name is missing, the first three lookups succeed, id becomes
    // R.id.banner_name, and the last four views are never looked up.
    missingId: {
      id = R.id.album_banner;
      RoundedImageView albumBanner = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (albumBanner == null) {
        break missingId;
      }

      id = R.id.banner_c;
      RelativeLayout bannerC = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerC == null) {
        break missingId;
      }

      id = R.id.banner_image;
      RoundedImageView bannerImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_name;
      TextView bannerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerName == null) {
        break missingId;
      }

      id = R.id.imgAddMusic;
      AppCompatImageView imgAddMusic = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAddMusic == null) {
        break missingId;
      }

      id = R.id.normal_c;
      RelativeLayout normalC = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (normalC == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtMeditationName;
      TextView txtMeditationName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMeditationName == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of the wrong type is
      // detected last.
      return new ItemRoutineMusicListBinding((LinearLayout) rootView, albumBanner, bannerC,
          bannerImage, bannerName, imgAddMusic, normalC, txtDuration, txtMeditationName);
    }
    // Only reached by a break; turns the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemRoutineMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; passing true would return parent, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_routine_music_list, parent, false);
    // Attachment happens before bind, so a failing bind leaves the new view already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
