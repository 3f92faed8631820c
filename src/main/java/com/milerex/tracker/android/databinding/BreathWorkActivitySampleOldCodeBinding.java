/*
 * Holds typed references to 26 views from the breath_work_activity_sample_old_code layout, whose
 * root is a CoordinatorLayout. Both inflate overloads build the view tree and then hand it to
 * bind, and bind can also be called directly with a tree that is already inflated. bind looks up
 * each child by resource ID in a fixed order and passes all of them to the private constructor. No
 * binding is returned if any view is absent: bind throws instead. Every view field is public and
 * final, so the references cannot change after bind returns.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

public final class BreathWorkActivitySampleOldCodeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get it as a CoordinatorLayout without a
   * cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Looked up under R.id.app_bar, so the field name and the ID spelling differ, as they also do
   * for imgBack (img_back) and titleBarTxt (title_bar_txt).
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CircularImageView authorImage;

  @NonNull
  public final TextView breathWorkAuthorDec;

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
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgExitFullScren;

  @NonNull
  public final AppCompatImageView imgFullScren;

  @NonNull
  public final AppCompatImageView imgPipMode;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final AppCompatImageView playButton;

  /**
   * A media3 PlayerView; this class only finds it and does not attach a player or media to it.
   */
  @NonNull
  public final PlayerView player;

  @NonNull
  public final ImageView playerThumbnail;

  @NonNull
  public final ImageView stickyBackButton;

  @NonNull
  public final Toolbar stickyToolbar;

  @NonNull
  public final TextView titleBarTxt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null; the
   * constructor only stores the references and does no lookups of its own.
   */
  private BreathWorkActivitySampleOldCodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CircularImageView authorImage,
      @NonNull TextView breathWorkAuthorDec, @NonNull TextView breathWorkAuthorName,
      @NonNull TextView breathWorkDesc, @NonNull TextView breathWorkName,
      @NonNull NestedScrollView breathWorkNestedScroll, @NonNull RecyclerView breathWorkRecycler,
      @NonNull TextView breathWorkSubTxt, @NonNull TextView breathWorkType,
      @NonNull Button btnComplete, @NonNull AppCompatButton button, @NonNull ImageView imgBack,
      @NonNull AppCompatImageView imgExitFullScren, @NonNull AppCompatImageView imgFullScren,
      @NonNull AppCompatImageView imgPipMode, @NonNull RelativeLayout layTop,
      @NonNull ProgressBar loadingProgressBar, @NonNull AppCompatImageView playButton,
      @NonNull PlayerView player, @NonNull ImageView playerThumbnail,
      @NonNull ImageView stickyBackButton, @NonNull Toolbar stickyToolbar,
      @NonNull TextView titleBarTxt, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.authorImage = authorImage;
    this.breathWorkAuthorDec = breathWorkAuthorDec;
    this.breathWorkAuthorName = breathWorkAuthorName;
    this.breathWorkDesc = breathWorkDesc;
    this.breathWorkName = breathWorkName;
    this.breathWorkNestedScroll = breathWorkNestedScroll;
    this.breathWorkRecycler = breathWorkRecycler;
    this.breathWorkSubTxt = breathWorkSubTxt;
    this.breathWorkType = breathWorkType;
    this.btnComplete = btnComplete;
    this.button = button;
    this.imgBack = imgBack;
    this.imgExitFullScren = imgExitFullScren;
    this.imgFullScren = imgFullScren;
    this.imgPipMode = imgPipMode;
    this.layTop = layTop;
    this.loadingProgressBar = loadingProgressBar;
    this.playButton = playButton;
    this.player = player;
    this.playerThumbnail = playerThumbnail;
    this.stickyBackButton = stickyBackButton;
    this.stickyToolbar = stickyToolbar;
    this.titleBarTxt = titleBarTxt;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so no layout parameters are built for the root from a parent's type; suited to
   * a tree that is not placed inside an existing ViewGroup.
   */
  @NonNull
  public static BreathWorkActivitySampleOldCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreathWorkActivitySampleOldCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attachment is left false here and done by hand below, so the returned view is the layout
    // root itself rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.breath_work_activity_sample_old_code, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreathWorkActivitySampleOldCodeBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a failed check it still names the absent view once
    // control leaves the labeled block.
    int id;
    // Each lookup breaks out of this labeled block on null. Control reaches the throw below only
    // when a view is missing, and reaches the return only when all 26 were found. Because the
    // checks run in a fixed order, if both app_bar and authorImage are absent, id still holds
    // R.id.app_bar and the error names that one.
    missingId: {
      id = R.id.app_bar;
      // The cast assumes the view with this ID has this type; a view of another type fails here
      // with ClassCastException rather than the missing-view error, and every lookup below works
      // the same way.
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.authorImage;
      // CircularImageView is a project class, so this cast ties the binding to that class keeping
      // its name and package.
      CircularImageView authorImage = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.breathWorkAuthorDec;
      TextView breathWorkAuthorDec = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (breathWorkAuthorDec == null) {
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

      id = R.id.img_back;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      id = R.id.layTop;
      RelativeLayout layTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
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

      id = R.id.stickyToolbar;
      Toolbar stickyToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (stickyToolbar == null) {
        break missingId;
      }

      id = R.id.title_bar_txt;
      TextView titleBarTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleBarTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so bind accepts only a tree whose root has that
      // type. Any other root type fails with ClassCastException, and only after all 26 lookups
      // have succeeded.
      return new BreathWorkActivitySampleOldCodeBinding((CoordinatorLayout) rootView, appBar,
          authorImage, breathWorkAuthorDec, breathWorkAuthorName, breathWorkDesc, breathWorkName,
          breathWorkNestedScroll, breathWorkRecycler, breathWorkSubTxt, breathWorkType, btnComplete,
          button, imgBack, imgExitFullScren, imgFullScren, imgPipMode, layTop, loadingProgressBar,
          playButton, player, playerThumbnail, stickyBackButton, stickyToolbar, titleBarTxt, toolbar,
          toolbarLayout);
    }
    // Turns the numeric ID left over from the failed check into its full resource name in
    // package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names exactly one view, the first missing one in lookup order, even if several
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
