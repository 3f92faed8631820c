/*
 * Gathers typed references to the views of the activity_breath_work layout so callers can reach
 * them without their own findViewById calls. Callers enter through either inflate overload, which
 * inflates the layout and hands its root to bind, or through bind directly with an already
 * inflated root. bind looks up each child id in a fixed order and stops at the first one that is
 * absent. Otherwise it passes all the views to the private constructor, which stores them in final
 * fields, so a binding never changes which views it points at.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot. The constructor is
 * private, so instances come only from bind, either directly or through inflate.
 */
public final class ActivityBreathWorkBinding implements ViewBinding {
  /**
   * The view that bind received, returned by getRoot. bind casts it to RelativeLayout, so a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularImageView authorImage;

  @NonNull
  public final TextView breathWorkAuthorDec;

  @NonNull
  public final ConstraintLayout breathWorkAuthorLayoutRelative;

  @NonNull
  public final LinearLayout breathWorkAuthorLinearLayout;

  @NonNull
  public final TextView breathWorkAuthorName;

  @NonNull
  public final TextView breathWorkDesc;

  @NonNull
  public final TextView breathWorkName;

  @NonNull
  public final NestedScrollView breathWorkNestedScroll;

  @NonNull
  public final RecyclerView breathWorkRecycler;

  @NonNull
  public final TextView breathWorkSubTxt;

  @NonNull
  public final TextView breathWorkType;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout constraintPlayer;

  @NonNull
  public final AppCompatImageView imgExitFullScren;

  @NonNull
  public final AppCompatImageView imgFullScren;

  @NonNull
  public final AppCompatImageView imgPipMode;

  /**
   * Bound from R.id.lay_top, so search the layout for lay_top rather than for the field's
   * spelling.
   */
  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final LinearLayoutCompat linearPlayer;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * Same object as rootView. The root itself carries this id, and child lookups do not examine the
   * root, so bind fills this field by casting the root instead of searching.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout overlayLay;

  /**
   * Declared as plain View, so bind accepts whatever class the layout puts under this id without a
   * cast.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final PlayerView player;

  @NonNull
  public final ImageView playerThumbnail;

  @NonNull
  public final ImageView stickyBackButton;

  /**
   * Bound from R.id.sticky_toolbar; the field name is the camel-cased id.
   */
  @NonNull
  public final Toolbar stickyToolbar;

  @NonNull
  public final TextView titleBarTxt;

  @NonNull
  public final ConstraintLayout typeLayout;

