/*
 * Binds the activity_muvi_video_player layout to typed view references. inflate builds the view
 * tree and passes its root to bind, which looks up each required child by id. bind then either
 * returns a binding holding every reference or throws naming the first id it could not find.
 * Fields are set once in the private constructor, so any instance that exists has all references
 * non-null.
 */
package com.milerex.tracker.android.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milerex.tracker.android.R;

/**
 * Holds the activity_muvi_video_player layout; its root is also bound as main.
 */
public final class ActivityMuviVideoPlayerBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatButton button;

  public final AppCompatImageView imgExitFullScren;

  public final AppCompatImageView imgFullScren;

  public final AppCompatImageView imgPipMode;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child, so this
   * field can never cause a missing-view error.
   */
  public final LinearLayoutCompat main;

  public final PlayerView player;

  private ActivityMuviVideoPlayerBinding(LinearLayoutCompat rootView, AppCompatButton button,
      AppCompatImageView imgExitFullScren, AppCompatImageView imgFullScren,
      AppCompatImageView imgPipMode, LinearLayoutCompat main, PlayerView player) {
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

  /**
   * Inflates with attach forced to false and adds the view afterwards only when asked. The parent
   * still supplies layout params, and bind always receives the layout's own root rather than the
   * parent.
   */
  public static ActivityMuviVideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_muvi_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is overwritten just before each lookup. When a lookup returns null, the break leaves id
   * holding that view's id for the code after the labeled block. A complete pass returns from
   * inside the block and never reaches the throw.
   */
  public static ActivityMuviVideoPlayerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imgExitFullScren;
      AppCompatImageView imgExitFullScren = ViewBindings.findChildViewById(rootView, id);
      if (imgExitFullScren == null) {
        break missingId;
      }

      id = R.id.imgFullScren;
      AppCompatImageView imgFullScren = ViewBindings.findChildViewById(rootView, id);
      if (imgFullScren == null) {
        break missingId;
      }

      id = R.id.imgPipMode;
      AppCompatImageView imgPipMode = ViewBindings.findChildViewById(rootView, id);
      if (imgPipMode == null) {
        break missingId;
      }

      // The layout root must itself be a LinearLayoutCompat; otherwise this cast throws
      // ClassCastException rather than the missing-view error.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.player;
      PlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      return new ActivityMuviVideoPlayerBinding((LinearLayoutCompat) rootView, button,
          imgExitFullScren, imgFullScren, imgPipMode, main, player);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
