/*
 * Binds item_search_guided_music: a LinearLayout root holding two RelativeLayout containers,
 * bannerC and normalC, two RoundedImageView images from the roundedimageview library, an add
 * ImageView and three text views. Both inflate overloads pass the inflated root to bind. bind
 * looks up all eight children by ID in field order and builds the binding only when every one is
 * present. A single absent view makes bind throw a NullPointerException naming that view's
 * resource, so a layout change that drops or renames an ID fails when the view is bound, not later
 * when a field is used.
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

/**
 * A view binding key class for item_search_guided_music.xml layout file.
 */
public final class ItemSearchGuidedMusicBinding implements ViewBinding {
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

  private ItemSearchGuidedMusicBinding(@NonNull LinearLayout rootView,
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
  public static ItemSearchGuidedMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGuidedMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater uses parent only for layout params; the view is attached on the
    // next lines if requested, and only then must parent be non-null.
    View root = inflater.inflate(R.layout.item_search_guided_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGuidedMusicBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported after the block.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent, only the first in this
      // sequence (albumBanner, then bannerC, and so on) is reported.
      id = R.id.albumBanner;
      RoundedImageView albumBanner = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (albumBanner == null) {
        break missingId;
      }

      id = R.id.bannerC;
      RelativeLayout bannerC = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerC == null) {
        break missingId;
      }

      id = R.id.bannerImage;
      // Both images are RoundedImageView, so the layout must declare that type for these IDs;
      // another view type under the same ID fails the cast with ClassCastException.
      RoundedImageView bannerImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bannerName;
      TextView bannerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerName == null) {
        break missingId;
      }

      id = R.id.imgAddMusic;
      ImageView imgAddMusic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAddMusic == null) {
        break missingId;
      }

      id = R.id.normalC;
      RelativeLayout normalC = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (normalC == null) {
        break missingId;
      }

      id = R.id.txtAuthorName;
      TextView txtAuthorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAuthorName == null) {
        break missingId;
      }

      id = R.id.txtMeditationName;
      TextView txtMeditationName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMeditationName == null) {
        break missingId;
      }

      // By this point all eight children are non-null; the root must be a LinearLayout for the
      // cast to succeed.
      return new ItemSearchGuidedMusicBinding((LinearLayout) rootView, albumBanner, bannerC,
          bannerImage, bannerName, imgAddMusic, normalC, txtAuthorName, txtMeditationName);
    }
    // id holds the ID of the lookup that just failed; getResourceName turns it into the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
