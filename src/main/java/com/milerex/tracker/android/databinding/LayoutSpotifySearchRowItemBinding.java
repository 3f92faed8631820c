/*
 * Holds typed references to the views of one row layout so callers can use them without repeated
 * lookups. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor. bind looks up each required child by id, stops at the first one that is absent, and
 * throws a NullPointerException that names it. rlRootLayer is not looked up but is the root view
 * itself, so it and getRoot() return the same object.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

public final class LayoutSpotifySearchRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView divider;

  @NonNull
  public final RoundedImageView imgMovieThump;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final RelativeLayout rlRootLayer;

  @NonNull
  public final TextView txtAlbumName;

  @NonNull
  public final TextView txtArtist;

  private LayoutSpotifySearchRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView divider, @NonNull RoundedImageView imgMovieThump,
      @NonNull ImageView rightArrow, @NonNull RelativeLayout rlRootLayer,
      @NonNull TextView txtAlbumName, @NonNull TextView txtArtist) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgMovieThump = imgMovieThump;
    this.rightArrow = rightArrow;
    this.rlRootLayer = rlRootLayer;
    this.txtAlbumName = txtAlbumName;
    this.txtArtist = txtArtist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpotifySearchRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to build layout params from, so the root's
    // own layout attributes are not applied and the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpotifySearchRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, but inflation is always
    // detached. The root is attached separately below, so bind sees the same tree either way. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_spotify_search_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpotifySearchRowItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. For example, if img_movie_thump is absent, divider was found and id equals
    // R.id.img_movie_thump when the break runs. rightArrow and the later views are never searched,
    // and the message names img_movie_thump.
    missingId: {
      id = R.id.divider;
      TextView divider = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_movie_thump;
      RoundedImageView imgMovieThump = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMovieThump == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // This is a cast, not a search. If rootView is not a RelativeLayout, it throws
      // ClassCastException here, before txtAlbumName is checked.
      RelativeLayout rlRootLayer = (RelativeLayout) rootView;

      id = R.id.txtAlbumName;
      TextView txtAlbumName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAlbumName == null) {
        break missingId;
      }

      id = R.id.txtArtist;
      TextView txtArtist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtArtist == null) {
        break missingId;
      }

      return new LayoutSpotifySearchRowItemBinding((RelativeLayout) rootView, divider,
          imgMovieThump, rightArrow, rlRootLayer, txtAlbumName, txtArtist);
    }
    // getResourceName gives the package:type/entry form, so the message identifies the exact id
    // entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
