/*
 * Binds the item_video_answer layout: a LinearLayout root with a YouTubePlayerView, a thumbnail
 * ImageView, a title, up and down images and a feedback area. inflate creates the views from the
 * layout and passes the root to bind. bind finds all eight children by id in a fixed order and
 * builds the binding only if none is missing. A missing view ends in a NullPointerException naming
 * its resource. The player view is only located here and is not set up.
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

import com.milerex.tracker.android.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ItemVideoAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final RelativeLayout layFeedBack;

  @NonNull
  public final RelativeLayout layVideo;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView videoTitle;

  /**
   * Only a reference to the player view is held. Nothing in this class starts, configures or
   * releases the player.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  @NonNull
  public final ImageView youtubeThumbnailImageView;

  private ItemVideoAnswerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDown,
      @NonNull ImageView imgUp, @NonNull RelativeLayout layFeedBack,
      @NonNull RelativeLayout layVideo, @NonNull TextView tvFeedback, @NonNull TextView videoTitle,
      @NonNull YouTubePlayerView youtubePlayerView,
      @NonNull ImageView youtubeThumbnailImageView) {
    this.rootView = rootView;
    this.imgDown = imgDown;
    this.imgUp = imgUp;
    this.layFeedBack = layFeedBack;
    this.layVideo = layVideo;
    this.tvFeedback = tvFeedback;
    this.videoTitle = videoTitle;
    this.youtubePlayerView = youtubePlayerView;
    this.youtubeThumbnailImageView = youtubeThumbnailImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so the root gets matching layout
    // parameters. addView follows only when attachToParent is true, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_video_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoAnswerBinding bind(@NonNull View rootView) {
    int id;
    // All eight lookups share this one labeled block. Any break skips the constructor call and
    // goes straight to building the error message from id.
    missingId: {
      id = R.id.img_down;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.img_up;
      ImageView imgUp = ViewBindings.findChildViewById(rootView, id);
      if (imgUp == null) {
        break missingId;
      }

      id = R.id.lay_feedBack;
      RelativeLayout layFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (layFeedBack == null) {
        break missingId;
      }

      id = R.id.lay_video;
      RelativeLayout layVideo = ViewBindings.findChildViewById(rootView, id);
      if (layVideo == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The player view is found like any other child. A layout without it fails here, after the
      // first six views have already been found.
      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      id = R.id.youtube_thumbnail_image_view;
      ImageView youtubeThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeThumbnailImageView == null) {
        break missingId;
      }

      // The root is cast unchecked to LinearLayout. Up to this point only its children were
      // inspected, so a wrong root type surfaces here as ClassCastException.
      return new ItemVideoAnswerBinding((LinearLayout) rootView, imgDown, imgUp, layFeedBack,
          layVideo, tvFeedback, videoTitle, youtubePlayerView, youtubeThumbnailImageView);
    }
    // id is always assigned before any break, so it names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
