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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import u6.a_2;
import u6.b_2;

/**
 * Holds typed references to the views of R.layout.activity_new_youtube_player. Every field is
 * final and non-null once built, and instances come only from bind, either directly or through
 * inflate.
 */
public final class ActivityNewYoutubePlayerBinding implements a_2 {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flIncrementLayer;

  @NonNull
  public final ImageView imgSessionPlayPause;

  @NonNull
  public final LinearLayoutCompat layBottom;

  @NonNull
  public final LinearLayout llCompleteLayer;

  @NonNull
  public final LinearLayout llDiscardLayer;

  @NonNull
  public final RelativeLayout llMediaControlLayer;

  @NonNull
  public final LinearLayout llPlayPauseLayer;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout rlIncrementLayer;

  @NonNull
  public final TextView tvDiscard;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView txtIncrementTimer;

  @NonNull
  public final TextView txtPlayPause;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ActivityNewYoutubePlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flIncrementLayer, @NonNull ImageView imgSessionPlayPause,
      @NonNull LinearLayoutCompat layBottom, @NonNull LinearLayout llCompleteLayer,
      @NonNull LinearLayout llDiscardLayer, @NonNull RelativeLayout llMediaControlLayer,
      @NonNull LinearLayout llPlayPauseLayer, @NonNull RelativeLayout parentLayout,
      @NonNull RelativeLayout rlIncrementLayer, @NonNull TextView tvDiscard,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView txtIncrementTimer,
      @NonNull TextView txtPlayPause, @NonNull TextView txtStartTime,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.flIncrementLayer = flIncrementLayer;
    this.imgSessionPlayPause = imgSessionPlayPause;
    this.layBottom = layBottom;
    this.llCompleteLayer = llCompleteLayer;
    this.llDiscardLayer = llDiscardLayer;
    this.llMediaControlLayer = llMediaControlLayer;
    this.llPlayPauseLayer = llPlayPauseLayer;
    this.parentLayout = parentLayout;
    this.rlIncrementLayer = rlIncrementLayer;
    this.tvDiscard = tvDiscard;
    this.tvTitle = tvTitle;
    this.txtIncrementTimer = txtIncrementTimer;
    this.txtPlayPause = txtPlayPause;
    this.txtStartTime = txtStartTime;
    this.youtubePlayerView = youtubePlayerView;
  }

  /**
   * Returns the same RelativeLayout object that bind received, which parentLayout also references.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityNewYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets parent supply layout params during
    // inflation while the returned view stays the layout root, never the parent. If attachToParent
    // is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_new_youtube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewYoutubePlayerBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so when a lookup yields null the exception
    // names that view. Checks run in this fixed order and stop at the first null, and later views
    // are not looked up.
    int id;
    missingId: {
      id = R.id.flIncrementLayer;
      FrameLayout flIncrementLayer = b_2.a(R.id.flIncrementLayer, rootView);
      if (flIncrementLayer == null) {
        break missingId;
      }

      id = R.id.imgSessionPlayPause;
      ImageView imgSessionPlayPause = b_2.a(R.id.imgSessionPlayPause, rootView);
      if (imgSessionPlayPause == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayoutCompat layBottom = b_2.a(R.id.lay_bottom, rootView);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.llCompleteLayer;
      LinearLayout llCompleteLayer = b_2.a(R.id.llCompleteLayer, rootView);
      if (llCompleteLayer == null) {
        break missingId;
      }

      id = R.id.llDiscardLayer;
      LinearLayout llDiscardLayer = b_2.a(R.id.llDiscardLayer, rootView);
      if (llDiscardLayer == null) {
        break missingId;
      }

      id = R.id.llMediaControlLayer;
      RelativeLayout llMediaControlLayer = b_2.a(R.id.llMediaControlLayer, rootView);
      if (llMediaControlLayer == null) {
        break missingId;
      }

      id = R.id.llPlayPauseLayer;
      LinearLayout llPlayPauseLayer = b_2.a(R.id.llPlayPauseLayer, rootView);
      if (llPlayPauseLayer == null) {
        break missingId;
      }

      // The root itself serves as parentLayout, so there is no lookup and no null check. The cast
      // runs between lookups, so a root that is not a RelativeLayout throws ClassCastException
      // here before any later view is checked.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.rlIncrementLayer;
      RelativeLayout rlIncrementLayer = b_2.a(R.id.rlIncrementLayer, rootView);
      if (rlIncrementLayer == null) {
        break missingId;
      }

      id = R.id.tvDiscard;
      TextView tvDiscard = b_2.a(R.id.tvDiscard, rootView);
      if (tvDiscard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = b_2.a(R.id.tv_title, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtIncrementTimer;
      TextView txtIncrementTimer = b_2.a(R.id.txtIncrementTimer, rootView);
      if (txtIncrementTimer == null) {
        break missingId;
      }

      id = R.id.txtPlayPause;
      TextView txtPlayPause = b_2.a(R.id.txtPlayPause, rootView);
      if (txtPlayPause == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = b_2.a(R.id.txtStartTime, rootView);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = b_2.a(R.id.youtube_player_view, rootView);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new ActivityNewYoutubePlayerBinding((RelativeLayout) rootView, flIncrementLayer,
          imgSessionPlayPause, layBottom, llCompleteLayer, llDiscardLayer, llMediaControlLayer,
          llPlayPauseLayer, parentLayout, rlIncrementLayer, tvDiscard, tvTitle, txtIncrementTimer,
          txtPlayPause, txtStartTime, youtubePlayerView);
    }
    // Reached only through a break from the block above. It fails with a NullPointerException
    // naming the resource (package:type/entry form) instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
