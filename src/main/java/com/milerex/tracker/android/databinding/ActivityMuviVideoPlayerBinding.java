package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.media3.ui.PlayerView;

import com.milerex.tracker.android.R;

import u6.a_2;
import u6.b_2;

/**
 * Holds the views of activity_muvi_video_player. Each field is non-null once bind returns, because
 * bind throws rather than leave any view unset.
 */
public final class ActivityMuviVideoPlayerBinding implements a_2 {
  private final LinearLayoutCompat rootView;

  public final AppCompatButton button;

  public final AppCompatImageView imgExitFullScren;

  public final AppCompatImageView imgFullScren;

  public final AppCompatImageView imgPipMode;

  public final LinearLayoutCompat main;

  public final PlayerView player;

  private ActivityMuviVideoPlayerBinding(LinearLayoutCompat rootView,
      AppCompatButton button, AppCompatImageView imgExitFullScren,
      AppCompatImageView imgFullScren, AppCompatImageView imgPipMode,
      LinearLayoutCompat main, PlayerView player) {
    this.rootView = rootView;
    this.button = button;
    this.imgExitFullScren = imgExitFullScren;
    this.imgFullScren = imgFullScren;
    this.imgPipMode = imgPipMode;
    this.main = main;
    this.player = player;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ActivityMuviVideoPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMuviVideoPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root, which bind
    // needs. Inflating straight into parent would return parent instead.
    View root = inflater.inflate(R.layout.activity_muvi_video_player, parent, false);
    // Passing true with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order, so if several views are absent, the exception names only the first
   * one.
   */
  public static ActivityMuviVideoPlayerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      AppCompatButton button = (AppCompatButton) b_2.a(id, rootView);
      if (button == null) {
        break missingId;
      }

      id = R.id.imgExitFullScren;
      AppCompatImageView imgExitFullScren = (AppCompatImageView) b_2.a(id, rootView);
      if (imgExitFullScren == null) {
        break missingId;
      }

      id = R.id.imgFullScren;
      AppCompatImageView imgFullScren = (AppCompatImageView) b_2.a(id, rootView);
      if (imgFullScren == null) {
        break missingId;
      }

      id = R.id.imgPipMode;
      AppCompatImageView imgPipMode = (AppCompatImageView) b_2.a(id, rootView);
      if (imgPipMode == null) {
        break missingId;
      }

      // main is the root itself, not a lookup. The layout root must be a LinearLayoutCompat, or
      // this cast throws ClassCastException.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.player;
      PlayerView player = (PlayerView) b_2.a(id, rootView);
      if (player == null) {
        break missingId;
      }

      return new ActivityMuviVideoPlayerBinding((LinearLayoutCompat) rootView, button,
          imgExitFullScren, imgFullScren, imgPipMode, main, player);
    }
    // id still holds the ID whose lookup came back null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
