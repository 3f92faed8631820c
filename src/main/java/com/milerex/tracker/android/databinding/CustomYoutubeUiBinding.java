/*
 * Binds the custom_youtube_ui layout, a FrameLayout root holding a single play/pause ImageButton.
 * inflate creates the view and passes it to bind, which checks the one child and otherwise returns
 * a holder where customLayout is the root.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class CustomYoutubeUiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout customLayout;

  @NonNull
  public final ImageButton playPauseButton;

  private CustomYoutubeUiBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout customLayout, @NonNull ImageButton playPauseButton) {
    this.rootView = rootView;
    this.customLayout = customLayout;
    this.playPauseButton = playPauseButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomYoutubeUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomYoutubeUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_youtube_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomYoutubeUiBinding bind(@NonNull View rootView) {
    // customLayout and the root are the same FrameLayout; no lookup is done, so only a root of
    // another type can fail here, with ClassCastException.
    FrameLayout customLayout = (FrameLayout) rootView;

    // With only one required child, the check throws inline instead of using a labelled block, and
    // the message names play_pause_btn by its full resource name.
    int id = R.id.play_pause_btn;
    ImageButton playPauseButton = ViewBindings.findChildViewById(rootView, id);
    if (playPauseButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CustomYoutubeUiBinding((FrameLayout) rootView, customLayout, playPauseButton);
  }
}
