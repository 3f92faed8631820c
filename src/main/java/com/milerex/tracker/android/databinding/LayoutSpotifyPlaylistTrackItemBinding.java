/*
 * Binds an item layout rooted at a RelativeLayout, exposing five descendants found by id and the
 * root again as rlRootLayer. bind searches them in a fixed order and throws a NullPointerException
 * naming the first one absent. Both inflate overloads route through bind, so every field of a
 * returned object is non-null.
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

import com.milerex.tracker.android.R;

public final class LayoutSpotifyPlaylistTrackItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so the view under R.id.divider must be a TextView or a subclass, or
   * bind's cast throws ClassCastException.
   */
  public final TextView divider;

  public final LinearLayout llContent;

  public final ImageView rightArrow;

  /**
   * The same object as rootView, with no separate lookup.
   */
  public final RelativeLayout rlRootLayer;

  public final TextView txtAlbumName;

  public final TextView txtArtistName;

  private LayoutSpotifyPlaylistTrackItemBinding(RelativeLayout rootView,
      TextView divider, LinearLayout llContent, ImageView rightArrow,
      RelativeLayout rlRootLayer, TextView txtAlbumName,
      TextView txtArtistName) {
    this.rootView = rootView;
    this.divider = divider;
    this.llContent = llContent;
    this.rightArrow = rightArrow;
    this.rlRootLayer = rlRootLayer;
    this.txtAlbumName = txtAlbumName;
    this.txtArtistName = txtArtistName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutSpotifyPlaylistTrackItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSpotifyPlaylistTrackItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params only, and the root is attached by addView when
    // attachToParent is true, so a null parent is valid only with false.
    View root = inflater.inflate(R.layout.layout_spotify_playlist_track_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSpotifyPlaylistTrackItemBinding bind(View rootView) {
    int id;
    // Every null lookup breaks here and skips the constructor, so no partially filled binding is
    // ever built.
    missingId: {
      id = R.id.divider;
      TextView divider = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // The root itself, so there is no lookup or null check. By this point divider, llContent and
      // rightArrow have been found, and a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rlRootLayer = (RelativeLayout) rootView;

      id = R.id.txtAlbumName;
      TextView txtAlbumName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAlbumName == null) {
        break missingId;
      }

      id = R.id.txtArtistName;
      TextView txtArtistName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtArtistName == null) {
        break missingId;
      }

      return new LayoutSpotifyPlaylistTrackItemBinding((RelativeLayout) rootView, divider,
          llContent, rightArrow, rlRootLayer, txtAlbumName, txtArtistName);
    }
    // Reached only through a break. id names the failed lookup, for example R.id.txtArtistName if
    // it alone is missing after the other four succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
