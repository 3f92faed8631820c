/*
 * Holds typed references to the views of the activity_spotify_session layout: twenty-seven
 * required children found by ID, plus the root itself under a second name. Both inflate overloads
 * end in bind, which looks the children up in a fixed order and passes all twenty-eight values,
 * along with the root, to the private constructor. Because a missing child ends bind with an
 * exception, every instance has each field set. The root serves both as getRoot's result and as
 * the rlToplayer field, so the two always refer to the same view.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class ActivitySpotifySessionBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; it is the same object as the public rlToplayer field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flIncrementLayer;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgBellIcon;

  @NonNull
  public final ImageView imgComplete;

  @NonNull
  public final ImageView imgRepeatMode;

  @NonNull
  public final ImageView imgSessionBackground;

  @NonNull
  public final ImageView imgSessionPlayPause;

  @NonNull
  public final LinearLayout llCompleteLayer;

  @NonNull
  public final LinearLayout llDiscardController;

  /**
   * Filled from R.id.ll_media_control_layer, the only underscored ID in this layout, which becomes
   * the camelCase field name.
   */
  @NonNull
  public final LinearLayout llMediaControlLayer;

  @NonNull
  public final LinearLayout llNextLayer;

  @NonNull
  public final LinearLayout llPausePlayLayer;

  @NonNull
  public final LinearLayout llPreviousLayer;

  /**
   * A Chronometer, so callers can use its base time and start/stop methods rather than only
   * setting text.
   */
  @NonNull
  public final Chronometer mChronometer;

  @NonNull
  public final ProgressBar pbSeekbar;

  @NonNull
  public final RelativeLayout rlAutoCompleteLayer;

  @NonNull
  public final RelativeLayout rlIncrementLayer;

  @NonNull
  public final RelativeLayout rlLoopLayer;

  /**
   * Not looked up by ID. bind assigns the root view here, so this field and getRoot() return one
   * object, and changes made through either affect the other.
   */
  @NonNull
  public final RelativeLayout rlToplayer;

  /**
   * switchAutoComplete and switchLoop are ToggleButtons, so their checked state is what callers
   * read and set. The layout must hold ToggleButton (or a subclass) at these IDs, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ToggleButton switchAutoComplete;

  @NonNull
  public final ToggleButton switchLoop;

  @NonNull
  public final TextView txtPlayPause;

  @NonNull
  public final TextView txtSeekDecrementTime;

  /**
   * Declared as Chronometer despite the txt prefix, so the layout must place a Chronometer at
   * R.id.txtSeekIncrementTime; a plain TextView there fails bind with ClassCastException.
   */
  @NonNull
  public final Chronometer txtSeekIncrementTime;

  @NonNull
  public final TextView txtSongName;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtUpnext;

  /**
   * Typed as plain View, so any view class at R.id.viewAutoComplete is accepted; only a missing ID
   * fails.
   */
  @NonNull
  public final View viewAutoComplete;

  /**
   * The parameters are positional and many share a type, so swapping, for example, two ImageView
   * arguments in the call in bind still compiles and silently binds the wrong views; the order
   * here must match that call.
   */
  private ActivitySpotifySessionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flIncrementLayer, @NonNull ImageView imgBackground,
      @NonNull ImageView imgBellIcon, @NonNull ImageView imgComplete,
      @NonNull ImageView imgRepeatMode, @NonNull ImageView imgSessionBackground,
      @NonNull ImageView imgSessionPlayPause, @NonNull LinearLayout llCompleteLayer,
      @NonNull LinearLayout llDiscardController, @NonNull LinearLayout llMediaControlLayer,
      @NonNull LinearLayout llNextLayer, @NonNull LinearLayout llPausePlayLayer,
      @NonNull LinearLayout llPreviousLayer, @NonNull Chronometer mChronometer,
      @NonNull ProgressBar pbSeekbar, @NonNull RelativeLayout rlAutoCompleteLayer,
      @NonNull RelativeLayout rlIncrementLayer, @NonNull RelativeLayout rlLoopLayer,
      @NonNull RelativeLayout rlToplayer, @NonNull ToggleButton switchAutoComplete,
      @NonNull ToggleButton switchLoop, @NonNull TextView txtPlayPause,
      @NonNull TextView txtSeekDecrementTime, @NonNull Chronometer txtSeekIncrementTime,
      @NonNull TextView txtSongName, @NonNull TextView txtStartTime, @NonNull TextView txtUpnext,
      @NonNull View viewAutoComplete) {
    this.rootView = rootView;
    this.flIncrementLayer = flIncrementLayer;
    this.imgBackground = imgBackground;
    this.imgBellIcon = imgBellIcon;
    this.imgComplete = imgComplete;
    this.imgRepeatMode = imgRepeatMode;
    this.imgSessionBackground = imgSessionBackground;
    this.imgSessionPlayPause = imgSessionPlayPause;
    this.llCompleteLayer = llCompleteLayer;
    this.llDiscardController = llDiscardController;
    this.llMediaControlLayer = llMediaControlLayer;
    this.llNextLayer = llNextLayer;
    this.llPausePlayLayer = llPausePlayLayer;
    this.llPreviousLayer = llPreviousLayer;
    this.mChronometer = mChronometer;
    this.pbSeekbar = pbSeekbar;
    this.rlAutoCompleteLayer = rlAutoCompleteLayer;
    this.rlIncrementLayer = rlIncrementLayer;
    this.rlLoopLayer = rlLoopLayer;
    this.rlToplayer = rlToplayer;
    this.switchAutoComplete = switchAutoComplete;
    this.switchLoop = switchLoop;
    this.txtPlayPause = txtPlayPause;
    this.txtSeekDecrementTime = txtSeekDecrementTime;
    this.txtSeekIncrementTime = txtSeekIncrementTime;
    this.txtSongName = txtSongName;
    this.txtStartTime = txtStartTime;
    this.txtUpnext = txtUpnext;
    this.viewAutoComplete = viewAutoComplete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpotifySessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpotifySessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent can supply layout parameters. Attaching is done
    // by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_spotify_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySpotifySessionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    // Lookups run in field order, and the first null breaks out with id naming it; for example, if
    // flIncrementLayer and txtUpnext are both absent, only flIncrementLayer is reported.
    missingId: {
      id = R.id.flIncrementLayer;
      FrameLayout flIncrementLayer = ViewBindings.findChildViewById(rootView, id);
      if (flIncrementLayer == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgBellIcon;
      ImageView imgBellIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBellIcon == null) {
        break missingId;
      }

      id = R.id.imgComplete;
      ImageView imgComplete = ViewBindings.findChildViewById(rootView, id);
      if (imgComplete == null) {
        break missingId;
      }

      id = R.id.imgRepeatMode;
      ImageView imgRepeatMode = ViewBindings.findChildViewById(rootView, id);
      if (imgRepeatMode == null) {
        break missingId;
      }

      id = R.id.imgSessionBackground;
      ImageView imgSessionBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgSessionBackground == null) {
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

      // The layout ID is ll_media_control_layer while the field is llMediaControlLayer; renaming
      // one means changing the other to match.
      id = R.id.ll_media_control_layer;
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

      id = R.id.mChronometer;
      Chronometer mChronometer = ViewBindings.findChildViewById(rootView, id);
      if (mChronometer == null) {
        break missingId;
      }

      id = R.id.pbSeekbar;
      ProgressBar pbSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (pbSeekbar == null) {
        break missingId;
      }

      id = R.id.rlAutoCompleteLayer;
      RelativeLayout rlAutoCompleteLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoCompleteLayer == null) {
        break missingId;
      }

      id = R.id.rlIncrementLayer;
      RelativeLayout rlIncrementLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlIncrementLayer == null) {
        break missingId;
      }

      id = R.id.rlLoopLayer;
      RelativeLayout rlLoopLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlLoopLayer == null) {
        break missingId;
      }

      // rlToplayer comes from the root rather than from a lookup. Because this cast runs before
      // the remaining lookups, a root that is not a RelativeLayout throws ClassCastException here,
      // before a missing later child could be reported.
      RelativeLayout rlToplayer = (RelativeLayout) rootView;

      id = R.id.switchAutoComplete;
      ToggleButton switchAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoComplete == null) {
        break missingId;
      }

      id = R.id.switchLoop;
      ToggleButton switchLoop = ViewBindings.findChildViewById(rootView, id);
      if (switchLoop == null) {
        break missingId;
      }

      id = R.id.txtPlayPause;
      TextView txtPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayPause == null) {
        break missingId;
      }

      id = R.id.txtSeekDecrementTime;
      TextView txtSeekDecrementTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSeekDecrementTime == null) {
        break missingId;
      }

      id = R.id.txtSeekIncrementTime;
      // The result is assigned to a Chronometer variable, so a different view class at this ID
      // throws ClassCastException here rather than reaching the missing-view branch.
      Chronometer txtSeekIncrementTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSeekIncrementTime == null) {
        break missingId;
      }

      id = R.id.txtSongName;
      TextView txtSongName = ViewBindings.findChildViewById(rootView, id);
      if (txtSongName == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtUpnext;
      TextView txtUpnext = ViewBindings.findChildViewById(rootView, id);
      if (txtUpnext == null) {
        break missingId;
      }

      id = R.id.viewAutoComplete;
      // Only presence is checked here; no cast beyond View applies.
      View viewAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (viewAutoComplete == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlToplayer, so both fields hold the
      // same view.
      return new ActivitySpotifySessionBinding((RelativeLayout) rootView, flIncrementLayer,
          imgBackground, imgBellIcon, imgComplete, imgRepeatMode, imgSessionBackground,
          imgSessionPlayPause, llCompleteLayer, llDiscardController, llMediaControlLayer,
          llNextLayer, llPausePlayLayer, llPreviousLayer, mChronometer, pbSeekbar,
          rlAutoCompleteLayer, rlIncrementLayer, rlLoopLayer, rlToplayer, switchAutoComplete,
          switchLoop, txtPlayPause, txtSeekDecrementTime, txtSeekIncrementTime, txtSongName,
          txtStartTime, txtUpnext, viewAutoComplete);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
