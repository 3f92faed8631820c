/*
 * Binds the mudra detail layout to typed view references so callers reach its views without
 * repeated lookups. Either inflate overload builds the view tree from the layout resource and
 * passes its root to bind. Callers that already hold an inflated root can call bind directly. bind
 * resolves each required child by id, casts it to its expected type and hands them all to the
 * private constructor. Every field is final and set once, and a tree lacking any required id makes
 * bind throw instead of returning a partial binding.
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
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMudrasDetailBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot with its concrete RelativeLayout
   * type; parentLayout holds this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout bottomHolder;

  @NonNull
  public final TextView download;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgDummy;

  @NonNull
  public final ImageView imgPausePlay;

  @NonNull
  public final RelativeLayout layDownload;

  @NonNull
  public final FrameLayout layFrame;

  @NonNull
  public final LinearLayout layImage;

  @NonNull
  public final TextView layShare;

  @NonNull
  public final RelativeLayout layShareanddownload;

  @NonNull
  public final LinearLayout llDesContainer;

  @NonNull
  public final LinearLayout llPreviewLayer;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ProgressBar pbDownloadStatus;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView recyclerSteps;

  @NonNull
  public final NestedScrollView scrollParent;

  @NonNull
  public final ImageView songImage;

  @NonNull
  public final TextView startsession;

  @NonNull
  public final TextView txtMudraName;

  @NonNull
  public final TextView txtMudraType;

  @NonNull
  public final TextView txtStepsHeader;

  @NonNull
  public final TextView txtSubcription;

  @NonNull
  public final VideoView videoView;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument reaching
   * here is null.
   */
  private ActivityMudrasDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout bottomHolder, @NonNull TextView download, @NonNull ImageView imgBg,
      @NonNull ImageView imgDownload, @NonNull ImageView imgDummy, @NonNull ImageView imgPausePlay,
      @NonNull RelativeLayout layDownload, @NonNull FrameLayout layFrame,
      @NonNull LinearLayout layImage, @NonNull TextView layShare,
      @NonNull RelativeLayout layShareanddownload, @NonNull LinearLayout llDesContainer,
      @NonNull LinearLayout llPreviewLayer, @NonNull RelativeLayout parentLayout,
      @NonNull ProgressBar pbDownloadStatus, @NonNull PlayerView playerView,
      @NonNull RecyclerView recyclerSteps, @NonNull NestedScrollView scrollParent,
      @NonNull ImageView songImage, @NonNull TextView startsession, @NonNull TextView txtMudraName,
      @NonNull TextView txtMudraType, @NonNull TextView txtStepsHeader,
      @NonNull TextView txtSubcription, @NonNull VideoView videoView) {
    this.rootView = rootView;
    // Arguments are positional, so adding a view means changing the parameter list, these
    // assignments and the constructor call in bind together, all in matching order.
    this.back = back;
    this.bottomHolder = bottomHolder;
    this.download = download;
    this.imgBg = imgBg;
    this.imgDownload = imgDownload;
    this.imgDummy = imgDummy;
    this.imgPausePlay = imgPausePlay;
    this.layDownload = layDownload;
    this.layFrame = layFrame;
    this.layImage = layImage;
    this.layShare = layShare;
    this.layShareanddownload = layShareanddownload;
    this.llDesContainer = llDesContainer;
    this.llPreviewLayer = llPreviewLayer;
    this.parentLayout = parentLayout;
    this.pbDownloadStatus = pbDownloadStatus;
    this.playerView = playerView;
    this.recyclerSteps = recyclerSteps;
    this.scrollParent = scrollParent;
    this.songImage = songImage;
    this.startsession = startsession;
    this.txtMudraName = txtMudraName;
    this.txtMudraType = txtMudraType;
    this.txtStepsHeader = txtStepsHeader;
    this.txtSubcription = txtSubcription;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, not a new view.
    return rootView;
  }

  @NonNull
  public static ActivityMudrasDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the no-parent case: the root is inflated without layout parameters from a
    // container and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMudrasDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself rather than the
    // parent; a given parent only supplies layout parameters for the root, and attaching is done
    // explicitly below so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_mudras_detail, parent, false);
    if (attachToParent) {
      // Reaching this with attachToParent true and a null parent throws NullPointerException, so a
      // parent must be passed whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMudrasDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // id is set before each lookup and the first null breaks out, so after the block id names
    // exactly the view not found; lookups run in field order, so with img_bg and videoView both
    // missing only img_bg is reported.
    missingId: {
      id = R.id.back;
      // The found view is cast to the type the binding expects; a view with this id but another
      // type throws ClassCastException here instead of the missing-view error.
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_holder;
      FrameLayout bottomHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomHolder == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_dummy;
      ImageView imgDummy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDummy == null) {
        break missingId;
      }

      id = R.id.img_pause_play;
      ImageView imgPausePlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPausePlay == null) {
        break missingId;
      }

      id = R.id.lay_download;
      RelativeLayout layDownload = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layDownload == null) {
        break missingId;
      }

      id = R.id.lay_frame;
      FrameLayout layFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layFrame == null) {
        break missingId;
      }

      id = R.id.lay_image;
      LinearLayout layImage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layImage == null) {
        break missingId;
      }

      id = R.id.lay_share;
      TextView layShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (layShare == null) {
        break missingId;
      }

      id = R.id.lay_shareanddownload;
      RelativeLayout layShareanddownload = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layShareanddownload == null) {
        break missingId;
      }

      id = R.id.llDesContainer;
      LinearLayout llDesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDesContainer == null) {
        break missingId;
      }

      id = R.id.llPreviewLayer;
      LinearLayout llPreviewLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPreviewLayer == null) {
        break missingId;
      }

      // This field takes the root itself rather than a looked-up child, so it needs no null check
      // and can never be the reported id; the cast fails if the layout root is not a
      // RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.pbDownloadStatus;
      ProgressBar pbDownloadStatus = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadStatus == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recycler_steps;
      RecyclerView recyclerSteps = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerSteps == null) {
        break missingId;
      }

      id = R.id.scroll_parent;
      NestedScrollView scrollParent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollParent == null) {
        break missingId;
      }

      id = R.id.song_image;
      ImageView songImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (songImage == null) {
        break missingId;
      }

      id = R.id.startsession;
      TextView startsession = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startsession == null) {
        break missingId;
      }

      id = R.id.txt_mudra_name;
      TextView txtMudraName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMudraName == null) {
        break missingId;
      }

      id = R.id.txt_mudra_type;
      TextView txtMudraType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMudraType == null) {
        break missingId;
      }

      id = R.id.txt_steps_header;
      TextView txtStepsHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStepsHeader == null) {
        break missingId;
      }

      id = R.id.txtSubcription;
      TextView txtSubcription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubcription == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after all 25 lookups returned a view, so a binding is never built from a
      // partial tree.
      return new ActivityMudrasDetailBinding((RelativeLayout) rootView, back, bottomHolder,
          download, imgBg, imgDownload, imgDummy, imgPausePlay, layDownload, layFrame, layImage,
          layShare, layShareanddownload, llDesContainer, llPreviewLayer, parentLayout,
          pbDownloadStatus, playerView, recyclerSteps, scrollParent, songImage, startsession,
          txtMudraName, txtMudraType, txtStepsHeader, txtSubcription, videoView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view ends here as a NullPointerException, so a layout change that drops or
    // renames one of these ids fails as soon as bind runs, before any field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
