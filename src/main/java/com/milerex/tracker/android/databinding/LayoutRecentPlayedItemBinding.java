/*
 * Binds a recently played list item: a rounded thumbnail, an arrow image, header, album and artist
 * text views, a text view named divider, and a RelativeLayout, all under a LinearLayout root.
 * inflate inflates the item layout and delegates to bind. bind requires all seven children,
 * stopping at the first missing one and reporting its resource name. It then casts the root and
 * builds the binding. The thumbnail ID must belong to the imported RoundedImageView class or a
 * subclass, or the lookup fails with ClassCastException.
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

public final class LayoutRecentPlayedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView rather than a plain View; the element with the divider ID must be a TextView or
   * subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TextView divider;

  @NonNull
  public final RoundedImageView imgMovieThump;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Looked up by the ID rl_rootLayer. Despite its name it is a child, not the root, which is held
   * separately in rootView.
   */
  @NonNull
  public final RelativeLayout rlRootLayer;

  @NonNull
  public final TextView txtAlbumName;

  @NonNull
  public final TextView txtArtist;

  @NonNull
  public final TextView txtHeader;

  private LayoutRecentPlayedItemBinding(@NonNull LinearLayout rootView, @NonNull TextView divider,
      @NonNull RoundedImageView imgMovieThump, @NonNull ImageView rightArrow,
      @NonNull RelativeLayout rlRootLayer, @NonNull TextView txtAlbumName,
      @NonNull TextView txtArtist, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgMovieThump = imgMovieThump;
    this.rightArrow = rightArrow;
    this.rlRootLayer = rlRootLayer;
    this.txtAlbumName = txtAlbumName;
    this.txtArtist = txtArtist;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecentPlayedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root gets no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecentPlayedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying a parent while passing false gives the root layout parameters from that parent
    // without adding it, so the caller or another component can add it later.
    View root = inflater.inflate(R.layout.layout_recent_played_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecentPlayedItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgMovieThump;
      RoundedImageView imgMovieThump = ViewBindings.findChildViewById(rootView, id);
      if (imgMovieThump == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // The ID uses an underscore, rl_rootLayer, while the field is camel case.
      id = R.id.rl_rootLayer;
      RelativeLayout rlRootLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlRootLayer == null) {
        break missingId;
      }

      id = R.id.txtAlbumName;
      TextView txtAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (txtAlbumName == null) {
        break missingId;
      }

      id = R.id.txtArtist;
      TextView txtArtist = ViewBindings.findChildViewById(rootView, id);
      if (txtArtist == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a wrong root type throws
      // ClassCastException here.
      return new LayoutRecentPlayedItemBinding((LinearLayout) rootView, divider, imgMovieThump,
          rightArrow, rlRootLayer, txtAlbumName, txtArtist, txtHeader);
    }
    // Example: if divider is absent, the block exits on its first check with id equal to
    // R.id.divider, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
