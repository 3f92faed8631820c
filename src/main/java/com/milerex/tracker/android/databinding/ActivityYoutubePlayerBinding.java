/*
 * Binds the activity_youtube_player layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind finds each required child by id and either returns a binding
 * holding them or throws, naming the first id it could not find. The binding does no lookups after
 * it is constructed.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityYoutubePlayerBinding implements ViewBinding {
  /**
   * Same object as parentLayout, since bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View overlayBlockClicks;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ActivityYoutubePlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull View overlayBlockClicks, @NonNull RelativeLayout parentLayout,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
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
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root from the layout's own
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so a given parent still supplies layout params, then
    // attaches by hand only when asked. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_youtube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubePlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.overlay_block_clicks;
      View overlayBlockClicks = ViewBindings.findChildViewById(rootView, id);
      if (overlayBlockClicks == null) {
        break missingId;
      }

      // The root itself serves as this layout, so no lookup is needed. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = (YouTubePlayerView) ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new ActivityYoutubePlayerBinding((RelativeLayout) rootView, overlayBlockClicks,
          parentLayout, youtubePlayerView);
    }
    // If youtube_player_view is absent, id still holds its value here, so the message ends with a
    // name of the form package:id/youtube_player_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
