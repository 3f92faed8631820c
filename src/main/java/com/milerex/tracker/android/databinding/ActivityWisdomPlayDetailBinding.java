/*
 * Wraps the inflated activity_wisdom_play_detail layout in one object that holds typed references
 * to its root and to each child view it looks up by ID. The two inflate overloads build the view
 * tree and hand it to bind, and an already inflated root can also be passed to bind directly. bind
 * walks the IDs in a fixed order, casts each found view to its field's type and stops at the first
 * ID with no view, then throws with that ID's resource name. A binding is constructed only after
 * every lookup succeeds, so every public field of a returned instance is non-null and mainLayout
 * is the same object as the root.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the {@code activity_wisdom_play_detail.xml} layout.
 */
public final class ActivityWisdomPlayDetailBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind stores the same instance in mainLayout.
   */
  private final RelativeLayout rootView;

  /**
   * The field name matches the XML ID R.id.ViewAiSummary exactly, leading capital included, so
   * renaming the ID in the layout changes this field's name too.
   */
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

  /**
   * Typed as the app's own CircularImageView, so the view with this ID must be that class or a
   * subclass, or the cast in bind fails.
   */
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

  /**
   * Bound to the ID sticky_toolbar rather than an ID spelled like the field, so a missing toolbar
   * is reported as sticky_toolbar.
   */
  public final Toolbar stickyToolbar;

  public final TextView titleBarTxt;

  public final RelativeLayout transcriptBtn;

  public final TextView transcriptBtnName;

  /**
   * Declared as plain View, so any view class may carry this ID; bind stores it without a cast.
   */
  public final View transcriptOverlay;

  public final ScrollView transcriptScroll;

  public final TextView transcriptTxt;

  public final TextView txtPlayButton;

  public final TextView txtTranscript;

  public final AppCompatTextView txtUnlockDes;

  public final TextView wisdomTitle;

  /**
   * Private and reached only from bind, which passes a non-null view for every parameter; the
   * argument order must match this parameter list exactly, because many neighbouring parameters
   * share a type and a swap would still compile.
   */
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
   * Inflates with no parent, so the root's layout params are not resolved against a container and
   * nothing is attached.
   */
  public static ActivityWisdomPlayDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWisdomPlayDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; when
    // attachToParent is true, the view is added by the explicit addView below, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_wisdom_play_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById call searches the tree separately, so the cost grows with the number of
   * IDs times the tree size; callers should keep the returned binding instead of calling bind
   * again to reach a view.
   */
  public static ActivityWisdomPlayDetailBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, when a lookup returns null, the exception below
      // reports the ID that failed rather than an earlier one.
      id = R.id.ViewAiSummary;
      RelativeLayout ViewAiSummary = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ViewAiSummary);
      if (ViewAiSummary == null) {
        break missingId;
      }

      id = R.id.aiSummaryBtnIcon;
      ImageView aiSummaryBtnIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.aiSummaryBtnIcon);
      if (aiSummaryBtnIcon == null) {
        break missingId;
      }

      id = R.id.aiSummaryBtnName;
      TextView aiSummaryBtnName = (TextView) ViewBindings.findChildViewById(rootView, R.id.aiSummaryBtnName);
      if (aiSummaryBtnName == null) {
        break missingId;
      }

      id = R.id.authorDetailsLay;
      RelativeLayout authorDetailsLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.authorDetailsLay);
      if (authorDetailsLay == null) {
        break missingId;
      }

      id = R.id.breathWorkDesc;
      TextView breathWorkDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.breathWorkDesc);
      if (breathWorkDesc == null) {
        break missingId;
      }

      id = R.id.breathWorkNestedScroll;
      // NestedScrollView is not a subclass of ScrollView, so this view and transcriptScroll below
      // must each use exactly the class their field declares; swapping them in the layout makes
      // one of the casts throw ClassCastException.
      NestedScrollView breathWorkNestedScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.breathWorkNestedScroll);
      if (breathWorkNestedScroll == null) {
        break missingId;
      }

      id = R.id.button;
      // Shares the ID name button with other layouts, which causes no clash, because the search
      // covers only the tree under this rootView.
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        break missingId;
      }

      id = R.id.captionLay;
      RelativeLayout captionLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.captionLay);
      if (captionLay == null) {
        break missingId;
      }

      id = R.id.constraintPlayer;
      ConstraintLayout constraintPlayer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintPlayer);
      if (constraintPlayer == null) {
        break missingId;
      }

      id = R.id.episodeAuthor;
      TextView episodeAuthor = (TextView) ViewBindings.findChildViewById(rootView, R.id.episodeAuthor);
      if (episodeAuthor == null) {
        break missingId;
      }

      id = R.id.episodeAuthorDescription;
      TextView episodeAuthorDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.episodeAuthorDescription);
      if (episodeAuthorDescription == null) {
        break missingId;
      }

      id = R.id.episodeAuthorImage;
      // Casts to CircularImageView; if the layout places a plain ImageView under this ID, the cast
      // throws ClassCastException instead of reaching the missing-view branch.
      CircularImageView episodeAuthorImage = (CircularImageView) ViewBindings.findChildViewById(rootView, R.id.episodeAuthorImage);
      if (episodeAuthorImage == null) {
        break missingId;
      }

      id = R.id.episodePlayButton;
      RelativeLayout episodePlayButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.episodePlayButton);
      if (episodePlayButton == null) {
        break missingId;
      }

      id = R.id.episodeRecyclerList;
      // bind only locates the list; nothing here gives it an adapter or a layout manager.
      RecyclerView episodeRecyclerList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.episodeRecyclerList);
      if (episodeRecyclerList == null) {
        break missingId;
      }

      id = R.id.episodeText;
      TextView episodeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.episodeText);
      if (episodeText == null) {
        break missingId;
      }

      id = R.id.episodeTextNumberValue;
      TextView episodeTextNumberValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.episodeTextNumberValue);
      if (episodeTextNumberValue == null) {
        break missingId;
      }

      id = R.id.episodeTitle;
      TextView episodeTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.episodeTitle);
      if (episodeTitle == null) {
        break missingId;
      }

      id = R.id.forwardIcon;
      // Plain ImageView fields accept an AppCompatImageView too, because that class extends
      // ImageView; the AppCompatImageView fields, such as imgExitFullScren below, reject a plain
      // ImageView.
      ImageView forwardIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.forwardIcon);
      if (forwardIcon == null) {
        break missingId;
      }

      id = R.id.forwardLayout;
      LinearLayout forwardLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.forwardLayout);
      if (forwardLayout == null) {
        break missingId;
      }

      id = R.id.forwardText;
      TextView forwardText = (TextView) ViewBindings.findChildViewById(rootView, R.id.forwardText);
      if (forwardText == null) {
        break missingId;
      }

      id = R.id.imgExitFullScren;
      AppCompatImageView imgExitFullScren = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgExitFullScren);
      if (imgExitFullScren == null) {
        break missingId;
      }

      id = R.id.imgFreeUserBlock;
      // When a lookup fails, the lookups after it are never run; for example, if imgFreeUserBlock
      // and playerView are both absent, only imgFreeUserBlock appears in the message.
      ImageView imgFreeUserBlock = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgFreeUserBlock);
      if (imgFreeUserBlock == null) {
        break missingId;
      }

      id = R.id.imgFullScren;
      AppCompatImageView imgFullScren = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgFullScren);
      if (imgFullScren == null) {
        break missingId;
      }

      id = R.id.imgPipMode;
      AppCompatImageView imgPipMode = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgPipMode);
      if (imgPipMode == null) {
        break missingId;
      }

      id = R.id.imgPlayPauseIcon;
      ImageView imgPlayPauseIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgPlayPauseIcon);
      if (imgPlayPauseIcon == null) {
        break missingId;
      }

      id = R.id.linearPlayer;
      // LinearLayoutCompat does not extend LinearLayout, so this ID needs the compat class, while
      // forwardLayout and rewindLayout need the framework LinearLayout.
      LinearLayoutCompat linearPlayer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.linearPlayer);
      if (linearPlayer == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loadingProgressBar);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // The root is the main layout, so it is cast here instead of being searched for; because it
      // needs no lookup, id is left unchanged, and a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.playButton;
      AppCompatImageView playButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.playButton);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.playerThumbnail;
      ImageView playerThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, R.id.playerThumbnail);
      if (playerThumbnail == null) {
        break missingId;
      }

      id = R.id.playerView;
      // The cast requires a media3 PlayerView; the binding holds only the view, and no player is
      // created or attached here.
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.playerView);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rewindIcon;
      ImageView rewindIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.rewindIcon);
      if (rewindIcon == null) {
        break missingId;
      }

      id = R.id.rewindLayout;
      LinearLayout rewindLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.rewindLayout);
      if (rewindLayout == null) {
        break missingId;
      }

      id = R.id.rewindText;
      TextView rewindText = (TextView) ViewBindings.findChildViewById(rootView, R.id.rewindText);
      if (rewindText == null) {
        break missingId;
      }

      id = R.id.rlFullScreenLayer;
      RelativeLayout rlFullScreenLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlFullScreenLayer);
      if (rlFullScreenLayer == null) {
        break missingId;
      }

      id = R.id.stickyBackButton;
      ImageView stickyBackButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.stickyBackButton);
      if (stickyBackButton == null) {
        break missingId;
      }

      id = R.id.sticky_toolbar;
      // The ID constant is sticky_toolbar, so both id and the error message use that name and not
      // stickyToolbar.
      Toolbar stickyToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.sticky_toolbar);
      if (stickyToolbar == null) {
        break missingId;
      }

      id = R.id.titleBarTxt;
      TextView titleBarTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleBarTxt);
      if (titleBarTxt == null) {
        break missingId;
      }

      id = R.id.transcriptBtn;
      RelativeLayout transcriptBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.transcriptBtn);
      if (transcriptBtn == null) {
        break missingId;
      }

      id = R.id.transcriptBtnName;
      TextView transcriptBtnName = (TextView) ViewBindings.findChildViewById(rootView, R.id.transcriptBtnName);
      if (transcriptBtnName == null) {
        break missingId;
      }

      id = R.id.transcriptOverlay;
      // No cast is applied, so only a missing view, never a wrong view class, can stop the lookup
      // at this ID.
      View transcriptOverlay = ViewBindings.findChildViewById(rootView, R.id.transcriptOverlay);
      if (transcriptOverlay == null) {
        break missingId;
      }

      id = R.id.transcriptScroll;
      ScrollView transcriptScroll = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.transcriptScroll);
      if (transcriptScroll == null) {
        break missingId;
      }

      id = R.id.transcriptTxt;
      TextView transcriptTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.transcriptTxt);
      if (transcriptTxt == null) {
        break missingId;
      }

      id = R.id.txtPlayButton;
      TextView txtPlayButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtPlayButton);
      if (txtPlayButton == null) {
        break missingId;
      }

      id = R.id.txtTranscript;
      TextView txtTranscript = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTranscript);
      if (txtTranscript == null) {
        break missingId;
      }

      id = R.id.txtUnlockDes;
      // The field is typed AppCompatTextView, so the view with this ID must be that class or a
      // subclass; a framework TextView there fails the cast.
      AppCompatTextView txtUnlockDes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtUnlockDes);
      if (txtUnlockDes == null) {
        break missingId;
      }

      id = R.id.wisdomTitle;
      TextView wisdomTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.wisdomTitle);
      if (wisdomTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned a view; the root is cast again for the
      // rootView parameter and passed once more as mainLayout, so both fields refer to the same
      // object.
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
    // Reached only through a break, so id names the first absent view in lookup order;
    // getResourceName turns it into a full resource name for the message, and the exception type
    // is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
