/*
 * Wraps the friends_meditating_now layout and exposes its eleven child views as typed final
 * fields. The inflate overloads create the tree, add it to a parent only on request, and pass it
 * to bind. bind checks the children one by one in a fixed order and raises an exception naming the
 * first id it cannot find. When all of them are found, it passes them with the cast root to the
 * private constructor, and getRoot later returns that root.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

public final class FriendsMeditatingNowBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, narrowed to RelativeLayout by the cast there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout imageHolder;

  /**
   * CircularImageView comes from the app's utils package; bind's assignment casts the found view
   * to it, so any other class under this id throws ClassCastException.
   */
  @NonNull
  public final CircularImageView musicImage;

  @NonNull
  public final RelativeLayout musicImageNameParent;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final TextView musicPrice;

  @NonNull
  public final TextView prfImageTxt;

  @NonNull
  public final ImageView songBannerImg;

  @NonNull
  public final TextView songDuarationTextView;

  @NonNull
  public final LinearLayout songNameDurationHolder;

  @NonNull
  public final TextView songNameTextView;

  @NonNull
  public final TextView time;

  /**
   * Constructor arguments follow the order of the lookups in bind; all are already checked
   * non-null.
   */
  private FriendsMeditatingNowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imageHolder, @NonNull CircularImageView musicImage,
      @NonNull RelativeLayout musicImageNameParent, @NonNull TextView musicName,
      @NonNull TextView musicPrice, @NonNull TextView prfImageTxt, @NonNull ImageView songBannerImg,
      @NonNull TextView songDuarationTextView, @NonNull LinearLayout songNameDurationHolder,
      @NonNull TextView songNameTextView, @NonNull TextView time) {
    this.rootView = rootView;
    this.imageHolder = imageHolder;
    this.musicImage = musicImage;
    this.musicImageNameParent = musicImageNameParent;
    this.musicName = musicName;
    this.musicPrice = musicPrice;
    this.prfImageTxt = prfImageTxt;
    this.songBannerImg = songBannerImg;
    this.songDuarationTextView = songDuarationTextView;
    this.songNameDurationHolder = songNameDurationHolder;
    this.songNameTextView = songNameTextView;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendsMeditatingNowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes cannot become layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsMeditatingNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false only so layout params come from it; adding is
    // left to the branch below. A null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.friends_meditating_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so a failed lookup throws while the root may already be
    // attached.
    return bind(root);
  }

  @NonNull
  public static FriendsMeditatingNowBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The first check that fails ends the block: with musicName missing, id is R.id.musicName,
      // and time is never looked up.
      id = R.id.imageHolder;
      RelativeLayout imageHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.musicImage;
      CircularImageView musicImage = ViewBindings.findChildViewById(rootView, id);
      if (musicImage == null) {
        break missingId;
      }

      id = R.id.musicImageNameParent;
      RelativeLayout musicImageNameParent = ViewBindings.findChildViewById(rootView, id);
      if (musicImageNameParent == null) {
        break missingId;
      }

      id = R.id.musicName;
      TextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.musicPrice;
      TextView musicPrice = ViewBindings.findChildViewById(rootView, id);
      if (musicPrice == null) {
        break missingId;
      }

      id = R.id.prfImageTxt;
      TextView prfImageTxt = ViewBindings.findChildViewById(rootView, id);
      if (prfImageTxt == null) {
        break missingId;
      }

      id = R.id.songBannerImg;
      ImageView songBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (songBannerImg == null) {
        break missingId;
      }

      id = R.id.songDuarationTextView;
      TextView songDuarationTextView = ViewBindings.findChildViewById(rootView, id);
      if (songDuarationTextView == null) {
        break missingId;
      }

      id = R.id.songNameDurationHolder;
      LinearLayout songNameDurationHolder = ViewBindings.findChildViewById(rootView, id);
      if (songNameDurationHolder == null) {
        break missingId;
      }

      id = R.id.songNameTextView;
      TextView songNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (songNameTextView == null) {
        break missingId;
      }

      id = R.id.time;
      // time is checked last, so the error names it only when every earlier view was found.
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FriendsMeditatingNowBinding((RelativeLayout) rootView, imageHolder, musicImage,
          musicImageNameParent, musicName, musicPrice, prfImageTxt, songBannerImg,
          songDuarationTextView, songNameDurationHolder, songNameTextView, time);
    }
    // getResourceName turns the integer into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, not a dedicated type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
