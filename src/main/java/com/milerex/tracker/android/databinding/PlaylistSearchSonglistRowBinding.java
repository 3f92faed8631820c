/*
 * Binds one row of a song list layout with a RelativeLayout root. Through its fields it exposes a
 * divider, a duration and a name as text views, a RoundedImageView from the roundedimageview
 * library, and a select image. Each inflate call ends in bind, which resolves the five children in
 * a fixed order. bind stops with a NullPointerException naming the first absent one, so a returned
 * binding always holds all five views.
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

public final class PlaylistSearchSonglistRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up as a TextView, so the view with this ID must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView duration;

  /**
   * Library image view type, so the layout must use that class under this ID for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView select;

  private PlaylistSearchSonglistRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView divider, @NonNull TextView duration, @NonNull RoundedImageView image,
      @NonNull TextView name, @NonNull ImageView select) {
    this.rootView = rootView;
    this.divider = divider;
    this.duration = duration;
    this.image = image;
    this.name = name;
    this.select = select;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistSearchSonglistRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params. Suits callers that add the row
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistSearchSonglistRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, then adds the view
    // explicitly, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.playlist_search_songlist_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistSearchSonglistRowBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root throws ClassCastException after every
      // child has been found.
      return new PlaylistSearchSonglistRowBinding((RelativeLayout) rootView, divider, duration,
          image, name, select);
    }
    // id keeps the value of the lookup that broke out. For example, if divider and duration are
    // present but image is missing, name and select are never searched and the message names
    // image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
