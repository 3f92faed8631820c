/*
 * Binds a layout whose LinearLayout root holds four required descendants: two LinearLayout groups
 * and two TextViews. inflate builds the view tree and passes its root to bind. bind searches for
 * each child by id in field order and throws a NullPointerException naming the first id it cannot
 * find. Because the private constructor is reached only through bind, every instance holds four
 * non-null child references.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class LayoutSpotifyYoutubeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSpotifyLayer;

  @NonNull
  public final LinearLayout llYoutubeLayer;

  @NonNull
  public final TextView txtSacredSounds;

  @NonNull
  public final TextView txtSpotify;

  private LayoutSpotifyYoutubeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSpotifyLayer, @NonNull LinearLayout llYoutubeLayer,
      @NonNull TextView txtSacredSounds, @NonNull TextView txtSpotify) {
    this.rootView = rootView;
    this.llSpotifyLayer = llSpotifyLayer;
    this.llYoutubeLayer = llYoutubeLayer;
    this.txtSacredSounds = txtSacredSounds;
    this.txtSpotify = txtSpotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpotifyYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached and its layout attributes
    // get no container params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpotifyYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, then adds the root itself, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_spotify_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpotifyYoutubeBinding bind(@NonNull View rootView) {
    int id;
    // A view that is found but has a different class fails at its cast with ClassCastException,
    // not with the missing-id message.
    missingId: {
      id = R.id.ll_spotify_layer;
      LinearLayout llSpotifyLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSpotifyLayer == null) {
        break missingId;
      }

      id = R.id.ll_youtube_layer;
      LinearLayout llYoutubeLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llYoutubeLayer == null) {
        break missingId;
      }

      id = R.id.txtSacredSounds;
      TextView txtSacredSounds = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSacredSounds == null) {
        break missingId;
      }

      id = R.id.txtSpotify;
      TextView txtSpotify = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSpotify == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root of another ViewGroup
      // class is reported after the child checks pass.
      return new LayoutSpotifyYoutubeBinding((LinearLayout) rootView, llSpotifyLayer, llYoutubeLayer,
          txtSacredSounds, txtSpotify);
    }
    // Reached only through a break. For example, with both LinearLayouts found and txtSacredSounds
    // absent, id holds R.id.txtSacredSounds and txtSpotify is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
