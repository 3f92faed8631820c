package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.PlayerView;

import com.milerex.tracker.android.R;

import u6.a_2;
import u6.b_2;

/**
 * A view binding for the {@code activity_video_session.xml} layout.
 */
public final class ActivityVideoSessionBinding implements a_2 {
  private final RelativeLayout rootView;

  public final AppCompatButton button;

  public final AppCompatImageView imgClose;

  public final AppCompatImageView imgExitFullScren;

  public final AppCompatImageView imgFullScren;

  public final AppCompatImageView imgPipMode;

  public final RelativeLayout main;

  public final PlayerView player;

  public final ProgressBar progressbar;

  public final RelativeLayout rlController;

  private ActivityVideoSessionBinding(RelativeLayout rootView,
      AppCompatButton button, AppCompatImageView imgClose,
      AppCompatImageView imgExitFullScren, AppCompatImageView imgFullScren,
      AppCompatImageView imgPipMode, RelativeLayout main,
      PlayerView player, ProgressBar progressbar,
      RelativeLayout rlController) {
    this.rootView = rootView;
    this.button = button;
    this.imgClose = imgClose;
    this.imgExitFullScren = imgExitFullScren;
    this.imgFullScren = imgFullScren;
    this.imgPipMode = imgPipMode;
    this.main = main;
    this.player = player;
    this.progressbar = progressbar;
    this.rlController = rlController;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  public static ActivityVideoSessionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoSessionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself must be a RelativeLayout, or the casts below fail with ClassCastException
   * instead of the missing-view error.
   */
  public static ActivityVideoSessionBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.ViewIds.button;
      AppCompatButton button = (AppCompatButton) b_2.a(R.ViewIds.button, rootView);
      if (button == null) {
        break missingId;
      }

      id = R.ViewIds.imgClose;
      AppCompatImageView imgClose = (AppCompatImageView) b_2.a(R.ViewIds.imgClose, rootView);
      if (imgClose == null) {
        break missingId;
      }

      id = R.ViewIds.imgExitFullScren;
      AppCompatImageView imgExitFullScren = (AppCompatImageView) b_2.a(R.ViewIds.imgExitFullScren, rootView);
      if (imgExitFullScren == null) {
        break missingId;
      }

      id = R.ViewIds.imgFullScren;
      AppCompatImageView imgFullScren = (AppCompatImageView) b_2.a(R.ViewIds.imgFullScren, rootView);
      if (imgFullScren == null) {
        break missingId;
      }

      id = R.ViewIds.imgPipMode;
      AppCompatImageView imgPipMode = (AppCompatImageView) b_2.a(R.ViewIds.imgPipMode, rootView);
      if (imgPipMode == null) {
        break missingId;
      }

      // The root doubles as {@code main}, so this step needs no lookup and cannot break out.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.ViewIds.player;
      PlayerView player = (PlayerView) b_2.a(R.ViewIds.player, rootView);
      if (player == null) {
        break missingId;
      }

      id = R.ViewIds.progressbar;
      ProgressBar progressbar = (ProgressBar) b_2.a(R.ViewIds.progressbar, rootView);
      if (progressbar == null) {
        break missingId;
      }

      id = R.ViewIds.rlController;
      RelativeLayout rlController = (RelativeLayout) b_2.a(R.ViewIds.rlController, rootView);
      if (rlController == null) {
        break missingId;
      }

      // Three adjacent AppCompatImageView arguments share a type, so swapping them still compiles
      // but binds the wrong view to each field.
      return new ActivityVideoSessionBinding((RelativeLayout) rootView, button, imgClose,
          imgExitFullScren, imgFullScren, imgPipMode, main, player, progressbar, rlController);
    }
    // The ID is turned into its resource name so the message is readable, e.g. "...:id/player"
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
