/*
 * Gives typed access to the views of the activity_player layout, so callers do not look each one
 * up themselves. Instances come only from bind. You can call it on a view that is already
 * inflated, or call either inflate method, which inflates R.layout.activity_player and passes the
 * new root to bind. bind resolves every required child before it builds the object, so an instance
 * either has all its view fields filled or is never created. The first id with no match aborts the
 * call with a NullPointerException that names that id.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

/**
 * Holds one final reference per view with an id in the player layout, plus the root. The
 * references are fixed at bind time, so they stay tied to that one inflated view tree.
 */
public final class ActivityPlayerBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts the view it receives to
   * RelativeLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView imgSessionPlayPause;

  @NonNull
  public final LinearLayout llCompleteLayer;

  @NonNull
  public final LinearLayout llDiscardController;

  @NonNull
  public final LinearLayout llMediaControlLayer;

  @NonNull
  public final LinearLayout llNextLayer;

  @NonNull
  public final LinearLayout llPausePlayLayer;

  @NonNull
  public final LinearLayout llPreviousLayer;

  @NonNull
  public final TextView playerDescription;

  @NonNull
  public final TextView playerId;

  @NonNull
  public final TextView playerTitle;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView txtPlayPause;

  /**
   * Private, so every instance passes through bind's lookups first. It only stores its arguments
   * and checks nothing itself.
   */
  private ActivityPlayerBinding(@NonNull RelativeLayout rootView, @NonNull Chronometer chronometer,
      @NonNull ImageView imgSessionPlayPause, @NonNull LinearLayout llCompleteLayer,
      @NonNull LinearLayout llDiscardController, @NonNull LinearLayout llMediaControlLayer,
      @NonNull LinearLayout llNextLayer, @NonNull LinearLayout llPausePlayLayer,
      @NonNull LinearLayout llPreviousLayer, @NonNull TextView playerDescription,
      @NonNull TextView playerId, @NonNull TextView playerTitle, @NonNull TextView tvPrevious,
      @NonNull TextView txtPlayPause) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.imgSessionPlayPause = imgSessionPlayPause;
    this.llCompleteLayer = llCompleteLayer;
    this.llDiscardController = llDiscardController;
    this.llMediaControlLayer = llMediaControlLayer;
    this.llNextLayer = llNextLayer;
    this.llPausePlayLayer = llPausePlayLayer;
    this.llPreviousLayer = llPreviousLayer;
    this.playerDescription = playerDescription;
    this.playerId = playerId;
    this.playerTitle = playerTitle;
    this.tvPrevious = tvPrevious;
    this.txtPlayPause = txtPlayPause;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and is attached
    // nowhere. The caller must add getRoot() to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given. The parent still supplies
    // LayoutParams for the root, and any attachment happens through the explicit addView below,
    // before bind runs. If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break. At
    // that point id holds the first id in this sequence that had no match. Lookups run in field
    // order, and views after the missing one are never searched for.
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.imgSessionPlayPause;
      ImageView imgSessionPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imgSessionPlayPause == null) {
        break missingId;
      }

      id = R.id.llCompleteLayer;
      LinearLayout llCompleteLayer = ViewBindings.findChildViewById(rootView, id);
      if (llCompleteLayer == null) {
        break missingId;
      }

      id = R.id.llDiscardController;
      LinearLayout llDiscardController = ViewBindings.findChildViewById(rootView, id);
      if (llDiscardController == null) {
        break missingId;
      }

      id = R.id.llMediaControlLayer;
      LinearLayout llMediaControlLayer = ViewBindings.findChildViewById(rootView, id);
      if (llMediaControlLayer == null) {
        break missingId;
      }

      id = R.id.llNextLayer;
      LinearLayout llNextLayer = ViewBindings.findChildViewById(rootView, id);
      if (llNextLayer == null) {
        break missingId;
      }

      id = R.id.llPausePlayLayer;
      LinearLayout llPausePlayLayer = ViewBindings.findChildViewById(rootView, id);
      if (llPausePlayLayer == null) {
        break missingId;
      }

      id = R.id.llPreviousLayer;
      LinearLayout llPreviousLayer = ViewBindings.findChildViewById(rootView, id);
      if (llPreviousLayer == null) {
        break missingId;
      }

      id = R.id.playerDescription;
      TextView playerDescription = ViewBindings.findChildViewById(rootView, id);
      if (playerDescription == null) {
        break missingId;
      }

      id = R.id.playerId;
      TextView playerId = ViewBindings.findChildViewById(rootView, id);
      if (playerId == null) {
        break missingId;
      }

      id = R.id.playerTitle;
      TextView playerTitle = ViewBindings.findChildViewById(rootView, id);
      if (playerTitle == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.txtPlayPause;
      TextView txtPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayPause == null) {
        break missingId;
      }

      return new ActivityPlayerBinding((RelativeLayout) rootView, chronometer, imgSessionPlayPause,
          llCompleteLayer, llDiscardController, llMediaControlLayer, llNextLayer,
          llPausePlayLayer, llPreviousLayer, playerDescription, playerId, playerTitle, tvPrevious,
          txtPlayPause);
    }
    // Example: if the chronometer is found but imgSessionPlayPause is not, id equals
    // R.id.imgSessionPlayPause here. getResourceName turns it into a name of the form
    // package:id/imgSessionPlayPause for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
