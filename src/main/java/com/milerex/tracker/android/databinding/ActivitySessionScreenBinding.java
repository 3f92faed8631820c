/*
 * Turns the session screen layout into one object that holds a typed reference to each of its
 * named views, so screen code reads fields instead of searching the tree by id. The two inflate
 * methods build the layout's view tree and pass its root to bind. bind looks up each required
 * child by id, stops at the first one that is absent, and reports that id by name in a
 * NullPointerException. If every lookup succeeds, it passes all the views to the private
 * constructor in one fixed order. The two included sub-layouts are wrapped in their own binding
 * objects, and the layout root, which must be a RelativeLayout, doubles as parentLayout.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

/**
 * Every reference is final and marked non-null, and the constructor is private, so a fully
 * populated instance can only come from bind; no field is reassigned afterward.
 */
public final class ActivitySessionScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flDecrementLayer;

  @NonNull
  public final FrameLayout flIncrementLayer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBellIcon;

  @NonNull
  public final ImageView imgBluetooth;

  @NonNull
  public final ImageView imgComplete;

  @NonNull
  public final ImageView imgLoopIcon;

  @NonNull
  public final ImageView imgMusic;

  /**
   * Declared as the library's RoundedImageView rather than ImageView, so bind's lookup requires
   * the view under this id to be that class or a subclass.
   */
  @NonNull
  public final RoundedImageView imgSessionBackground;

  @NonNull
  public final ImageView imgSessionPlayPause;

  @NonNull
  public final ImageView imgViewDevices;

  /**
   * Holds a binding object for an included sub-layout, not a view; reach that sub-layout's widgets
   * through this object's own fields.
   */
  @NonNull
  public final InclueVolumeControllerBinding includeVolumeController;

  /**
   * A second included sub-layout with its own binding type, built separately from
   * includeVolumeController and filled from a different id.
   */
  @NonNull
  public final IncluseVolumeControllerNewBinding includeVolumeControllerNew;

  @NonNull
  public final LinearLayout llCompleteLayer;

  @NonNull
  public final LinearLayout llDiscardLayer;

  @NonNull
  public final LinearLayout llLoopLayer;

  /**
   * Typed as RelativeLayout despite its prefix, so the view under this id must be a RelativeLayout
   * or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llMediaControlLayer;

  @NonNull
  public final LinearLayout llPlayPauseLayer;

  @NonNull
  public final LinearLayout llSetTimerLayer;

  @NonNull
  public final Toolbar myToolbar;

  /**
   * Never looked up by id: bind sets it to the root view itself, so it and getRoot return the same
   * object.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ProgressBar pbNetworkBuffering;

  /**
   * A SeekBar, not a ProgressBar, despite the prefix it shares with pbNetworkBuffering; SeekBar
   * extends ProgressBar, so it also accepts progress calls.
   */
  @NonNull
  public final SeekBar pbSeekbar;

  @NonNull
  public final RecyclerView recyclerViewSelectTime;

  @NonNull
  public final RecyclerView recylerViewMusicDetails;

  @NonNull
  public final RelativeLayout rlAutoCompleteLayer;

  @NonNull
  public final RelativeLayout rlDecremnetLayer;

  @NonNull
  public final RelativeLayout rlHeadingLayer;

  @NonNull
  public final RelativeLayout rlIncrementLayer;

  @NonNull
  public final RelativeLayout rlProgressLayer;

  @NonNull
  public final RelativeLayout rlSetTimerLayer;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The three switch fields are ToggleButton widgets, so their checked state is read and set
   * through the CompoundButton methods.
   */
  @NonNull
  public final ToggleButton switchAutoComplete;

  @NonNull
  public final ToggleButton switchLoop;

  @NonNull
  public final ToggleButton switchSetTimer;

  @NonNull
  public final TextView tvAutoComplete;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDiscard;

  @NonNull
  public final TextView tvLoop;

  @NonNull
  public final TextView tvSetTimer;

  @NonNull
  public final TextView tvTimeElapsed;

  @NonNull
  public final TextView txtAddCustomTime;

  @NonNull
  public final TextView txtDecrementCounter;

  @NonNull
  public final TextView txtIncrementTimer;

  @NonNull
  public final TextView txtPlayPause;

  @NonNull
  public final TextView txtSeekDecrementTime;

  @NonNull
  public final TextView txtSeekIncrementTime;

  @NonNull
  public final TextView txtSongName;

  @NonNull
  public final TextView txtStartSession;

  @NonNull
  public final TextView txtStartTime;

  /**
   * Held as a plain View, so any view class under this id passes the lookup in bind.
   */
  @NonNull
  public final View viewAutoComplete;

  /**
   * Only bind calls this, with arguments in exactly this parameter order; many parameters share a
   * type, so swapping two of them still compiles but would silently attach one field to the wrong
   * widget.
   */
  private ActivitySessionScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flDecrementLayer, @NonNull FrameLayout flIncrementLayer,
      @NonNull ImageView imgBack, @NonNull ImageView imgBellIcon, @NonNull ImageView imgBluetooth,
      @NonNull ImageView imgComplete, @NonNull ImageView imgLoopIcon, @NonNull ImageView imgMusic,
      @NonNull RoundedImageView imgSessionBackground, @NonNull ImageView imgSessionPlayPause,
      @NonNull ImageView imgViewDevices, @NonNull InclueVolumeControllerBinding includeVolumeController,
      @NonNull IncluseVolumeControllerNewBinding includeVolumeControllerNew,
      @NonNull LinearLayout llCompleteLayer, @NonNull LinearLayout llDiscardLayer,
      @NonNull LinearLayout llLoopLayer, @NonNull RelativeLayout llMediaControlLayer,
      @NonNull LinearLayout llPlayPauseLayer, @NonNull LinearLayout llSetTimerLayer,
      @NonNull Toolbar myToolbar, @NonNull RelativeLayout parentLayout,
      @NonNull ProgressBar pbNetworkBuffering, @NonNull SeekBar pbSeekbar,
      @NonNull RecyclerView recyclerViewSelectTime, @NonNull RecyclerView recylerViewMusicDetails,
      @NonNull RelativeLayout rlAutoCompleteLayer, @NonNull RelativeLayout rlDecremnetLayer,
      @NonNull RelativeLayout rlHeadingLayer, @NonNull RelativeLayout rlIncrementLayer,
      @NonNull RelativeLayout rlProgressLayer, @NonNull RelativeLayout rlSetTimerLayer,
      @NonNull ScrollView scrollView, @NonNull ToggleButton switchAutoComplete,
      @NonNull ToggleButton switchLoop, @NonNull ToggleButton switchSetTimer,
      @NonNull TextView tvAutoComplete, @NonNull TextView tvComplete, @NonNull TextView tvDiscard,
      @NonNull TextView tvLoop, @NonNull TextView tvSetTimer, @NonNull TextView tvTimeElapsed,
      @NonNull TextView txtAddCustomTime, @NonNull TextView txtDecrementCounter,
      @NonNull TextView txtIncrementTimer, @NonNull TextView txtPlayPause,
      @NonNull TextView txtSeekDecrementTime, @NonNull TextView txtSeekIncrementTime,
      @NonNull TextView txtSongName, @NonNull TextView txtStartSession,
      @NonNull TextView txtStartTime, @NonNull View viewAutoComplete) {
    this.rootView = rootView;
    this.flDecrementLayer = flDecrementLayer;
    this.flIncrementLayer = flIncrementLayer;
    this.imgBack = imgBack;
    this.imgBellIcon = imgBellIcon;
    this.imgBluetooth = imgBluetooth;
    this.imgComplete = imgComplete;
    this.imgLoopIcon = imgLoopIcon;
    this.imgMusic = imgMusic;
    this.imgSessionBackground = imgSessionBackground;
    this.imgSessionPlayPause = imgSessionPlayPause;
    this.imgViewDevices = imgViewDevices;
    this.includeVolumeController = includeVolumeController;
    this.includeVolumeControllerNew = includeVolumeControllerNew;
    this.llCompleteLayer = llCompleteLayer;
    this.llDiscardLayer = llDiscardLayer;
    this.llLoopLayer = llLoopLayer;
    this.llMediaControlLayer = llMediaControlLayer;
    this.llPlayPauseLayer = llPlayPauseLayer;
    this.llSetTimerLayer = llSetTimerLayer;
    this.myToolbar = myToolbar;
    this.parentLayout = parentLayout;
    this.pbNetworkBuffering = pbNetworkBuffering;
    this.pbSeekbar = pbSeekbar;
    this.recyclerViewSelectTime = recyclerViewSelectTime;
    this.recylerViewMusicDetails = recylerViewMusicDetails;
    this.rlAutoCompleteLayer = rlAutoCompleteLayer;
    this.rlDecremnetLayer = rlDecremnetLayer;
    this.rlHeadingLayer = rlHeadingLayer;
    this.rlIncrementLayer = rlIncrementLayer;
    this.rlProgressLayer = rlProgressLayer;
    this.rlSetTimerLayer = rlSetTimerLayer;
    this.scrollView = scrollView;
    this.switchAutoComplete = switchAutoComplete;
    this.switchLoop = switchLoop;
    this.switchSetTimer = switchSetTimer;
    this.tvAutoComplete = tvAutoComplete;
    this.tvComplete = tvComplete;
    this.tvDiscard = tvDiscard;
    this.tvLoop = tvLoop;
    this.tvSetTimer = tvSetTimer;
    this.tvTimeElapsed = tvTimeElapsed;
    this.txtAddCustomTime = txtAddCustomTime;
    this.txtDecrementCounter = txtDecrementCounter;
    this.txtIncrementTimer = txtIncrementTimer;
    this.txtPlayPause = txtPlayPause;
    this.txtSeekDecrementTime = txtSeekDecrementTime;
    this.txtSeekIncrementTime = txtSeekIncrementTime;
    this.txtSongName = txtSongName;
    this.txtStartSession = txtStartSession;
    this.txtStartTime = txtStartTime;
    this.viewAutoComplete = viewAutoComplete;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so a caller gets the
   * root in its concrete type, ready to pass to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the layout_
   * attributes on the layout's root element are not applied; the result is left unattached.
   */
  @NonNull
  public static ActivitySessionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Throws a NullPointerException from addView if attachToParent is true while parent is null;
   * with a parent and false, the tree is only sized by the parent's layout params, not added to
   * it.
   */
  @NonNull
  public static ActivitySessionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than
    // parent; bind needs that root, and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_session_screen, parent, false);
    if (attachToParent) {
      // Appended as the parent's last child, after the tree is fully inflated but before bind
      // runs, so a missing view is reported only after the root is already in the parent.
      parent.addView(root);
    }
    // bind searches below the freshly inflated root, so the lookups see only this layout's views
    // even when parent holds others with the same ids.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, such as by setContentView with the layout id, as
   * long as rootView is this layout's root; it never returns null.
   */
  @NonNull
  public static ActivitySessionScreenBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing one breaks out with its id for the error.
    int id;
    // A labeled block used as a single exit for failure: every break jumps past the return to the
    // error lines at the end, with id still holding the identifier that was just looked up.
    missingId: {
      // Lookups run in this fixed order, and id is overwritten before each one, so when several
      // views are missing only the first in this order is reported. For example, if img_back and
      // tv_loop are both absent, the break at img_back names img_back.
      id = R.id.fl_decrement_layer;
      // findChildViewById returns null when no child has the id. Its generic return is cast to the
      // declared variable type on assignment, so a view of the wrong class throws a
      // ClassCastException here instead of reaching the null check.
      FrameLayout flDecrementLayer = ViewBindings.findChildViewById(rootView, id);
      if (flDecrementLayer == null) {
        break missingId;
      }

      id = R.id.fl_increment_layer;
      FrameLayout flIncrementLayer = ViewBindings.findChildViewById(rootView, id);
      if (flIncrementLayer == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_bell_icon;
      ImageView imgBellIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBellIcon == null) {
        break missingId;
      }

      id = R.id.img_bluetooth;
      ImageView imgBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (imgBluetooth == null) {
        break missingId;
      }

      id = R.id.img_complete;
      ImageView imgComplete = ViewBindings.findChildViewById(rootView, id);
      if (imgComplete == null) {
        break missingId;
      }

      id = R.id.img_loop_icon;
      ImageView imgLoopIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLoopIcon == null) {
        break missingId;
      }

      id = R.id.img_music;
      ImageView imgMusic = ViewBindings.findChildViewById(rootView, id);
      if (imgMusic == null) {
        break missingId;
      }

      id = R.id.img_session_background;
      RoundedImageView imgSessionBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgSessionBackground == null) {
        break missingId;
      }

      id = R.id.img_session_play_pause;
      ImageView imgSessionPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imgSessionPlayPause == null) {
        break missingId;
      }

      id = R.id.img_view_devices;
      ImageView imgViewDevices = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDevices == null) {
        break missingId;
      }

      id = R.id.include_volume_controller;
      // Fetched as a plain View because it is only handed on to the nested binding's bind; the id
      // searched for is the one set on the include element in this layout.
      View includeVolumeController = ViewBindings.findChildViewById(rootView, id);
      if (includeVolumeController == null) {
        break missingId;
      }
      // The nested binding is built at once, right after its root is found, so any exception it
      // throws leaves this method before the later lookups run.
      InclueVolumeControllerBinding binding_includeVolumeController = InclueVolumeControllerBinding.bind(includeVolumeController);

      id = R.id.include_volume_controller_new;
      View includeVolumeControllerNew = ViewBindings.findChildViewById(rootView, id);
      if (includeVolumeControllerNew == null) {
        break missingId;
      }
      // Built the same way as the first included sub-layout, from the view found under
      // include_volume_controller_new.
      IncluseVolumeControllerNewBinding binding_includeVolumeControllerNew = IncluseVolumeControllerNewBinding.bind(includeVolumeControllerNew);

      id = R.id.ll_complete_layer;
      LinearLayout llCompleteLayer = ViewBindings.findChildViewById(rootView, id);
      if (llCompleteLayer == null) {
        break missingId;
      }

      id = R.id.ll_discard_layer;
      LinearLayout llDiscardLayer = ViewBindings.findChildViewById(rootView, id);
      if (llDiscardLayer == null) {
        break missingId;
      }

      id = R.id.ll_loop_layer;
      LinearLayout llLoopLayer = ViewBindings.findChildViewById(rootView, id);
      if (llLoopLayer == null) {
        break missingId;
      }

      id = R.id.ll_media_control_layer;
      RelativeLayout llMediaControlLayer = ViewBindings.findChildViewById(rootView, id);
      if (llMediaControlLayer == null) {
        break missingId;
      }

      id = R.id.ll_play_pause_layer;
      LinearLayout llPlayPauseLayer = ViewBindings.findChildViewById(rootView, id);
      if (llPlayPauseLayer == null) {
        break missingId;
      }

      id = R.id.ll_set_timer_layer;
      LinearLayout llSetTimerLayer = ViewBindings.findChildViewById(rootView, id);
      if (llSetTimerLayer == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // The root is cast, not looked up, and id is not updated first. If rootView is not a
      // RelativeLayout, this throws a ClassCastException rather than the missing-view error, but
      // only if every lookup above has already succeeded.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.pb_network_buffering;
      ProgressBar pbNetworkBuffering = ViewBindings.findChildViewById(rootView, id);
      if (pbNetworkBuffering == null) {
        break missingId;
      }

      id = R.id.pb_seekbar;
      SeekBar pbSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (pbSeekbar == null) {
        break missingId;
      }

      // These ids are camelCase in the resources, unlike the snake_case ids around them, so they
      // are written exactly as R.id defines them.
      id = R.id.recyclerViewSelectTime;
      RecyclerView recyclerViewSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelectTime == null) {
        break missingId;
      }

      id = R.id.recylerViewMusicDetails;
      RecyclerView recylerViewMusicDetails = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewMusicDetails == null) {
        break missingId;
      }

      id = R.id.rl_auto_complete_layer;
      RelativeLayout rlAutoCompleteLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoCompleteLayer == null) {
        break missingId;
      }

      id = R.id.rl_decremnet_layer;
      RelativeLayout rlDecremnetLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlDecremnetLayer == null) {
        break missingId;
      }

      id = R.id.rl_heading_layer;
      RelativeLayout rlHeadingLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.id.rl_increment_layer;
      RelativeLayout rlIncrementLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlIncrementLayer == null) {
        break missingId;
      }

      id = R.id.rl_progress_layer;
      RelativeLayout rlProgressLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressLayer == null) {
        break missingId;
      }

      id = R.id.rl_set_timer_layer;
      RelativeLayout rlSetTimerLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlSetTimerLayer == null) {
        break missingId;
      }

      // The lookup searches the whole tree below the root, so views nested inside this ScrollView
      // are still found by the other lookups regardless of their depth.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switch_auto_complete;
      ToggleButton switchAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoComplete == null) {
        break missingId;
      }

      id = R.id.switch_loop;
      ToggleButton switchLoop = ViewBindings.findChildViewById(rootView, id);
      if (switchLoop == null) {
        break missingId;
      }

      id = R.id.switch_set_timer;
      ToggleButton switchSetTimer = ViewBindings.findChildViewById(rootView, id);
      if (switchSetTimer == null) {
        break missingId;
      }

      id = R.id.tv_auto_complete;
      TextView tvAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoComplete == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_discard;
      TextView tvDiscard = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscard == null) {
        break missingId;
      }

      id = R.id.tv_loop;
      TextView tvLoop = ViewBindings.findChildViewById(rootView, id);
      if (tvLoop == null) {
        break missingId;
      }

      id = R.id.tv_set_timer;
      TextView tvSetTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTimer == null) {
        break missingId;
      }

      id = R.id.tv_time_elapsed;
      TextView tvTimeElapsed = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeElapsed == null) {
        break missingId;
      }

      id = R.id.txt_addCustomTime;
      TextView txtAddCustomTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAddCustomTime == null) {
        break missingId;
      }

      id = R.id.txt_decrement_counter;
      TextView txtDecrementCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtDecrementCounter == null) {
        break missingId;
      }

      id = R.id.txt_increment_timer;
      TextView txtIncrementTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtIncrementTimer == null) {
        break missingId;
      }

      id = R.id.txt_play_pause;
      TextView txtPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayPause == null) {
        break missingId;
      }

      id = R.id.txt_seek_decrement_time;
      TextView txtSeekDecrementTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSeekDecrementTime == null) {
        break missingId;
      }

      id = R.id.txt_seek_increment_time;
      TextView txtSeekIncrementTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSeekIncrementTime == null) {
        break missingId;
      }

      id = R.id.txt_song_name;
      TextView txtSongName = ViewBindings.findChildViewById(rootView, id);
      if (txtSongName == null) {
        break missingId;
      }

      id = R.id.txt_start_session;
      TextView txtStartSession = ViewBindings.findChildViewById(rootView, id);
      if (txtStartSession == null) {
        break missingId;
      }

      id = R.id.txt_start_time;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      // This is the last required lookup; falling through its null check means every view was
      // found, and only then does the code reach the constructor below.
      id = R.id.view_auto_complete;
      View viewAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (viewAutoComplete == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout again for rootView; the cast on parentLayout above has
      // already shown it is one. The argument order here must match the constructor's parameter
      // list.
      return new ActivitySessionScreenBinding((RelativeLayout) rootView, flDecrementLayer,
          flIncrementLayer, imgBack, imgBellIcon, imgBluetooth, imgComplete, imgLoopIcon, imgMusic,
          imgSessionBackground, imgSessionPlayPause, imgViewDevices, binding_includeVolumeController,
          binding_includeVolumeControllerNew, llCompleteLayer, llDiscardLayer, llLoopLayer,
          llMediaControlLayer, llPlayPauseLayer, llSetTimerLayer, myToolbar, parentLayout,
          pbNetworkBuffering, pbSeekbar, recyclerViewSelectTime, recylerViewMusicDetails,
          rlAutoCompleteLayer, rlDecremnetLayer, rlHeadingLayer, rlIncrementLayer, rlProgressLayer,
          rlSetTimerLayer, scrollView, switchAutoComplete, switchLoop, switchSetTimer,
          tvAutoComplete, tvComplete, tvDiscard, tvLoop, tvSetTimer, tvTimeElapsed,
          txtAddCustomTime, txtDecrementCounter, txtIncrementTimer, txtPlayPause,
          txtSeekDecrementTime, txtSeekIncrementTime, txtSongName, txtStartSession, txtStartTime,
          viewAutoComplete);
    }
    // Runs only after a break. getResourceName turns the numeric id into package:type/entry form,
    // for example com.milerex.tracker.android:id/img_back, and throws Resources.NotFoundException
    // itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause, and no partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
