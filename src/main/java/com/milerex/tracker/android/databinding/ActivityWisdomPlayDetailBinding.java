package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

import u6.a_2;
import u6.b_2;

/**
 * A view binding for the {@code activity_wisdom_play_detail.xml} layout.
 */
public final class ActivityWisdomPlayDetailBinding implements a_2 {
  private final RelativeLayout rootView;

  public final RelativeLayout ViewAiSummary;

  public final ImageView aiSummaryBtnIcon;

  public final TextView aiSummaryBtnName;

  public final RelativeLayout authorDetailsLay;

  public final TextView breathWorkDesc;

  public final NestedScrollView breathWorkNestedScroll;

  public final AppCompatButton button;

  public final RelativeLayout captionLay;

  public final ConstraintLayout constraintPlayer;

  public final TextView episodeAuthor;

  public final TextView episodeAuthorDescription;

  public final CircularImageView episodeAuthorImage;

  public final RelativeLayout episodePlayButton;

  public final RecyclerView episodeRecyclerList;

  public final TextView episodeText;

  public final TextView episodeTextNumberValue;

  public final TextView episodeTitle;

  public final ImageView forwardIcon;

  public final LinearLayout forwardLayout;

  public final TextView forwardText;

  public final AppCompatImageView imgExitFullScren;

  public final ImageView imgFreeUserBlock;

  public final AppCompatImageView imgFullScren;

  public final AppCompatImageView imgPipMode;

  public final ImageView imgPlayPauseIcon;

  public final LinearLayoutCompat linearPlayer;

  public final ProgressBar loadingProgressBar;

  public final RelativeLayout mainLayout;

  public final AppCompatImageView playButton;

  public final ImageView playerThumbnail;

  public final PlayerView playerView;

  public final ImageView rewindIcon;

  public final LinearLayout rewindLayout;

  public final TextView rewindText;

  public final RelativeLayout rlFullScreenLayer;

  public final ImageView stickyBackButton;

  public final Toolbar stickyToolbar;

  public final TextView titleBarTxt;

  public final RelativeLayout transcriptBtn;

  public final TextView transcriptBtnName;

  public final View transcriptOverlay;

  public final ScrollView transcriptScroll;

  public final TextView transcriptTxt;

  public final TextView txtPlayButton;

  public final TextView txtTranscript;

  public final AppCompatTextView txtUnlockDes;

  public final TextView wisdomTitle;