  /**
   * Only stores its arguments and checks nothing itself. The non-null promise on every field
   * therefore rests on bind having rejected any missing view before calling here.
   */
  private ActivityBreathWorkBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularImageView authorImage, @NonNull TextView breathWorkAuthorDec,
      @NonNull ConstraintLayout breathWorkAuthorLayoutRelative,
      @NonNull LinearLayout breathWorkAuthorLinearLayout, @NonNull TextView breathWorkAuthorName,
      @NonNull TextView breathWorkDesc, @NonNull TextView breathWorkName,
      @NonNull NestedScrollView breathWorkNestedScroll, @NonNull RecyclerView breathWorkRecycler,
      @NonNull TextView breathWorkSubTxt, @NonNull TextView breathWorkType, @NonNull Button btnComplete,
      @NonNull AppCompatButton button, @NonNull ConstraintLayout constraintPlayer,
      @NonNull AppCompatImageView imgExitFullScren, @NonNull AppCompatImageView imgFullScren,
      @NonNull AppCompatImageView imgPipMode, @NonNull RelativeLayout layTop,
      @NonNull LinearLayoutCompat linearPlayer, @NonNull ProgressBar loadingProgressBar,
      @NonNull RelativeLayout main, @NonNull RelativeLayout overlayLay, @NonNull View overlayView,
      @NonNull AppCompatImageView playButton, @NonNull PlayerView player,
      @NonNull ImageView playerThumbnail, @NonNull ImageView stickyBackButton,
      @NonNull Toolbar stickyToolbar, @NonNull TextView titleBarTxt,
      @NonNull ConstraintLayout typeLayout) {
    this.rootView = rootView;
    this.authorImage = authorImage;
    this.breathWorkAuthorDec = breathWorkAuthorDec;
    this.breathWorkAuthorLayoutRelative = breathWorkAuthorLayoutRelative;
    this.breathWorkAuthorLinearLayout = breathWorkAuthorLinearLayout;
    this.breathWorkAuthorName = breathWorkAuthorName;
    this.breathWorkDesc = breathWorkDesc;
    this.breathWorkName = breathWorkName;
    this.breathWorkNestedScroll = breathWorkNestedScroll;
    this.breathWorkRecycler = breathWorkRecycler;
    this.breathWorkSubTxt = breathWorkSubTxt;
    this.breathWorkType = breathWorkType;
    this.btnComplete = btnComplete;
    this.button = button;
    this.constraintPlayer = constraintPlayer;
    this.imgExitFullScren = imgExitFullScren;
    this.imgFullScren = imgFullScren;
    this.imgPipMode = imgPipMode;
    this.layTop = layTop;
    this.linearPlayer = linearPlayer;
    this.loadingProgressBar = loadingProgressBar;
    this.main = main;
    this.overlayLay = overlayLay;
    this.overlayView = overlayView;
    this.playButton = playButton;
    this.player = player;
    this.playerThumbnail = playerThumbnail;
    this.stickyBackButton = stickyBackButton;
    this.stickyToolbar = stickyToolbar;
    this.titleBarTxt = titleBarTxt;
    this.typeLayout = typeLayout;
  }

  /**
   * Returns the RelativeLayout type rather than View, so a caller can use layout-specific methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller decides where the root goes, for
   * example by passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityBreathWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreathWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build layout params for the root, while false keeps the
    // inflater from adding it; any adding happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_breath_work, parent, false);
    // With attachToParent true, parent must be non-null; a null parent throws NullPointerException
    // here, after the layout is already inflated. Example: inflate(inflater, container, true)
    // appends the root as container's last child and then binds it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view is reported only once the root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view. The casts assume the layout's declared classes, so a view with the right id
   * but a different class fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static ActivityBreathWorkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor and landing
    // on the error code after it. The block itself ends in a return, so control reaches that code
    // only through a break.
    missingId: {
      id = R.id.authorImage;
      // The lookup searches below the root, not the root itself, and yields null when no
      // descendant has the id; the cast is applied only to a non-null result.
      CircularImageView authorImage = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.breathWorkAuthorDec;
      TextView breathWorkAuthorDec = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (breathWorkAuthorDec == null) {
        break missingId;
      }

      id = R.id.breathWorkAuthorLayoutRelative;
      ConstraintLayout breathWorkAuthorLayoutRelative = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (breathWorkAuthorLayoutRelative == null) {
        break missingId;
      }

      id = R.id.breathWorkAuthorLinearLayout;
      LinearLayout breathWorkAuthorLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (breathWorkAuthorLinearLayout == null) {
        break missingId;
      }

      id = R.id.breathWorkAuthorName;
      TextView breathWorkAuthorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (breathWorkAuthorName == null) {
        break missingId;
      }

      id = R.id.breathWorkDesc;
      TextView breathWorkDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (breathWorkDesc == null) {
        break missingId;
      }

      id = R.id.breathWorkName;
      TextView breathWorkName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (breathWorkName == null) {
        break missingId;
      }

      id = R.id.breathWorkNestedScroll;
      NestedScrollView breathWorkNestedScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (breathWorkNestedScroll == null) {
        break missingId;
      }

      id = R.id.breathWorkRecycler;
      RecyclerView breathWorkRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (breathWorkRecycler == null) {
        break missingId;
      }

      id = R.id.breathWorkSubTxt;
      TextView breathWorkSubTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (breathWorkSubTxt == null) {
        break missingId;
      }

      id = R.id.breathWorkType;
      TextView breathWorkType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (breathWorkType == null) {
        break missingId;
      }

      id = R.id.btnComplete;
      Button btnComplete = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.constraintPlayer;
      ConstraintLayout constraintPlayer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintPlayer == null) {
        break missingId;
      }

      id = R.id.imgExitFullScren;
      AppCompatImageView imgExitFullScren = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgExitFullScren == null) {
        break missingId;
      }

      id = R.id.imgFullScren;
      AppCompatImageView imgFullScren = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFullScren == null) {
        break missingId;
      }

      id = R.id.imgPipMode;
      AppCompatImageView imgPipMode = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPipMode == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.linearPlayer;
      LinearLayoutCompat linearPlayer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linearPlayer == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // No lookup and no null check, because the root is the view with this id. id keeps its
      // previous value here, but the next step overwrites it before any later lookup can fail.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.overlayLay;
      RelativeLayout overlayLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (overlayLay == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.playButton;
      AppCompatImageView playButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.player;
      PlayerView player = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.playerThumbnail;
      ImageView playerThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playerThumbnail == null) {
        break missingId;
      }

      id = R.id.stickyBackButton;
      ImageView stickyBackButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stickyBackButton == null) {
        break missingId;
      }

      id = R.id.sticky_toolbar;
      Toolbar stickyToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (stickyToolbar == null) {
        break missingId;
      }

      id = R.id.titleBarTxt;
      TextView titleBarTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleBarTxt == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      ConstraintLayout typeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast once more for rootView, and the
      // same object also goes in as main.
      return new ActivityBreathWorkBinding((RelativeLayout) rootView, authorImage,
          breathWorkAuthorDec, breathWorkAuthorLayoutRelative, breathWorkAuthorLinearLayout,
          breathWorkAuthorName, breathWorkDesc, breathWorkName, breathWorkNestedScroll,
          breathWorkRecycler, breathWorkSubTxt, breathWorkType, btnComplete, button,
          constraintPlayer, imgExitFullScren, imgFullScren, imgPipMode, layTop, linearPlayer,
          loadingProgressBar, main, overlayLay, overlayView, playButton, player, playerThumbnail,
          stickyBackButton, stickyToolbar, titleBarTxt, typeLayout);
    }
    // id still holds the first id that failed, in the order above. Example: if both playButton and
    // titleBarTxt are absent, the search stops at playButton, and only that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the full resource name returned above, in package:type/entry form, to a
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
