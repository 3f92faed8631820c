/*
 * Binds the activity_youtube_video_session layout to typed fields. inflate creates the tree from
 * the layout and hands its root to bind, which resolves imgClose, overlay_block_clicks and
 * youtube_player_view by id in that order. A complete set yields a binding. The first missing id
 * ends the lookups with an exception that names it.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.milerex.tracker.android.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityYoutubeVideoSessionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final View overlayBlockClicks;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ActivityYoutubeVideoSessionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull View overlayBlockClicks,
      @NonNull RelativeLayout parentLayout, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.overlayBlockClicks = overlayBlockClicks;
    this.parentLayout = parentLayout;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeVideoSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeVideoSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only supplies layout params and attaching is
    // left to the flag. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_youtube_video_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeVideoSessionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first miss, so if imgClose and overlay_block_clicks are both absent,
      // only imgClose is reported.
      id = R.id.imgClose;
      // If the view under this id is not an AppCompatImageView, this throws ClassCastException
      // instead of the missing-view error.
      AppCompatImageView imgClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.overlay_block_clicks;
      View overlayBlockClicks = ViewBindings.findChildViewById(rootView, id);
      if (overlayBlockClicks == null) {
        break missingId;
      }

      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = (YouTubePlayerView) ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new ActivityYoutubeVideoSessionBinding((RelativeLayout) rootView, imgClose,
          overlayBlockClicks, parentLayout, youtubePlayerView);
    }
    // id holds whichever lookup failed, and the NullPointerException carries that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
