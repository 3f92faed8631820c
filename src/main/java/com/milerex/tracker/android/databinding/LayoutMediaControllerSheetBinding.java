/*
 * Holds typed references to the widgets of a media controller sheet whose root is a
 * RelativeLayout, so callers reach each widget through a field instead of repeated id lookups. The
 * static bind method is the only way to build an instance. It searches the given root for every
 * required id, casts each result to its widget type, wraps the two included sub-layouts in their
 * own binding objects, and hands everything to the private constructor. If any id is absent, no
 * instance is produced and a NullPointerException names the missing resource. All fields are final
 * and set once, so an instance keeps the view references found at bind time; views added or
 * replaced later are not picked up.
 */
package com.milerex.tracker.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field except rootView is public and final, so callers read widgets directly but cannot
 * swap them. Nothing here inflates a layout, so bind must be given a view tree that has already
 * been inflated.
 */
public final class LayoutMediaControllerSheetBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same object as rlMediaControllerSheet,
   * because bind passes the root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to the id bottom_navigation. Ids written in snake case map to camel-case field names, so
   * img_bluetooth becomes imgBluetooth and img_view_devices becomes imgViewDevices.
   */
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final CardView cvShortcutRow;

  @NonNull
  public final FrameLayout flDecrementLayer;

  @NonNull
  public final FrameLayout flIncrementLayer;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgBluetooth;

  @NonNull
  public final ImageView imgComplete;

  @NonNull
  public final ImageView imgLoopIcon;

  @NonNull
  public final ImageView imgPlayPause;

  @NonNull
  public final ImageView imgSessionBackground;

  @NonNull
  public final ImageView imgSessionPlayPause;

  @NonNull
  public final ImageView imgSongIcon;

  @NonNull
  public final ImageView imgSwipeDown;

  @NonNull
  public final ImageView imgViewDevices;

  /**
   * Holds a nested binding object built from the included layout's view, not a view itself, so
   * that layout's widgets are reached through this object's own fields rather than through this
   * class.
   */
  @NonNull
  public final InclueVolumeControllerBinding includeVolumeController;

  /**
   * A second nested binding, built the same way from the includeVolumeControllerNew include. Both
   * includes must be present for bind to succeed.
   */
  @NonNull
  public final IncluseVolumeControllerNewBinding includeVolumeControllerNew;

  @NonNull
  public final LinearLayout llCompleteLayer;

  @NonNull
  public final LinearLayout llDiscardLayer;

  @NonNull
  public final RelativeLayout llFloatingLayer;

  @NonNull
  public final LinearLayout llLoopLayer;

  @NonNull
  public final LinearLayout llMediaControlLayer;

  @NonNull
  public final LinearLayout llNextLayer;

  @NonNull
  public final LinearLayout llPlayPauseLayer;

  @NonNull
  public final LinearLayout llPreviousLayer;

  @NonNull
  public final ProgressBar pbMiniBuffering;

  @NonNull
  public final ProgressBar pbNetworkBuffering;

  /**
   * Declared as SeekBar, so the view carrying this id must be a SeekBar or a subclass of it. A
   * plain ProgressBar with this id would fail the cast in bind.
   */
  @NonNull
  public final SeekBar pbSeekbar;

  /**
   * Only located here; this class attaches no adapter or layout manager, so the owner has to
   * supply both before any rows can appear.
   */
  @NonNull
  public final RecyclerView recylerViewMusicDetails;

  @NonNull
  public final RelativeLayout rlAutoCompleteLayer;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final RelativeLayout rlDecremnetLayer;

  @NonNull
  public final RelativeLayout rlIncrementLayer;

  /**
   * Refers to the root view itself rather than to a child found by id, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlMediaControllerSheet;

  @NonNull
  public final RelativeLayout rlProgressLayer;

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
  public final TextView tvTimeElapsed;

  @NonNull
  public final TextView txtCurrentSongName;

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
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtUpnext;

  /**
   * Typed as plain View because bind stores the lookup result without a cast, so any widget class
   * carrying the viewAutoComplete id is accepted.
   */
  @NonNull
  public final View viewAutoComplete;

  /**
   * Private, so bind is the only way to get an instance. Parameters are positional and many share
   * a type, such as the ten ImageView and sixteen TextView arguments, so swapping two in the call
   * at the end of bind would still compile but wire fields to the wrong views.
   */
  private LayoutMediaControllerSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull CardView cvShortcutRow,
      @NonNull FrameLayout flDecrementLayer, @NonNull FrameLayout flIncrementLayer,
      @NonNull ImageView imgBackground, @NonNull ImageView imgBluetooth,
      @NonNull ImageView imgComplete, @NonNull ImageView imgLoopIcon,
      @NonNull ImageView imgPlayPause, @NonNull ImageView imgSessionBackground,
      @NonNull ImageView imgSessionPlayPause, @NonNull ImageView imgSongIcon,
      @NonNull ImageView imgSwipeDown, @NonNull ImageView imgViewDevices,
      @NonNull InclueVolumeControllerBinding includeVolumeController,
      @NonNull IncluseVolumeControllerNewBinding includeVolumeControllerNew,
      @NonNull LinearLayout llCompleteLayer, @NonNull LinearLayout llDiscardLayer,
      @NonNull RelativeLayout llFloatingLayer, @NonNull LinearLayout llLoopLayer,
      @NonNull LinearLayout llMediaControlLayer, @NonNull LinearLayout llNextLayer,
      @NonNull LinearLayout llPlayPauseLayer, @NonNull LinearLayout llPreviousLayer,
      @NonNull ProgressBar pbMiniBuffering, @NonNull ProgressBar pbNetworkBuffering,
      @NonNull SeekBar pbSeekbar, @NonNull RecyclerView recylerViewMusicDetails,
      @NonNull RelativeLayout rlAutoCompleteLayer, @NonNull RelativeLayout rlBackground,
      @NonNull RelativeLayout rlDecremnetLayer, @NonNull RelativeLayout rlIncrementLayer,
      @NonNull RelativeLayout rlMediaControllerSheet, @NonNull RelativeLayout rlProgressLayer,
      @NonNull ToggleButton switchAutoComplete, @NonNull ToggleButton switchLoop,
      @NonNull TextView tvAutoComplete, @NonNull TextView tvComplete,
      @NonNull TextView tvDiscard, @NonNull TextView tvLoop, @NonNull TextView tvNext,
      @NonNull TextView tvPrevious, @NonNull TextView tvTimeElapsed,
      @NonNull TextView txtCurrentSongName, @NonNull TextView txtDecrementCounter,
      @NonNull TextView txtIncrementTimer, @NonNull TextView txtPlayPause,
      @NonNull TextView txtSeekDecrementTime, @NonNull TextView txtSeekIncrementTime,
      @NonNull TextView txtSongName, @NonNull TextView txtStartTime, @NonNull TextView txtUpnext,
      @NonNull View viewAutoComplete) {
    // Plain assignments with no checks. The @NonNull annotations are not enforced at run time
    // here, so non-null fields depend on bind having rejected every missing view before calling.
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.cvShortcutRow = cvShortcutRow;
    this.flDecrementLayer = flDecrementLayer;
    this.flIncrementLayer = flIncrementLayer;
    this.imgBackground = imgBackground;
    this.imgBluetooth = imgBluetooth;
    this.imgComplete = imgComplete;
    this.imgLoopIcon = imgLoopIcon;
    this.imgPlayPause = imgPlayPause;
    this.imgSessionBackground = imgSessionBackground;
    this.imgSessionPlayPause = imgSessionPlayPause;
    this.imgSongIcon = imgSongIcon;
    this.imgSwipeDown = imgSwipeDown;
    this.imgViewDevices = imgViewDevices;
    // Stores the nested binding object, not the raw include view that bind found.
    this.includeVolumeController = includeVolumeController;
    this.includeVolumeControllerNew = includeVolumeControllerNew;
    this.llCompleteLayer = llCompleteLayer;
    this.llDiscardLayer = llDiscardLayer;
    this.llFloatingLayer = llFloatingLayer;
    this.llLoopLayer = llLoopLayer;
    this.llMediaControlLayer = llMediaControlLayer;
    this.llNextLayer = llNextLayer;
    this.llPlayPauseLayer = llPlayPauseLayer;
    this.llPreviousLayer = llPreviousLayer;
    this.pbMiniBuffering = pbMiniBuffering;
    this.pbNetworkBuffering = pbNetworkBuffering;
    this.pbSeekbar = pbSeekbar;
    this.recylerViewMusicDetails = recylerViewMusicDetails;
    this.rlAutoCompleteLayer = rlAutoCompleteLayer;
    this.rlBackground = rlBackground;
    this.rlDecremnetLayer = rlDecremnetLayer;
    this.rlIncrementLayer = rlIncrementLayer;
    // Receives the same reference as rootView, because the only caller passes the root for both,
    // so the two fields always point at one object.
    this.rlMediaControllerSheet = rlMediaControllerSheet;
    this.rlProgressLayer = rlProgressLayer;
    this.switchAutoComplete = switchAutoComplete;
    this.switchLoop = switchLoop;
    this.tvAutoComplete = tvAutoComplete;
    this.tvComplete = tvComplete;
    this.tvDiscard = tvDiscard;
    this.tvLoop = tvLoop;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.tvTimeElapsed = tvTimeElapsed;
    this.txtCurrentSongName = txtCurrentSongName;
    this.txtDecrementCounter = txtDecrementCounter;
    this.txtIncrementTimer = txtIncrementTimer;
    this.txtPlayPause = txtPlayPause;
    this.txtSeekDecrementTime = txtSeekDecrementTime;
    this.txtSeekIncrementTime = txtSeekIncrementTime;
    this.txtSongName = txtSongName;
    this.txtStartTime = txtStartTime;
    this.txtUpnext = txtUpnext;
    this.viewAutoComplete = viewAutoComplete;
  }

  /**
   * The ViewBinding interface declares getRoot as returning a View. Narrowing the return type here
   * lets callers use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Views are resolved in a fixed order, and the first null result from ViewBindings.findChildViewById aborts the whole
   * bind. The order only decides which id is reported when several are missing at once.
   */
  @NonNull
  public static LayoutMediaControllerSheetBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so that on a break it names the view that was not found. For
    // example, if imgComplete is absent, id equals R.id.imgComplete when the break runs, and the
    // error message names that resource.
    int id;
    // Labeled block. Each failed lookup breaks out of it to the shared error path below, while
    // full success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.bottom_navigation;
      // When a view with this id exists but is not a BottomNavigationView, the cast throws
      // ClassCastException rather than taking the break, so a wrong widget type surfaces as a
      // different exception from a missing one.
      BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, R.id.bottom_navigation);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.cvShortcutRow;
      CardView cvShortcutRow = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvShortcutRow);
      if (cvShortcutRow == null) {
        break missingId;
      }

      id = R.id.flDecrementLayer;
      FrameLayout flDecrementLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flDecrementLayer);
      if (flDecrementLayer == null) {
        break missingId;
      }

      id = R.id.flIncrementLayer;
      FrameLayout flIncrementLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flIncrementLayer);
      if (flIncrementLayer == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBackground);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_bluetooth;
      ImageView imgBluetooth = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_bluetooth);
      if (imgBluetooth == null) {
        break missingId;
      }

      id = R.id.imgComplete;
      ImageView imgComplete = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgComplete);
      if (imgComplete == null) {
        break missingId;
      }

      id = R.id.imgLoopIcon;
      ImageView imgLoopIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgLoopIcon);
      if (imgLoopIcon == null) {
        break missingId;
      }

      id = R.id.imgPlayPause;
      ImageView imgPlayPause = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgPlayPause);
      if (imgPlayPause == null) {
        break missingId;
      }

      id = R.id.imgSessionBackground;
      ImageView imgSessionBackground = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgSessionBackground);
      if (imgSessionBackground == null) {
        break missingId;
      }

      id = R.id.imgSessionPlayPause;
      ImageView imgSessionPlayPause = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgSessionPlayPause);
      if (imgSessionPlayPause == null) {
        break missingId;
      }

      id = R.id.imgSongIcon;
      ImageView imgSongIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgSongIcon);
      if (imgSongIcon == null) {
        break missingId;
      }

      id = R.id.imgSwipeDown;
      ImageView imgSwipeDown = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgSwipeDown);
      if (imgSwipeDown == null) {
        break missingId;
      }

      // The error path reports the resource name, so a missing view here is reported as
      // img_view_devices, not by the field name.
      id = R.id.img_view_devices;
      ImageView imgViewDevices = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_view_devices);
      if (imgViewDevices == null) {
        break missingId;
      }

      id = R.id.includeVolumeController;
      // Looked up as a plain View with no cast, since only the nested binding's bind receives it.
      View includeVolumeController = ViewBindings.findChildViewById(rootView, R.id.includeVolumeController);
      if (includeVolumeController == null) {
        break missingId;
      }
      // The nested binding is built immediately, before the remaining lookups. If a later id turns
      // out to be missing, this object is discarded along with every other view found so far.
      InclueVolumeControllerBinding binding_includeVolumeController = InclueVolumeControllerBinding.bind(includeVolumeController);

      id = R.id.includeVolumeControllerNew;
      View includeVolumeControllerNew = ViewBindings.findChildViewById(rootView, R.id.includeVolumeControllerNew);
      if (includeVolumeControllerNew == null) {
        break missingId;
      }
      // Same pattern as the first include: the include id must resolve in this layout before the
      // nested bind is even attempted.
      IncluseVolumeControllerNewBinding binding_includeVolumeControllerNew = IncluseVolumeControllerNewBinding.bind(includeVolumeControllerNew);

      id = R.id.llCompleteLayer;
      LinearLayout llCompleteLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llCompleteLayer);
      if (llCompleteLayer == null) {
        break missingId;
      }

      id = R.id.llDiscardLayer;
      LinearLayout llDiscardLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llDiscardLayer);
      if (llDiscardLayer == null) {
        break missingId;
      }

      id = R.id.llFloatingLayer;
      RelativeLayout llFloatingLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.llFloatingLayer);
      if (llFloatingLayer == null) {
        break missingId;
      }

      id = R.id.llLoopLayer;
      LinearLayout llLoopLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llLoopLayer);
      if (llLoopLayer == null) {
        break missingId;
      }

      id = R.id.llMediaControlLayer;
      LinearLayout llMediaControlLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llMediaControlLayer);
      if (llMediaControlLayer == null) {
        break missingId;
      }

      id = R.id.llNextLayer;
      LinearLayout llNextLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llNextLayer);
      if (llNextLayer == null) {
        break missingId;
      }

      id = R.id.llPlayPauseLayer;
      LinearLayout llPlayPauseLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llPlayPauseLayer);
      if (llPlayPauseLayer == null) {
        break missingId;
      }

      id = R.id.llPreviousLayer;
      LinearLayout llPreviousLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llPreviousLayer);
      if (llPreviousLayer == null) {
        break missingId;
      }

      id = R.id.pbMiniBuffering;
      ProgressBar pbMiniBuffering = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pbMiniBuffering);
      if (pbMiniBuffering == null) {
        break missingId;
      }

      id = R.id.pbNetworkBuffering;
      ProgressBar pbNetworkBuffering = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pbNetworkBuffering);
      if (pbNetworkBuffering == null) {
        break missingId;
      }

      id = R.id.pbSeekbar;
      // Requires a SeekBar even though the two lookups above ask only for ProgressBar. SeekBar
      // extends ProgressBar, so a SeekBar would pass those casts, but a plain ProgressBar fails
      // this one.
      SeekBar pbSeekbar = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.pbSeekbar);
      if (pbSeekbar == null) {
        break missingId;
      }

      id = R.id.recylerViewMusicDetails;
      RecyclerView recylerViewMusicDetails = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recylerViewMusicDetails);
      if (recylerViewMusicDetails == null) {
        break missingId;
      }

      id = R.id.rlAutoCompleteLayer;
      RelativeLayout rlAutoCompleteLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlAutoCompleteLayer);
      if (rlAutoCompleteLayer == null) {
        break missingId;
      }

      id = R.id.rlBackground;
      RelativeLayout rlBackground = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlBackground);
      if (rlBackground == null) {
        break missingId;
      }

      id = R.id.rlDecremnetLayer;
      RelativeLayout rlDecremnetLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlDecremnetLayer);
      if (rlDecremnetLayer == null) {
        break missingId;
      }

      id = R.id.rlIncrementLayer;
      RelativeLayout rlIncrementLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlIncrementLayer);
      if (rlIncrementLayer == null) {
        break missingId;
      }

      // No lookup and no update of id: the root itself serves as this view, so nothing here can
      // take the break, and id keeps its previous value. The cast throws ClassCastException if the
      // root is not a RelativeLayout, before any later lookup runs.
      RelativeLayout rlMediaControllerSheet = (RelativeLayout) rootView;

      id = R.id.rlProgressLayer;
      RelativeLayout rlProgressLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlProgressLayer);
      if (rlProgressLayer == null) {
        break missingId;
      }

      id = R.id.switchAutoComplete;
      ToggleButton switchAutoComplete = (ToggleButton) ViewBindings.findChildViewById(rootView, R.id.switchAutoComplete);
      if (switchAutoComplete == null) {
        break missingId;
      }

      id = R.id.switchLoop;
      ToggleButton switchLoop = (ToggleButton) ViewBindings.findChildViewById(rootView, R.id.switchLoop);
      if (switchLoop == null) {
        break missingId;
      }

      id = R.id.tvAutoComplete;
      TextView tvAutoComplete = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAutoComplete);
      if (tvAutoComplete == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvComplete);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvDiscard;
      TextView tvDiscard = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDiscard);
      if (tvDiscard == null) {
        break missingId;
      }

      id = R.id.tvLoop;
      TextView tvLoop = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLoop);
      if (tvLoop == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNext);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView tvPrevious = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPrevious);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tvTimeElapsed;
      TextView tvTimeElapsed = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTimeElapsed);
      if (tvTimeElapsed == null) {
        break missingId;
      }

      id = R.id.txtCurrentSongName;
      TextView txtCurrentSongName = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtCurrentSongName);
      if (txtCurrentSongName == null) {
        break missingId;
      }

      id = R.id.txtDecrementCounter;
      TextView txtDecrementCounter = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtDecrementCounter);
      if (txtDecrementCounter == null) {
        break missingId;
      }

      id = R.id.txtIncrementTimer;
      TextView txtIncrementTimer = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtIncrementTimer);
      if (txtIncrementTimer == null) {
        break missingId;
      }

      id = R.id.txtPlayPause;
      TextView txtPlayPause = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtPlayPause);
      if (txtPlayPause == null) {
        break missingId;
      }

      id = R.id.txtSeekDecrementTime;
      TextView txtSeekDecrementTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtSeekDecrementTime);
      if (txtSeekDecrementTime == null) {
        break missingId;
      }

      id = R.id.txtSeekIncrementTime;
      TextView txtSeekIncrementTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtSeekIncrementTime);
      if (txtSeekIncrementTime == null) {
        break missingId;
      }

      id = R.id.txtSongName;
      TextView txtSongName = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtSongName);
      if (txtSongName == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtStartTime);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtUpnext;
      TextView txtUpnext = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtUpnext);
      if (txtUpnext == null) {
        break missingId;
      }

      id = R.id.viewAutoComplete;
      // This is the last lookup. Once it succeeds, every required id has been found and the method
      // returns instead of reaching the error path.
      View viewAutoComplete = ViewBindings.findChildViewById(rootView, R.id.viewAutoComplete);
      if (viewAutoComplete == null) {
        break missingId;
      }

      // The root is cast again and passed both as rootView and, through rlMediaControllerSheet, as
      // a second field. The argument order must match the constructor's parameter list exactly.
      return new LayoutMediaControllerSheetBinding((RelativeLayout) rootView, bottomNavigation,
          cvShortcutRow, flDecrementLayer, flIncrementLayer, imgBackground, imgBluetooth,
          imgComplete, imgLoopIcon, imgPlayPause, imgSessionBackground, imgSessionPlayPause,
          imgSongIcon, imgSwipeDown, imgViewDevices, binding_includeVolumeController,
          binding_includeVolumeControllerNew, llCompleteLayer, llDiscardLayer, llFloatingLayer,
          llLoopLayer, llMediaControlLayer, llNextLayer, llPlayPauseLayer, llPreviousLayer,
          pbMiniBuffering, pbNetworkBuffering, pbSeekbar, recylerViewMusicDetails,
          rlAutoCompleteLayer, rlBackground, rlDecremnetLayer, rlIncrementLayer,
          rlMediaControllerSheet, rlProgressLayer, switchAutoComplete, switchLoop, tvAutoComplete,
          tvComplete, tvDiscard, tvLoop, tvNext, tvPrevious, tvTimeElapsed, txtCurrentSongName,
          txtDecrementCounter, txtIncrementTimer, txtPlayPause, txtSeekDecrementTime,
          txtSeekIncrementTime, txtSongName, txtStartTime, txtUpnext, viewAutoComplete);
    }
    // Reached only through a break, so id names the first missing view in lookup order.
    // getResourceName returns the full package:type/entry name, which makes the message identify
    // the view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partial binding. A caller
    // that wants to tolerate a missing view must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
