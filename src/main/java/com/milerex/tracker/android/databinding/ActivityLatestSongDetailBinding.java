/*
 * Binds the views of the activity_latest_song_detail layout to typed, non-null fields. Callers get
 * an instance from either inflate overload, which builds the view tree and passes its root to
 * bind, or from bind directly on a tree that already exists. bind looks up every child ID in a
 * fixed order and builds the holder only when all of them resolve. If any one is absent, bind
 * throws, naming the first missing ID. The fields are final, so the view references held by an
 * instance never change after the private constructor sets them.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

/**
 * Holds one reference per looked-up child view plus the layout root. Instances come only from the
 * static factories because the constructor is private, so every instance that exists has passed
 * the lookups in bind.
 */
public final class ActivityLatestSongDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied root to RelativeLayout, so a layout whose top
   * element is another type fails there with ClassCastException rather than producing an instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is non-null for any instance, because bind stops with an exception
   * before construction if its lookup returns null. Callers can therefore use these fields without
   * null checks.
   */
  @NonNull
  public final TextView authDes;

  @NonNull
  public final CircularImageView authImage;

  @NonNull
  public final TextView authName;

  @NonNull
  public final LinearLayout authorC;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout bottomHolder;

  @NonNull
  public final TextView download;

  /**
   * Declared as plain View, so any widget type under this ID is accepted. Only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View grdTop;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgPlayIcon;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout layDownload;

  @NonNull
  public final LinearLayout layFav;

  @NonNull
  public final LinearLayout layImage;

  @NonNull
  public final LinearLayout layPlaylist;

  @NonNull
  public final TextView layShare;

  @NonNull
  public final LinearLayout llAddToShortcut;

  @NonNull
  public final LinearLayout llBottomLayer;

  @NonNull
  public final LinearLayout llCountLayter;

  @NonNull
  public final TextView lyrics;

  @NonNull
  public final TextView pause;

  @NonNull
  public final ImageView pauseButton;

  @NonNull
  public final ProgressBar pbDownloadStatus;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView preview;

  @NonNull
  public final NestedScrollView scrollParent;

  @NonNull
  public final TextView songDuration;

  @NonNull
  public final ImageView songImage;

  @NonNull
  public final TextView songdes;

  @NonNull
  public final TextView songname;

  @NonNull
  public final LinearLayout startsession;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView totalMyplay;

  @NonNull
  public final TextView totalPlay;

  @NonNull
  public final TextView tvPlaylist;

  @NonNull
  public final TextView tvstartsession;

  @NonNull
  public final TextView txtAllPlays;

  @NonNull
  public final TextView txtArtistTitle;

  @NonNull
  public final TextView txtShortcut;

  @NonNull
  public final TextView txtSubcription;

  @NonNull
  public final TextView txtYourPlays;

  /**
   * Performs no checks of its own and relies on bind having resolved every argument. Callers
   * outside this class cannot reach it.
   */
  private ActivityLatestSongDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView authDes, @NonNull CircularImageView authImage, @NonNull TextView authName,
      @NonNull LinearLayout authorC, @NonNull ImageView back, @NonNull FrameLayout bottomHolder,
      @NonNull TextView download, @NonNull View grdTop, @NonNull ImageView imgBg,
      @NonNull ImageView imgDownload, @NonNull ImageView imgFav, @NonNull ImageView imgMenu,
      @NonNull ImageView imgPlayIcon, @NonNull LinearLayout layBottom,
      @NonNull LinearLayout layDownload, @NonNull LinearLayout layFav,
      @NonNull LinearLayout layImage, @NonNull LinearLayout layPlaylist, @NonNull TextView layShare,
      @NonNull LinearLayout llAddToShortcut, @NonNull LinearLayout llBottomLayer,
      @NonNull LinearLayout llCountLayter, @NonNull TextView lyrics, @NonNull TextView pause,
      @NonNull ImageView pauseButton, @NonNull ProgressBar pbDownloadStatus,
      @NonNull ImageView playButton, @NonNull TextView preview,
      @NonNull NestedScrollView scrollParent, @NonNull TextView songDuration,
      @NonNull ImageView songImage, @NonNull TextView songdes, @NonNull TextView songname,
      @NonNull LinearLayout startsession, @NonNull RelativeLayout topLayout,
      @NonNull TextView totalMyplay, @NonNull TextView totalPlay, @NonNull TextView tvPlaylist,
      @NonNull TextView tvstartsession, @NonNull TextView txtAllPlays,
      @NonNull TextView txtArtistTitle, @NonNull TextView txtShortcut,
      @NonNull TextView txtSubcription, @NonNull TextView txtYourPlays) {
    // Each final field is assigned exactly once, here. The order of these assignments has no
    // effect.
    this.rootView = rootView;
    this.authDes = authDes;
    this.authImage = authImage;
    this.authName = authName;
    this.authorC = authorC;
    this.back = back;
    this.bottomHolder = bottomHolder;
    this.download = download;
    this.grdTop = grdTop;
    this.imgBg = imgBg;
    this.imgDownload = imgDownload;
    this.imgFav = imgFav;
    this.imgMenu = imgMenu;
    this.imgPlayIcon = imgPlayIcon;
    this.layBottom = layBottom;
    this.layDownload = layDownload;
    this.layFav = layFav;
    this.layImage = layImage;
    this.layPlaylist = layPlaylist;
    this.layShare = layShare;
    this.llAddToShortcut = llAddToShortcut;
    this.llBottomLayer = llBottomLayer;
    this.llCountLayter = llCountLayter;
    this.lyrics = lyrics;
    this.pause = pause;
    this.pauseButton = pauseButton;
    this.pbDownloadStatus = pbDownloadStatus;
    this.playButton = playButton;
    this.preview = preview;
    this.scrollParent = scrollParent;
    this.songDuration = songDuration;
    this.songImage = songImage;
    this.songdes = songdes;
    this.songname = songname;
    this.startsession = startsession;
    this.topLayout = topLayout;
    this.totalMyplay = totalMyplay;
    this.totalPlay = totalPlay;
    this.tvPlaylist = tvPlaylist;
    this.tvstartsession = tvstartsession;
    this.txtAllPlays = txtAllPlays;
    this.txtArtistTitle = txtArtistTitle;
    this.txtShortcut = txtShortcut;
    this.txtSubcription = txtSubcription;
    this.txtYourPlays = txtYourPlays;
  }

  /**
   * Returns the same RelativeLayout on every call, namely the root that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree detached, with no parent and no attachment. The caller is then responsible for
   * placing getRoot() into a window or container.
   */
  @NonNull
  public static ActivityLatestSongDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the body calls parent.addView on
   * it. When attachToParent is false, parent may be null and is only handed to the inflater.
   */
  @NonNull
  public static ActivityLatestSongDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true, so the inflater returns the
    // layout's own root and not the parent. bind needs that root, since it casts it to
    // RelativeLayout and searches beneath it. A non-null parent still lets the inflater build
    // LayoutParams for the root from its layout attributes.
    View root = inflater.inflate(R.layout.activity_latest_song_detail, parent, false);
    if (attachToParent) {
      // Attaches manually after inflation. ViewGroup.addView(View) appends the root as the last
      // child and uses the LayoutParams the inflater already set on it.
      parent.addView(root);
    }
    // Any missing or mistyped child surfaces here as an exception from bind, after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required IDs with compatible types, and whose own
   * type is RelativeLayout. Throws NullPointerException if an ID is absent, and ClassCastException
   * if a view has the wrong type.
   */
  @NonNull
  public static ActivityLatestSongDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below. Each step
    // stores its ID in id before searching, so after a break, id holds the ID that was not found.
    // Lookups run in this fixed order, so when several views are missing only the first is
    // reported. For example, if authDes is found but authImage is not, id holds R.id.authImage and
    // none of the remaining lookups run.
    missingId: {
      id = R.id.authDes;
      // Searches within rootView for a view with this ID and returns null when none exists. The
      // null check below turns that into the missing-ID failure.
      TextView authDes = ViewBindings.findChildViewById(rootView, id);
      if (authDes == null) {
        break missingId;
      }

      id = R.id.authImage;
      CircularImageView authImage = ViewBindings.findChildViewById(rootView, id);
      if (authImage == null) {
        break missingId;
      }

      id = R.id.authName;
      TextView authName = ViewBindings.findChildViewById(rootView, id);
      if (authName == null) {
        break missingId;
      }

      id = R.id.authorC;
      LinearLayout authorC = ViewBindings.findChildViewById(rootView, id);
      if (authorC == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomHolder;
      FrameLayout bottomHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomHolder == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.grdTop;
      // No specific type is required here, so this lookup fails only when the ID is absent
      // altogether.
      View grdTop = ViewBindings.findChildViewById(rootView, id);
      if (grdTop == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.imgFav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.imgPlayIcon;
      ImageView imgPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayIcon == null) {
        break missingId;
      }

      id = R.id.layBottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layDownload;
      LinearLayout layDownload = ViewBindings.findChildViewById(rootView, id);
      if (layDownload == null) {
        break missingId;
      }

      id = R.id.layFav;
      LinearLayout layFav = ViewBindings.findChildViewById(rootView, id);
      if (layFav == null) {
        break missingId;
      }

      id = R.id.layImage;
      LinearLayout layImage = ViewBindings.findChildViewById(rootView, id);
      if (layImage == null) {
        break missingId;
      }

      id = R.id.layPlaylist;
      LinearLayout layPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (layPlaylist == null) {
        break missingId;
      }

      id = R.id.layShare;
      TextView layShare = ViewBindings.findChildViewById(rootView, id);
      if (layShare == null) {
        break missingId;
      }

      id = R.id.llAddToShortcut;
      LinearLayout llAddToShortcut = ViewBindings.findChildViewById(rootView, id);
      if (llAddToShortcut == null) {
        break missingId;
      }

      id = R.id.llBottomLayer;
      LinearLayout llBottomLayer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayer == null) {
        break missingId;
      }

      id = R.id.llCountLayter;
      LinearLayout llCountLayter = ViewBindings.findChildViewById(rootView, id);
      if (llCountLayter == null) {
        break missingId;
      }

      id = R.id.lyrics;
      TextView lyrics = ViewBindings.findChildViewById(rootView, id);
      if (lyrics == null) {
        break missingId;
      }

      id = R.id.pause;
      TextView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.pauseButton;
      ImageView pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.pbDownloadStatus;
      // The progress bar must be an android.widget.ProgressBar or a subclass of it, or the
      // assignment throws ClassCastException.
      ProgressBar pbDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadStatus == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.preview;
      TextView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.scrollParent;
      // Requires the androidx NestedScrollView class. A platform ScrollView under this ID would
      // fail the implicit cast on assignment.
      NestedScrollView scrollParent = ViewBindings.findChildViewById(rootView, id);
      if (scrollParent == null) {
        break missingId;
      }

      id = R.id.songDuration;
      TextView songDuration = ViewBindings.findChildViewById(rootView, id);
      if (songDuration == null) {
        break missingId;
      }

      id = R.id.songImage;
      ImageView songImage = ViewBindings.findChildViewById(rootView, id);
      if (songImage == null) {
        break missingId;
      }

      id = R.id.songdes;
      TextView songdes = ViewBindings.findChildViewById(rootView, id);
      if (songdes == null) {
        break missingId;
      }

      id = R.id.songname;
      TextView songname = ViewBindings.findChildViewById(rootView, id);
      if (songname == null) {
        break missingId;
      }

      id = R.id.startsession;
      LinearLayout startsession = ViewBindings.findChildViewById(rootView, id);
      if (startsession == null) {
        break missingId;
      }

      id = R.id.topLayout;
      // topLayout is a RelativeLayout found beneath the root and is a separate view from rootView
      // itself.
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.totalMyplay;
      TextView totalMyplay = ViewBindings.findChildViewById(rootView, id);
      if (totalMyplay == null) {
        break missingId;
      }

      id = R.id.totalPlay;
      TextView totalPlay = ViewBindings.findChildViewById(rootView, id);
      if (totalPlay == null) {
        break missingId;
      }

      id = R.id.tvPlaylist;
      TextView tvPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylist == null) {
        break missingId;
      }

      id = R.id.tvstartsession;
      TextView tvstartsession = ViewBindings.findChildViewById(rootView, id);
      if (tvstartsession == null) {
        break missingId;
      }

      id = R.id.txtAllPlays;
      TextView txtAllPlays = ViewBindings.findChildViewById(rootView, id);
      if (txtAllPlays == null) {
        break missingId;
      }

      id = R.id.txtArtistTitle;
      TextView txtArtistTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtArtistTitle == null) {
        break missingId;
      }

      id = R.id.txtShortcut;
      TextView txtShortcut = ViewBindings.findChildViewById(rootView, id);
      if (txtShortcut == null) {
        break missingId;
      }

      id = R.id.txtSubcription;
      TextView txtSubcription = ViewBindings.findChildViewById(rootView, id);
      if (txtSubcription == null) {
        break missingId;
      }

      id = R.id.txtYourPlays;
      TextView txtYourPlays = ViewBindings.findChildViewById(rootView, id);
      if (txtYourPlays == null) {
        break missingId;
      }

      // Reached only when all 44 lookups succeeded. The cast of rootView is the last check, so a
      // root of the wrong type is reported only after every child was found. The argument order
      // must match the constructor's parameter order exactly, because many parameters share a type
      // and a swap would still compile.
      return new ActivityLatestSongDetailBinding((RelativeLayout) rootView, authDes, authImage,
          authName, authorC, back, bottomHolder, download, grdTop, imgBg, imgDownload, imgFav,
          imgMenu, imgPlayIcon, layBottom, layDownload, layFav, layImage, layPlaylist, layShare,
          llAddToShortcut, llBottomLayer, llCountLayter, lyrics, pause, pauseButton,
          pbDownloadStatus, playButton, preview, scrollParent, songDuration, songImage, songdes,
          songname, startsession, topLayout, totalMyplay, totalPlay, tvPlaylist, tvstartsession,
          txtAllPlays, txtArtistTitle, txtShortcut, txtSubcription, txtYourPlays);
    }
    // Reached only through a break, with id holding the first unresolved ID. getResourceName turns
    // the integer into its full name of the form package:id/entry, for example one ending in
    // id/authImage, which is easier to read in a crash report than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the failure as a NullPointerException whose message names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
