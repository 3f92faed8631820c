/*
 * Wraps the inflated activity_video_session layout in one object that holds typed references to
 * its root and to each child view it looks up by ID. Callers either inflate the layout through one
 * of the inflate overloads or pass an already inflated root to bind, and both routes end in bind.
 * bind finds each child, casts it to its declared type and, if any child is absent, throws with
 * that view's resource name. An instance is built only after every lookup succeeds, so no field of
 * a returned binding is null.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the {@code activity_video_session.xml} layout.
 */
public final class ActivityVideoSessionBinding implements ViewBinding {
  /**
   * Same object as main, kept here so getRoot can return it as a RelativeLayout.
   */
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

  /**
   * Private and called only from bind, after every lookup has returned a view.
   */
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
   * Passes a null parent, so the root's own layout params from the XML are not resolved against
   * any container.
   */
  public static ActivityVideoSessionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoSessionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets the parent supply layout
    // params while this method decides whether to attach; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoSessionBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.button;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgClose);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgExitFullScren;
      AppCompatImageView imgExitFullScren = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgExitFullScren);
      if (imgExitFullScren == null) {
        break missingId;
      }

      id = R.id.imgFullScren;
      AppCompatImageView imgFullScren = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgFullScren);
      if (imgFullScren == null) {
        break missingId;
      }

      id = R.id.imgPipMode;
      AppCompatImageView imgPipMode = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgPipMode);
      if (imgPipMode == null) {
        break missingId;
      }

      // The root itself is the main layout, so it is cast rather than searched for; a root of any
      // other class throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.player;
      PlayerView player = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.player);
      if (player == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressbar);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rlController;
      RelativeLayout rlController = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlController);
      if (rlController == null) {
        break missingId;
      }

      return new ActivityVideoSessionBinding((RelativeLayout) rootView, button, imgClose,
          imgExitFullScren, imgFullScren, imgPipMode, main, player, progressbar, rlController);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null; for example,
    // if imgClose and player are both absent, the message names imgClose, because the lookups stop
    // at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