  private ActivityWisdomPlayDetailBinding(RelativeLayout rootView,
      RelativeLayout ViewAiSummary, ImageView aiSummaryBtnIcon,
      TextView aiSummaryBtnName, RelativeLayout authorDetailsLay,
      TextView breathWorkDesc, NestedScrollView breathWorkNestedScroll,
      AppCompatButton button, RelativeLayout captionLay,
      ConstraintLayout constraintPlayer, TextView episodeAuthor,
      TextView episodeAuthorDescription, CircularImageView episodeAuthorImage,
      RelativeLayout episodePlayButton, RecyclerView episodeRecyclerList,
      TextView episodeText, TextView episodeTextNumberValue,
      TextView episodeTitle, ImageView forwardIcon,
      LinearLayout forwardLayout, TextView forwardText,
      AppCompatImageView imgExitFullScren, ImageView imgFreeUserBlock,
      AppCompatImageView imgFullScren, AppCompatImageView imgPipMode,
      ImageView imgPlayPauseIcon, LinearLayoutCompat linearPlayer,
      ProgressBar loadingProgressBar, RelativeLayout mainLayout,
      AppCompatImageView playButton, ImageView playerThumbnail,
      PlayerView playerView, ImageView rewindIcon,
      LinearLayout rewindLayout, TextView rewindText,
      RelativeLayout rlFullScreenLayer, ImageView stickyBackButton,
      Toolbar stickyToolbar, TextView titleBarTxt,
      RelativeLayout transcriptBtn, TextView transcriptBtnName,
      View transcriptOverlay, ScrollView transcriptScroll,
      TextView transcriptTxt, TextView txtPlayButton,
      TextView txtTranscript, AppCompatTextView txtUnlockDes,
      TextView wisdomTitle) {
    this.rootView = rootView;
    this.ViewAiSummary = ViewAiSummary;
    this.aiSummaryBtnIcon = aiSummaryBtnIcon;
    this.aiSummaryBtnName = aiSummaryBtnName;
    this.authorDetailsLay = authorDetailsLay;
    this.breathWorkDesc = breathWorkDesc;
    this.breathWorkNestedScroll = breathWorkNestedScroll;
    this.button = button;
    this.captionLay = captionLay;
    this.constraintPlayer = constraintPlayer;
    this.episodeAuthor = episodeAuthor;
    this.episodeAuthorDescription = episodeAuthorDescription;
    this.episodeAuthorImage = episodeAuthorImage;
    this.episodePlayButton = episodePlayButton;
    this.episodeRecyclerList = episodeRecyclerList;
    this.episodeText = episodeText;
    this.episodeTextNumberValue = episodeTextNumberValue;
    this.episodeTitle = episodeTitle;
    this.forwardIcon = forwardIcon;
    this.forwardLayout = forwardLayout;
    this.forwardText = forwardText;
    this.imgExitFullScren = imgExitFullScren;
    this.imgFreeUserBlock = imgFreeUserBlock;
    this.imgFullScren = imgFullScren;
    this.imgPipMode = imgPipMode;
    this.imgPlayPauseIcon = imgPlayPauseIcon;
    this.linearPlayer = linearPlayer;
    this.loadingProgressBar = loadingProgressBar;
    this.mainLayout = mainLayout;
    this.playButton = playButton;
    this.playerThumbnail = playerThumbnail;
    this.playerView = playerView;
    this.rewindIcon = rewindIcon;
    this.rewindLayout = rewindLayout;
    this.rewindText = rewindText;
    this.rlFullScreenLayer = rlFullScreenLayer;
    this.stickyBackButton = stickyBackButton;
    this.stickyToolbar = stickyToolbar;
    this.titleBarTxt = titleBarTxt;
    this.transcriptBtn = transcriptBtn;
    this.transcriptBtnName = transcriptBtnName;
    this.transcriptOverlay = transcriptOverlay;
    this.transcriptScroll = transcriptScroll;
    this.transcriptTxt = transcriptTxt;
    this.txtPlayButton = txtPlayButton;
    this.txtTranscript = txtTranscript;
    this.txtUnlockDes = txtUnlockDes;
    this.wisdomTitle = wisdomTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  public static ActivityWisdomPlayDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWisdomPlayDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wisdom_play_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWisdomPlayDetailBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // {@code id} is set before each lookup so that a break reports the view just tried. When
      // several views are absent, only the first in this sequence is reported; later ones surface
      // on later runs once it is fixed.
      id = R.ViewIds.ViewAiSummary;
      RelativeLayout ViewAiSummary = (RelativeLayout) b_2.a(R.ViewIds.ViewAiSummary, rootView);
      if (ViewAiSummary == null) {
        break missingId;
      }

      id = R.ViewIds.aiSummaryBtnIcon;
      ImageView aiSummaryBtnIcon = (ImageView) b_2.a(R.ViewIds.aiSummaryBtnIcon, rootView);
      if (aiSummaryBtnIcon == null) {
        break missingId;
      }

      id = R.ViewIds.aiSummaryBtnName;
      TextView aiSummaryBtnName = (TextView) b_2.a(R.ViewIds.aiSummaryBtnName, rootView);
      if (aiSummaryBtnName == null) {
        break missingId;
      }

      id = R.ViewIds.authorDetailsLay;
      RelativeLayout authorDetailsLay = (RelativeLayout) b_2.a(R.ViewIds.authorDetailsLay, rootView);
      if (authorDetailsLay == null) {
        break missingId;
      }

      id = R.ViewIds.breathWorkDesc;
      TextView breathWorkDesc = (TextView) b_2.a(R.ViewIds.breathWorkDesc, rootView);
      if (breathWorkDesc == null) {
        break missingId;
      }

      id = R.ViewIds.breathWorkNestedScroll;
      NestedScrollView breathWorkNestedScroll = (NestedScrollView) b_2.a(R.ViewIds.breathWorkNestedScroll, rootView);
      if (breathWorkNestedScroll == null) {
        break missingId;
      }

      id = R.ViewIds.button;
      AppCompatButton button = (AppCompatButton) b_2.a(R.ViewIds.button, rootView);
      if (button == null) {
        break missingId;
      }

      id = R.ViewIds.captionLay;
      RelativeLayout captionLay = (RelativeLayout) b_2.a(R.ViewIds.captionLay, rootView);
      if (captionLay == null) {
        break missingId;
      }

      id = R.ViewIds.constraintPlayer;
      ConstraintLayout constraintPlayer = (ConstraintLayout) b_2.a(R.ViewIds.constraintPlayer, rootView);
      if (constraintPlayer == null) {
        break missingId;
      }

      id = R.ViewIds.episodeAuthor;
      TextView episodeAuthor = (TextView) b_2.a(R.ViewIds.episodeAuthor, rootView);
      if (episodeAuthor == null) {
        break missingId;
      }

      id = R.ViewIds.episodeAuthorDescription;
      TextView episodeAuthorDescription = (TextView) b_2.a(R.ViewIds.episodeAuthorDescription, rootView);
      if (episodeAuthorDescription == null) {
        break missingId;
      }

      id = R.ViewIds.episodeAuthorImage;
      // The cast throws ClassCastException, not the missing-view error, if the view under this ID
      // has a different class.
      CircularImageView episodeAuthorImage = (CircularImageView) b_2.a(R.ViewIds.episodeAuthorImage, rootView);
      if (episodeAuthorImage == null) {
        break missingId;
      }

      id = R.ViewIds.episodePlayButton;
      RelativeLayout episodePlayButton = (RelativeLayout) b_2.a(R.ViewIds.episodePlayButton, rootView);
      if (episodePlayButton == null) {
        break missingId;
      }

      id = R.ViewIds.episodeRecyclerList;
      RecyclerView episodeRecyclerList = (RecyclerView) b_2.a(R.ViewIds.episodeRecyclerList, rootView);
      if (episodeRecyclerList == null) {
        break missingId;
      }

      id = R.ViewIds.episodeText;
      TextView episodeText = (TextView) b_2.a(R.ViewIds.episodeText, rootView);
      if (episodeText == null) {
        break missingId;
      }

      id = R.ViewIds.episodeTextNumberValue;
      TextView episodeTextNumberValue = (TextView) b_2.a(R.ViewIds.episodeTextNumberValue, rootView);
      if (episodeTextNumberValue == null) {
        break missingId;
      }

      id = R.ViewIds.episodeTitle;
      TextView episodeTitle = (TextView) b_2.a(R.ViewIds.episodeTitle, rootView);
      if (episodeTitle == null) {
        break missingId;
      }

      id = R.ViewIds.forwardIcon;
      ImageView forwardIcon = (ImageView) b_2.a(R.ViewIds.forwardIcon, rootView);
      if (forwardIcon == null) {
        break missingId;
      }

      id = R.ViewIds.forwardLayout;
      LinearLayout forwardLayout = (LinearLayout) b_2.a(R.ViewIds.forwardLayout, rootView);
      if (forwardLayout == null) {
        break missingId;
      }

      id = R.ViewIds.forwardText;
      TextView forwardText = (TextView) b_2.a(R.ViewIds.forwardText, rootView);
      if (forwardText == null) {
        break missingId;
      }

      id = R.ViewIds.imgExitFullScren;
      AppCompatImageView imgExitFullScren = (AppCompatImageView) b_2.a(R.ViewIds.imgExitFullScren, rootView);
      if (imgExitFullScren == null) {
        break missingId;
      }

      id = R.ViewIds.imgFreeUserBlock;
      ImageView imgFreeUserBlock = (ImageView) b_2.a(R.ViewIds.imgFreeUserBlock, rootView);
      if (imgFreeUserBlock == null) {
        break missingId;
      }

      id = R.ViewIds.imgFullScren;
      AppCompatImageView imgFullScren = (AppCompatImageView) b_2.a(R.ViewIds.imgFullScren, rootView);
      if (imgFullScren == null) {
        break missingId;
      }

      id = R.ViewIds.imgPipMode;
      AppCompatImageView imgPipMode = (AppCompatImageView) b_2.a(R.ViewIds.imgPipMode, rootView);
      if (imgPipMode == null) {
        break missingId;
      }

      id = R.ViewIds.imgPlayPauseIcon;
      ImageView imgPlayPauseIcon = (ImageView) b_2.a(R.ViewIds.imgPlayPauseIcon, rootView);
      if (imgPlayPauseIcon == null) {
        break missingId;
      }

      id = R.ViewIds.linearPlayer;
      LinearLayoutCompat linearPlayer = (LinearLayoutCompat) b_2.a(R.ViewIds.linearPlayer, rootView);
      if (linearPlayer == null) {
        break missingId;
      }

      id = R.ViewIds.loadingProgressBar;
      ProgressBar loadingProgressBar = (ProgressBar) b_2.a(R.ViewIds.loadingProgressBar, rootView);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // The root doubles as {@code mainLayout}. No lookup happens here, so {@code id} still holds
      // the previous ID and this step cannot break out.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.ViewIds.playButton;
      AppCompatImageView playButton = (AppCompatImageView) b_2.a(R.ViewIds.playButton, rootView);
      if (playButton == null) {
        break missingId;
      }

      id = R.ViewIds.playerThumbnail;
      ImageView playerThumbnail = (ImageView) b_2.a(R.ViewIds.playerThumbnail, rootView);
      if (playerThumbnail == null) {
        break missingId;
      }

      id = R.ViewIds.playerView;
      PlayerView playerView = (PlayerView) b_2.a(R.ViewIds.playerView, rootView);
      if (playerView == null) {
        break missingId;
      }

      id = R.ViewIds.rewindIcon;
      ImageView rewindIcon = (ImageView) b_2.a(R.ViewIds.rewindIcon, rootView);
      if (rewindIcon == null) {
        break missingId;
      }

      id = R.ViewIds.rewindLayout;
      LinearLayout rewindLayout = (LinearLayout) b_2.a(R.ViewIds.rewindLayout, rootView);
      if (rewindLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rewindText;
      TextView rewindText = (TextView) b_2.a(R.ViewIds.rewindText, rootView);
      if (rewindText == null) {
        break missingId;
      }

      id = R.ViewIds.rlFullScreenLayer;
      RelativeLayout rlFullScreenLayer = (RelativeLayout) b_2.a(R.ViewIds.rlFullScreenLayer, rootView);
      if (rlFullScreenLayer == null) {
        break missingId;
      }

      id = R.ViewIds.stickyBackButton;
      ImageView stickyBackButton = (ImageView) b_2.a(R.ViewIds.stickyBackButton, rootView);
      if (stickyBackButton == null) {
        break missingId;
      }

      // The field is named stickyToolbar but the layout ID is sticky_toolbar, so a missing toolbar
      // is reported as sticky_toolbar. Renaming either side must keep this R reference in step
      // with the layout.
      id = R.ViewIds.sticky_toolbar;
      Toolbar stickyToolbar = (Toolbar) b_2.a(R.ViewIds.sticky_toolbar, rootView);
      if (stickyToolbar == null) {
        break missingId;
      }

      id = R.ViewIds.titleBarTxt;
      TextView titleBarTxt = (TextView) b_2.a(R.ViewIds.titleBarTxt, rootView);
      if (titleBarTxt == null) {
        break missingId;
      }

      id = R.ViewIds.transcriptBtn;
      RelativeLayout transcriptBtn = (RelativeLayout) b_2.a(R.ViewIds.transcriptBtn, rootView);
      if (transcriptBtn == null) {
        break missingId;
      }

      id = R.ViewIds.transcriptBtnName;
      TextView transcriptBtnName = (TextView) b_2.a(R.ViewIds.transcriptBtnName, rootView);
      if (transcriptBtnName == null) {
        break missingId;
      }

      id = R.ViewIds.transcriptOverlay;
      // No cast here, so a view of any class with this ID satisfies the lookup.
      View transcriptOverlay = b_2.a(R.ViewIds.transcriptOverlay, rootView);
      if (transcriptOverlay == null) {
        break missingId;
      }

      id = R.ViewIds.transcriptScroll;
      ScrollView transcriptScroll = (ScrollView) b_2.a(R.ViewIds.transcriptScroll, rootView);
      if (transcriptScroll == null) {
        break missingId;
      }

      id = R.ViewIds.transcriptTxt;
      TextView transcriptTxt = (TextView) b_2.a(R.ViewIds.transcriptTxt, rootView);
      if (transcriptTxt == null) {
        break missingId;
      }

      id = R.ViewIds.txtPlayButton;
      TextView txtPlayButton = (TextView) b_2.a(R.ViewIds.txtPlayButton, rootView);
      if (txtPlayButton == null) {
        break missingId;
      }

      id = R.ViewIds.txtTranscript;
      TextView txtTranscript = (TextView) b_2.a(R.ViewIds.txtTranscript, rootView);
      if (txtTranscript == null) {
        break missingId;
      }

      id = R.ViewIds.txtUnlockDes;
      AppCompatTextView txtUnlockDes = (AppCompatTextView) b_2.a(R.ViewIds.txtUnlockDes, rootView);
      if (txtUnlockDes == null) {
        break missingId;
      }

      id = R.ViewIds.wisdomTitle;
      TextView wisdomTitle = (TextView) b_2.a(R.ViewIds.wisdomTitle, rootView);
      if (wisdomTitle == null) {
        break missingId;
      }

      // Most neighbouring arguments share a type (TextView, ImageView, RelativeLayout), so a
      // reordering still compiles but silently binds the wrong view to a field. Keep this list in
      // the constructor's parameter order.
      return new ActivityWisdomPlayDetailBinding((RelativeLayout) rootView, ViewAiSummary,
          aiSummaryBtnIcon, aiSummaryBtnName, authorDetailsLay, breathWorkDesc,
          breathWorkNestedScroll, button, captionLay, constraintPlayer, episodeAuthor,
          episodeAuthorDescription, episodeAuthorImage, episodePlayButton, episodeRecyclerList,
          episodeText, episodeTextNumberValue, episodeTitle, forwardIcon, forwardLayout,
          forwardText, imgExitFullScren, imgFreeUserBlock, imgFullScren, imgPipMode,
          imgPlayPauseIcon, linearPlayer, loadingProgressBar, mainLayout, playButton,
          playerThumbnail, playerView, rewindIcon, rewindLayout, rewindText, rlFullScreenLayer,
          stickyBackButton, stickyToolbar, titleBarTxt, transcriptBtn, transcriptBtnName,
          transcriptOverlay, transcriptScroll, transcriptTxt, txtPlayButton, txtTranscript,
          txtUnlockDes, wisdomTitle);
    }
    // Reached only after a break, so {@code id} holds the ID that failed. The resource name is in
    // package:id/name form, e.g. "...:id/wisdomTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
