/*
 * Holds typed references to two AppCompatButtons, btnPlay and btnStop, under a RelativeLayout
 * root. Only bind is provided, so the caller supplies a view that is already inflated. bind looks
 * up both buttons by id and returns a binding only when both are present.
 */
package com.milerex.tracker.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomControllerHeartBreathBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnPlay;

  @NonNull
  public final AppCompatButton btnStop;

  private CustomControllerHeartBreathBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnPlay, @NonNull AppCompatButton btnStop) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.btnStop = btnStop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * btnPlay is looked up first, so when both buttons are absent the exception names btnPlay. The
   * root must be a RelativeLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static CustomControllerHeartBreathBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnPlay;
      AppCompatButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnStop;
      AppCompatButton btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      return new CustomControllerHeartBreathBinding((RelativeLayout) rootView, btnPlay, btnStop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
