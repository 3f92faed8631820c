/*
 * Holds typed references to the id-bearing views of the activity_playlist_session layout, so
 * callers read fields instead of calling findViewById. Callers either inflate the layout through
 * one of the two inflate methods, both of which end in bind, or call bind directly on a tree that
 * is already inflated. bind resolves the views one at a time in a fixed order and hands the
 * included volume-controller subtree to its own binding class. It then passes every result to the
 * private constructor, which only stores them. If a looked-up id is absent, bind stops at the
 * first one and throws a NullPointerException naming that id, so it never returns a partly filled
 * binding.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the one view
 * tree it was built from; a newly inflated tree needs a new bind call.
 */
public final class ActivityPlaylistSessionBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as parentLayout, because
   * bind casts rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Typed as the RoundedImageView library class, so bind's cast throws ClassCastException if the
   * layout puts a plain ImageView under this id.
   */
  @NonNull
  public final RoundedImageView imgSessionBackground;

  @NonNull
  public final ImageView imgSessionPlayPause;

  @NonNull
  public final ImageView imgViewDevices;

  /**
   * Holds a nested binding rather than a raw view; the views inside the include are reached
   * through this object instead of through fields of this class.
   */
  @NonNull
  public final IncluseVolumeControllerNewBinding includeVolumeControllerNew;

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

  /**
   * Not found by an id lookup: bind assigns the root view itself, so this field and getRoot()
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ProgressBar pbNetworkBuffering;

  @NonNull
  public final SeekBar pbSeekbar;

  @NonNull
  public final RelativeLayout rlAutoCompleteLayer;

  @NonNull
  public final RelativeLayout rlHeadingLayer;

  @NonNull
  public final RelativeLayout rlIncrementLayer;

  @NonNull
  public final RelativeLayout rlLoopLayer;

  @NonNull
  public final RelativeLayout rlToplayer;

  @NonNull
  public final ToggleButton switchAutoComplete;

  @NonNull
  public final ToggleButton switchLoop;

  @NonNull
  public final TextView tvAutoComplete;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDiscard;

  @NonNull
  public final TextView tvLoop;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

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
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtUpnext;

  @NonNull
  public final View viewAutoComplete;

  /**
   * Private so that instances come only from bind, which has already rejected every null lookup;
   * the constructor itself does no checks and just copies each argument into its field.
   */
  private ActivityPlaylistSessionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flIncrementLayer, @NonNull ImageView imgBack,
      @NonNull ImageView imgBellIcon, @NonNull ImageView imgBluetooth,
      @NonNull ImageView imgComplete, @NonNull RoundedImageView imgSessionBackground,
      @NonNull ImageView imgSessionPlayPause, @NonNull ImageView imgViewDevices,
      @NonNull IncluseVolumeControllerNewBinding includeVolumeControllerNew,
      @NonNull LinearLayout llCompleteLayer, @NonNull LinearLayout llDiscardController,
      @NonNull LinearLayout llMediaControlLayer, @NonNull LinearLayout llNextLayer,
      @NonNull LinearLayout llPausePlayLayer, @NonNull LinearLayout llPreviousLayer,
      @NonNull RelativeLayout parentLayout, @NonNull ProgressBar pbNetworkBuffering,
      @NonNull SeekBar pbSeekbar, @NonNull RelativeLayout rlAutoCompleteLayer,
      @NonNull RelativeLayout rlHeadingLayer, @NonNull RelativeLayout rlIncrementLayer,
      @NonNull RelativeLayout rlLoopLayer, @NonNull RelativeLayout rlToplayer,
      @NonNull ToggleButton switchAutoComplete, @NonNull ToggleButton switchLoop,
      @NonNull TextView tvAutoComplete, @NonNull TextView tvComplete, @NonNull TextView tvDiscard,
      @NonNull TextView tvLoop, @NonNull TextView tvNext, @NonNull TextView tvPrevious,
      @NonNull TextView txtIncrementTimer, @NonNull TextView txtPlayPause,
      @NonNull TextView txtSeekDecrementTime, @NonNull TextView txtSeekIncrementTime,
      @NonNull TextView txtSongName, @NonNull TextView txtStartTime, @NonNull TextView txtUpnext,
      @NonNull View viewAutoComplete) {
    this.rootView = rootView;
    this.flIncrementLayer = flIncrementLayer;
    this.imgBack = imgBack;
    this.imgBellIcon = imgBellIcon;
    this.imgBluetooth = imgBluetooth;
    this.imgComplete = imgComplete;
    this.imgSessionBackground = imgSessionBackground;
    this.imgSessionPlayPause = imgSessionPlayPause;
    this.imgViewDevices = imgViewDevices;
    this.includeVolumeControllerNew = includeVolumeControllerNew;
    this.llCompleteLayer = llCompleteLayer;
    this.llDiscardController = llDiscardController;
    this.llMediaControlLayer = llMediaControlLayer;
    this.llNextLayer = llNextLayer;
    this.llPausePlayLayer = llPausePlayLayer;
    this.llPreviousLayer = llPreviousLayer;
    this.parentLayout = parentLayout;
    this.pbNetworkBuffering = pbNetworkBuffering;
    this.pbSeekbar = pbSeekbar;
    this.rlAutoCompleteLayer = rlAutoCompleteLayer;
    this.rlHeadingLayer = rlHeadingLayer;
    this.rlIncrementLayer = rlIncrementLayer;
    this.rlLoopLayer = rlLoopLayer;
    this.rlToplayer = rlToplayer;
    this.switchAutoComplete = switchAutoComplete;
    this.switchLoop = switchLoop;
    this.tvAutoComplete = tvAutoComplete;
    this.tvComplete = tvComplete;
    this.tvDiscard = tvDiscard;
    this.tvLoop = tvLoop;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.txtIncrementTimer = txtIncrementTimer;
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

  /**
   * Inflates with no parent and without attaching, so the inflater has no parent from which to
   * build layout params for the root and drops the root element's layout_ attributes; use the
   * three-argument form when those attributes matter.
   */
  @NonNull
  public static ActivityPlaylistSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout params for the root; the inflater is always told not
   * to attach, and the root is added by hand afterwards. This matters because inflating with
   * attach set to true returns the parent rather than the layout root, and bind would then cast
   * and search the wrong view. parent must be non-null whenever attachToParent is true, because
   * addView is then called on it.
   */
  @NonNull
  public static ActivityPlaylistSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_playlist_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView; the lookups only search inside root, so attaching to a
    // parent does not change which views are found.
    return bind(root);
  }

  /**
   * Accepts a tree inflated anywhere, not only by the inflate methods here. rootView must be a
   * RelativeLayout, or the casts for parentLayout and for the constructor's root argument throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityPlaylistSessionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // The labelled block gives a single failure exit: a lookup that returns null breaks out with
    // id still holding that view's id and skips the constructor call. Lookups follow the order in
    // which the fields are declared, so only the first absent id is reported; for example, if
    // imgBack and tvLoop were both missing, the error would name only imgBack.
    missingId: {
      id = R.id.flIncrementLayer;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. If a view exists under this id but is of another class, the cast throws
      // ClassCastException rather than the missing-view error below.
      FrameLayout flIncrementLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flIncrementLayer == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBellIcon;
      ImageView imgBellIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBellIcon == null) {
        break missingId;
      }

      // Some ids are snake_case, such as img_bluetooth here, while the field is camelCase; search
      // for both spellings when renaming a view.
      id = R.id.img_bluetooth;
      ImageView imgBluetooth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBluetooth == null) {
        break missingId;
      }

      id = R.id.imgComplete;
      ImageView imgComplete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgComplete == null) {
        break missingId;
      }

      id = R.id.imgSessionBackground;
      RoundedImageView imgSessionBackground = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSessionBackground == null) {
        break missingId;
      }

      id = R.id.imgSessionPlayPause;
      ImageView imgSessionPlayPause = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSessionPlayPause == null) {
        break missingId;
      }

      id = R.id.img_view_devices;
      ImageView imgViewDevices = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgViewDevices == null) {
        break missingId;
      }

      id = R.id.includeVolumeControllerNew;
      // Fetched as a plain View because it is the root of an included layout, which the nested
      // binding's bind then takes as its own root.
      View includeVolumeControllerNew = ViewBindings.findChildViewById(rootView, id);
      if (includeVolumeControllerNew == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates straight out of this method and
      // bypasses the missing-id report at the end.
      IncluseVolumeControllerNewBinding binding_includeVolumeControllerNew = IncluseVolumeControllerNewBinding.bind(includeVolumeControllerNew);

      id = R.id.llCompleteLayer;
      LinearLayout llCompleteLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCompleteLayer == null) {
        break missingId;
      }

      id = R.id.llDiscardController;
      LinearLayout llDiscardController = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDiscardController == null) {
        break missingId;
      }

      id = R.id.llMediaControlLayer;
      LinearLayout llMediaControlLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMediaControlLayer == null) {
        break missingId;
      }

      id = R.id.llNextLayer;
      LinearLayout llNextLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNextLayer == null) {
        break missingId;
      }

      id = R.id.llPausePlayLayer;
      LinearLayout llPausePlayLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPausePlayLayer == null) {
        break missingId;
      }

      id = R.id.llPreviousLayer;
      LinearLayout llPreviousLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPreviousLayer == null) {
        break missingId;
      }

      // Taken from rootView by a cast instead of a lookup, since the child search never matches
      // the root; the same object is passed again as the constructor's first argument.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.pbNetworkBuffering;
      ProgressBar pbNetworkBuffering = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbNetworkBuffering == null) {
        break missingId;
      }

      id = R.id.pbSeekbar;
      SeekBar pbSeekbar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (pbSeekbar == null) {
        break missingId;
      }

      id = R.id.rlAutoCompleteLayer;
      RelativeLayout rlAutoCompleteLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAutoCompleteLayer == null) {
        break missingId;
      }

      id = R.id.rlHeadingLayer;
      RelativeLayout rlHeadingLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.id.rlIncrementLayer;
      RelativeLayout rlIncrementLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlIncrementLayer == null) {
        break missingId;
      }

      id = R.id.rlLoopLayer;
      RelativeLayout rlLoopLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLoopLayer == null) {
        break missingId;
      }

      id = R.id.rlToplayer;
      RelativeLayout rlToplayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlToplayer == null) {
        break missingId;
      }

      id = R.id.switchAutoComplete;
      // Both switch fields are cast to ToggleButton, so the layout must use that class or a
      // subclass under these ids.
      ToggleButton switchAutoComplete = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (switchAutoComplete == null) {
        break missingId;
      }

      id = R.id.switchLoop;
      ToggleButton switchLoop = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (switchLoop == null) {
        break missingId;
      }

      // The tv_ ids from here on are snake_case, while the txt ids that follow are camelCase; the
      // fields use camelCase throughout.
      id = R.id.tv_auto_complete;
      TextView tvAutoComplete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAutoComplete == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_discard;
      TextView tvDiscard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscard == null) {
        break missingId;
      }

      id = R.id.tv_loop;
      TextView tvLoop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoop == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      TextView tvPrevious = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.txtIncrementTimer;
      TextView txtIncrementTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtIncrementTimer == null) {
        break missingId;
      }

      id = R.id.txtPlayPause;
      TextView txtPlayPause = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPlayPause == null) {
        break missingId;
      }

      id = R.id.txtSeekDecrementTime;
      TextView txtSeekDecrementTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSeekDecrementTime == null) {
        break missingId;
      }

      id = R.id.txtSeekIncrementTime;
      TextView txtSeekIncrementTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSeekIncrementTime == null) {
        break missingId;
      }

      id = R.id.txtSongName;
      TextView txtSongName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSongName == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtUpnext;
      TextView txtUpnext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUpnext == null) {
        break missingId;
      }

      id = R.id.viewAutoComplete;
      // There is no cast here, so any view type under this id is accepted; only its absence fails.
      View viewAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (viewAutoComplete == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all constructor arguments are non-null;
      // rootView is passed once as the root and again, through parentLayout, as a public field.
      return new ActivityPlaylistSessionBinding((RelativeLayout) rootView, flIncrementLayer, imgBack,
          imgBellIcon, imgBluetooth, imgComplete, imgSessionBackground, imgSessionPlayPause,
          imgViewDevices, binding_includeVolumeControllerNew, llCompleteLayer, llDiscardController,
          llMediaControlLayer, llNextLayer, llPausePlayLayer, llPreviousLayer, parentLayout,
          pbNetworkBuffering, pbSeekbar, rlAutoCompleteLayer, rlHeadingLayer, rlIncrementLayer,
          rlLoopLayer, rlToplayer, switchAutoComplete, switchLoop, tvAutoComplete, tvComplete,
          tvDiscard, tvLoop, tvNext, tvPrevious, txtIncrementTimer, txtPlayPause,
          txtSeekDecrementTime, txtSeekIncrementTime, txtSongName, txtStartTime, txtUpnext,
          viewAutoComplete);
    }
    // Runs only after a break, so id holds the failing lookup's resource id. getResourceName turns
    // it into the package:type/entry form, so a missing imgBack gives a name ending in id/imgBack.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here reports the missing view when bind runs, instead of as a null dereference later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
