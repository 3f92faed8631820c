/*
 * Binds the views of the activity_custom_video_player layout to typed, non-null fields so callers
 * reach them without repeated lookups. Callers either use an inflate overload, which inflates the
 * layout and hands the root to bind, or call bind on a root they already inflated. bind looks up
 * each required child by ID in a fixed order and stops at the first one absent, throwing an
 * exception that names that ID. Only when all seventeen children are found does it build an
 * instance through the private constructor, and getRoot then returns the top RelativeLayout that
 * holds them all.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.youtube.player.YouTubePlayerView;
import com.milerex.tracker.android.R;

/**
 * Holds one reference per bound child plus the root, all final and set once, so a binding reflects
 * the view tree as bind found it.
 */
public final class ActivityCustomVideoPlayerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it is given to RelativeLayout,
   * so a root of any other type fails with ClassCastException after every child lookup has
   * succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final ImageView imgFullView;

  @NonNull
  public final ImageView imgPlayPause;

  @NonNull
  public final ImageView imgSessionClose;

  @NonNull
  public final ImageView imgSessionComplete;

  @NonNull
  public final ImageView imgSessionPlayPause;

  @NonNull
  public final LinearLayout llCompleteLayer;

  @NonNull
  public final LinearLayout llDiscardController;

  @NonNull
  public final LinearLayout llMediaControlLayer;

  @NonNull
  public final LinearLayout llNextLayer;

  @NonNull
  public final LinearLayout llPausePlayLayer;

  @NonNull
  public final LinearLayout llPreviousLayer;

  /**
   * This media3 PlayerView and youtubePlayerView below are both required, so the layout must
   * contain both players for bind to succeed.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RelativeLayout rlControler;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView txtPlayPause;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Private, so bind is the only way to create an instance, and every argument it passes has
   * already been checked for null.
   */
  private ActivityCustomVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flLayer, @NonNull ImageView imgFullView, @NonNull ImageView imgPlayPause,
      @NonNull ImageView imgSessionClose, @NonNull ImageView imgSessionComplete,
      @NonNull ImageView imgSessionPlayPause, @NonNull LinearLayout llCompleteLayer,
      @NonNull LinearLayout llDiscardController, @NonNull LinearLayout llMediaControlLayer,
      @NonNull LinearLayout llNextLayer, @NonNull LinearLayout llPausePlayLayer,
      @NonNull LinearLayout llPreviousLayer, @NonNull PlayerView playerView,
      @NonNull RelativeLayout rlControler, @NonNull TextView tvPrevious,
      @NonNull TextView txtPlayPause, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.flLayer = flLayer;
    this.imgFullView = imgFullView;
    this.imgPlayPause = imgPlayPause;
    this.imgSessionClose = imgSessionClose;
    this.imgSessionComplete = imgSessionComplete;
    this.imgSessionPlayPause = imgSessionPlayPause;
    this.llCompleteLayer = llCompleteLayer;
    this.llDiscardController = llDiscardController;
    this.llMediaControlLayer = llMediaControlLayer;
    this.llNextLayer = llNextLayer;
    this.llPausePlayLayer = llPausePlayLayer;
    this.llPreviousLayer = llPreviousLayer;
    this.playerView = playerView;
    this.rlControler = rlControler;
    this.tvPrevious = tvPrevious;
    this.txtPlayPause = txtPlayPause;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root is detached and the caller must
   * add it to a hierarchy or set it as content.
   */
  @NonNull
  public static ActivityCustomVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and then adds the view by hand; the parent is still passed
    // so the root's layout params are built for it. Passing attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_custom_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the same tree is bound either way.
    return bind(root);
  }

  @NonNull
  public static ActivityCustomVideoPlayerBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so after a break it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so reaching the
    // code after the block means a view was missing. For example, if img_play_pause is absent, id
    // still holds R.id.img_play_pause when the break runs, and the message names that ID.
    missingId: {
      id = R.id.fl_layer;
      // The lookup searches rootView's descendants; its generic result is cast to the declared
      // type, so a view with a matching ID but a different class throws ClassCastException instead
      // of taking the missing-ID path.
      FrameLayout flLayer = ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.img_full_view;
      ImageView imgFullView = ViewBindings.findChildViewById(rootView, id);
      if (imgFullView == null) {
        break missingId;
      }

      id = R.id.img_play_pause;
      ImageView imgPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayPause == null) {
        break missingId;
      }

      id = R.id.imgSessionClose;
      ImageView imgSessionClose = ViewBindings.findChildViewById(rootView, id);
      if (imgSessionClose == null) {
        break missingId;
      }

      id = R.id.imgSessionComplete;
      ImageView imgSessionComplete = ViewBindings.findChildViewById(rootView, id);
      if (imgSessionComplete == null) {
        break missingId;
      }

      id = R.id.imgSessionPlayPause;
      ImageView imgSessionPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imgSessionPlayPause == null) {
        break missingId;
      }

      id = R.id.llCompleteLayer;
      LinearLayout llCompleteLayer = ViewBindings.findChildViewById(rootView, id);
      if (llCompleteLayer == null) {
        break missingId;
      }

      id = R.id.llDiscardController;
      LinearLayout llDiscardController = ViewBindings.findChildViewById(rootView, id);
      if (llDiscardController == null) {
        break missingId;
      }

      id = R.id.llMediaControlLayer;
      LinearLayout llMediaControlLayer = ViewBindings.findChildViewById(rootView, id);
      if (llMediaControlLayer == null) {
        break missingId;
      }

      id = R.id.llNextLayer;
      LinearLayout llNextLayer = ViewBindings.findChildViewById(rootView, id);
      if (llNextLayer == null) {
        break missingId;
      }

      id = R.id.llPausePlayLayer;
      LinearLayout llPausePlayLayer = ViewBindings.findChildViewById(rootView, id);
      if (llPausePlayLayer == null) {
        break missingId;
      }

      id = R.id.llPreviousLayer;
      LinearLayout llPreviousLayer = ViewBindings.findChildViewById(rootView, id);
      if (llPreviousLayer == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rlControler;
      RelativeLayout rlControler = ViewBindings.findChildViewById(rootView, id);
      if (rlControler == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.txtPlayPause;
      TextView txtPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayPause == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views.
      return new ActivityCustomVideoPlayerBinding((RelativeLayout) rootView, flLayer, imgFullView,
          imgPlayPause, imgSessionClose, imgSessionComplete, imgSessionPlayPause,
          llCompleteLayer, llDiscardController, llMediaControlLayer, llNextLayer, llPausePlayLayer,
          llPreviousLayer, playerView, rlControler, tvPrevious, txtPlayPause, youtubePlayerView);
    }
    // Turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at the first missing view only; views later in the order are not checked, so a second
    // missing view surfaces only after the first is added.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
