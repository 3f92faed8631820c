/*
 * Binds a list-row layout rooted at a RelativeLayout and exposes its image view and text view as
 * final fields. inflate builds the row from the layout resource and hands its root to bind. bind
 * looks up both ids beneath the root and throws with the missing id's resource name if either one
 * is absent.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemCircleGuidedMeditationMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView tvTitle;

  private ItemCircleGuidedMeditationMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleGuidedMeditationMusicBinding bind(@NonNull View rootView) {
    int id;
    // If checkIcon is missing, the block is left at once, so tvTitle is never looked up and
    // checkIcon's name appears in the message.
    missingId:
    {
      id = R.id.checkIcon;
      ImageView checkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCircleGuidedMeditationMusicBinding((RelativeLayout) rootView, checkIcon,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCircleGuidedMeditationMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_circle_guided_meditation_music, parent, false);
    // When attachToParent is true, the view is added here after inflating with attach turned off,
    // so parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
