/*
 * Binds a playlist header layout with a LinearLayout root, exposing an image, a name text view and
 * a nested LinearLayout. The inflate overloads create the views and delegate to bind, which looks
 * up all three children once, in declaration order, and fails fast with the missing ID's resource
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class PlaylistHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  /**
   * Typed as a LinearLayout, so the view with this ID must be one or bind fails when assigning it.
   */
  @NonNull
  public final LinearLayout playlistCreate;

  private PlaylistHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView name, @NonNull LinearLayout playlistCreate) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.playlistCreate = playlistCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment. The caller is left to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attachment is done only by the explicit addView that
    // follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.playlist_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.playlist_create;
      LinearLayout playlistCreate = ViewBindings.findChildViewById(rootView, id);
      if (playlistCreate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException even
      // when all children were found.
      return new PlaylistHeaderBinding((LinearLayout) rootView, image, name, playlistCreate);
    }
    // id names the first failed lookup. For example, if image and name exist but playlist_create
    // does not, the message carries the resource name of playlist_create.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
