/*
 * Binds the video_item layout, a RelativeLayout root with four required children:
 * videoDescription, videoId, videoThumbnail and videoTitle. inflate builds the tree and passes it
 * to bind, which looks up those four and throws a NullPointerException naming the first one not
 * found. The videoView field is not looked up by id at all: it is the root view itself, so getRoot
 * and videoView return the same object.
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

import com.milerex.tracker.android.R;

public final class VideoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView videoDescription;

  @NonNull
  public final TextView videoId;

  @NonNull
  public final ImageView videoThumbnail;

  @NonNull
  public final TextView videoTitle;

  /**
   * Same object as rootView; bind fills it from the root rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout videoView;

  private VideoItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView videoDescription,
      @NonNull TextView videoId, @NonNull ImageView videoThumbnail, @NonNull TextView videoTitle,
      @NonNull RelativeLayout videoView) {
    this.rootView = rootView;
    this.videoDescription = videoDescription;
    this.videoId = videoId;
    this.videoThumbnail = videoThumbnail;
    this.videoTitle = videoTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.videoDescription;
      TextView videoDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoDescription == null) {
        break missingId;
      }

      id = R.id.videoId;
      TextView videoId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoId == null) {
        break missingId;
      }

      id = R.id.videoThumbnail;
      ImageView videoThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // No lookup or null check is made for videoView; it is the root cast to RelativeLayout, so
      // it cannot be missing once bind gets this far.
      RelativeLayout videoView = (RelativeLayout) rootView;

      // Both the root argument and videoView come from the same cast of rootView, so a root that
      // is not a RelativeLayout throws ClassCastException before construction.
      return new VideoItemBinding((RelativeLayout) rootView, videoDescription, videoId,
          videoThumbnail, videoTitle, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
