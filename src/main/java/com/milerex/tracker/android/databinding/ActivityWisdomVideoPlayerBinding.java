/*
 * Gives typed access to the views of the activity_wisdom_video_player layout: a PlayerView, a
 * ProgressBar, a RelativeLayout container, an AppCompatButton and six AppCompatImageViews.
 * Instances come only from bind, reached directly or through the two inflate methods, which first
 * build the layout. bind resolves ten children by id, one after another, and casts the root for
 * main. It throws if any lookup comes back null. The object holds only final references, set once
 * in the private constructor, so the same views stay bound for its whole life.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.media3.ui.PlayerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWisdomVideoPlayerBinding implements ViewBinding {
  /**
   * Same object as main. getRoot hands it to whoever sets the content view or adds it to a parent.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView imgExitFullScren;

  @NonNull
  public final AppCompatImageView imgForward10;

  @NonNull
  public final AppCompatImageView imgFullScren;

  @NonNull
  public final AppCompatImageView imgPipMode;

  @NonNull
  public final AppCompatImageView imgReplay10;

  @NonNull
  public final AppCompatImageView imgSpeed;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlController;

  /**
   * Private, so bind is the sole source of instances. Six parameters share the AppCompatImageView
   * type, so a swapped argument in bind would still compile; the call must keep exactly this
   * sequence.
   */
  private ActivityWisdomVideoPlayerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton button, @NonNull AppCompatImageView imgExitFullScren,
      @NonNull AppCompatImageView imgForward10, @NonNull AppCompatImageView imgFullScren,
      @NonNull AppCompatImageView imgPipMode, @NonNull AppCompatImageView imgReplay10,
      @NonNull AppCompatImageView imgSpeed, @NonNull LinearLayoutCompat main,
      @NonNull PlayerView playerView, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout rlController) {
    this.rootView = rootView;
    this.button = button;
    this.imgExitFullScren = imgExitFullScren;
    this.imgForward10 = imgForward10;
    this.imgFullScren = imgFullScren;
    this.imgPipMode = imgPipMode;
    this.imgReplay10 = imgReplay10;
    this.imgSpeed = imgSpeed;
    this.main = main;
    this.playerView = playerView;
    this.progressbar = progressbar;
    this.rlController = rlController;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWisdomVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come from the layout alone, not from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWisdomVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching, and attachToParent decides that separately. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_wisdom_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWisdomVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // The labelled block works as a forward jump: a null lookup exits to the code after it, which
    // reports id. Reaching the return means all ten lookups succeeded.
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

      id = R.id.imgForward10;
      AppCompatImageView imgForward10 = ViewBindings.findChildViewById(rootView, id);
      if (imgForward10 == null) {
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

      id = R.id.imgReplay10;
      AppCompatImageView imgReplay10 = ViewBindings.findChildViewById(rootView, id);
      if (imgReplay10 == null) {
        break missingId;
      }

      id = R.id.imgSpeed;
      AppCompatImageView imgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeed == null) {
        break missingId;
      }

      // main needs no search because it is rootView itself. The cast assumes the layout's top
      // element is a LinearLayoutCompat, and any other class throws ClassCastException at this
      // point.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rlController;
      RelativeLayout rlController = ViewBindings.findChildViewById(rootView, id);
      if (rlController == null) {
        break missingId;
      }

      return new ActivityWisdomVideoPlayerBinding((LinearLayoutCompat) rootView, button,
          imgExitFullScren, imgForward10, imgFullScren, imgPipMode, imgReplay10, imgSpeed, main,
          playerView, progressbar, rlController);
    }
    // Reached only after a break. For example, a layout without imgSpeed passes six lookups, sets
    // id to R.id.imgSpeed on the seventh, and the message ends with that entry's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though no argument was null, so code that wants
    // to handle a missing view has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
