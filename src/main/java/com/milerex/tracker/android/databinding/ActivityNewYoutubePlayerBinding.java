/*
 * Wraps the activity_new_youtube_player layout so callers reach its views through fifteen typed,
 * final public fields instead of repeated lookups. Either inflate method builds the view tree from
 * the layout resource and hands its root to bind. bind finds every required child by ID and passes
 * them to the private constructor. The binding keeps no state beyond these references, so it stays
 * usable for as long as the inflated tree does. Each inflate call produces a fresh tree and a
 * fresh binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewYoutubePlayerBinding implements ViewBinding {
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

  /**
   * Not found by an ID lookup: bind fills it with the root view itself, so this field and getRoot
   * always return the same RelativeLayout.
   */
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

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null. The constructor just copies the references.
   */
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
   * Typed as RelativeLayout because bind casts the root to that class before building the binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the layout's root have no parent to be
   * resolved against, and the returned root is attached nowhere.
   */
  @NonNull
  public static ActivityNewYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies layout params
    // for the root, while adding the view is left to the explicit addView below, so bind receives
    // the same root either way.
    View root = inflater.inflate(R.layout.activity_new_youtube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewYoutubePlayerBinding bind(@NonNull View rootView) {
    // Set to each view's ID just before that view is looked up, so when a lookup fails the error
    // below names exactly that view.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the return; control reaches
    // the constructor only if all lookups succeed. The checks run in a fixed order, so when
    // several views are absent only the first one in this order is reported.
    missingId: {
      id = R.id.flIncrementLayer;
      FrameLayout flIncrementLayer = ViewBindings.findChildViewById(rootView, R.id.flIncrementLayer);
      if (flIncrementLayer == null) {
        break missingId;
      }

      id = R.id.imgSessionPlayPause;
      ImageView imgSessionPlayPause = ViewBindings.findChildViewById(rootView, R.id.imgSessionPlayPause);
      if (imgSessionPlayPause == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayoutCompat layBottom = ViewBindings.findChildViewById(rootView, R.id.lay_bottom);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.llCompleteLayer;
      LinearLayout llCompleteLayer = ViewBindings.findChildViewById(rootView, R.id.llCompleteLayer);
      if (llCompleteLayer == null) {
        break missingId;
      }

      id = R.id.llDiscardLayer;
      LinearLayout llDiscardLayer = ViewBindings.findChildViewById(rootView, R.id.llDiscardLayer);
      if (llDiscardLayer == null) {
        break missingId;
      }

      id = R.id.llMediaControlLayer;
      RelativeLayout llMediaControlLayer = ViewBindings.findChildViewById(rootView, R.id.llMediaControlLayer);
      if (llMediaControlLayer == null) {
        break missingId;
      }

      id = R.id.llPlayPauseLayer;
      LinearLayout llPlayPauseLayer = ViewBindings.findChildViewById(rootView, R.id.llPlayPauseLayer);
      if (llPlayPauseLayer == null) {
        break missingId;
      }

      // The root needs no lookup. If the layout's root is not a RelativeLayout, this cast throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.rlIncrementLayer;
      RelativeLayout rlIncrementLayer = ViewBindings.findChildViewById(rootView, R.id.rlIncrementLayer);
      if (rlIncrementLayer == null) {
        break missingId;
      }

      id = R.id.tvDiscard;
      TextView tvDiscard = ViewBindings.findChildViewById(rootView, R.id.tvDiscard);
      if (tvDiscard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtIncrementTimer;
      TextView txtIncrementTimer = ViewBindings.findChildViewById(rootView, R.id.txtIncrementTimer);
      if (txtIncrementTimer == null) {
        break missingId;
      }

      id = R.id.txtPlayPause;
      TextView txtPlayPause = ViewBindings.findChildViewById(rootView, R.id.txtPlayPause);
      if (txtPlayPause == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, R.id.txtStartTime);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, R.id.youtube_player_view);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Casting rootView again here cannot fail, because the same cast already succeeded for
      // parentLayout.
      return new ActivityNewYoutubePlayerBinding((RelativeLayout) rootView, flIncrementLayer,
          imgSessionPlayPause, layBottom, llCompleteLayer, llDiscardLayer, llMediaControlLayer,
          llPlayPauseLayer, parentLayout, rlIncrementLayer, tvDiscard, tvTitle, txtIncrementTimer,
          txtPlayPause, txtStartTime, youtubePlayerView);
    }
    // getResourceName turns the numeric ID into its full package:type/name form. If tvDiscard were
    // absent, for example, the message would end in id/tvDiscard rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it reaches the caller of bind or inflate without any
    // throws declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
