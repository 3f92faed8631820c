/*
 * Gives typed access to the views of the activity_playlist_detail layout, whose root is a
 * CoordinatorLayout. The two inflate methods inflate that layout and pass the root to bind. bind
 * looks up each required child by id, in declaration order, and builds the object only after all
 * of them are found. The first id with no matching view ends the call with a NullPointerException
 * that carries that id's resource name, so there is never an object with some fields unset. The
 * fields are public and final, so code holding an instance reads them directly and cannot reassign
 * them.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.milerex.tracker.android.R;

/**
 * Each public field is a child view found under the root by id. The root itself is kept privately
 * and exposed through getRoot.
 */
public final class ActivityPlaylistDetailBinding implements ViewBinding {
  /**
   * The root of the layout. bind casts the view it is given to CoordinatorLayout, so binding a
   * view of any other type fails with a ClassCastException after all the child lookups have
   * already succeeded.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView download;

  /**
   * Declared as EditText, unlike the plain TextView fields, so callers can read and change its
   * editable text directly.
   */
  @NonNull
  public final EditText edtPlaylistName;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBackNavigation;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgPlayIcon;

  /**
   * Despite its name, this field's type is RelativeLayout, and bind looks it up as one. Code that
   * treats it as an ImageView will not compile.
   */
  @NonNull
  public final RelativeLayout imgStartSession;

  @NonNull
  public final ImageView imgTopBackground;

  @NonNull
  public final LinearLayout layAddshortcut;

  @NonNull
  public final LinearLayout layDownload;

  @NonNull
  public final LinearLayout layMore;

  @NonNull
  public final LinearLayout layPlaylist;

  @NonNull
  public final LinearLayout layShare;

  @NonNull
  public final LinearLayout llAddMusic;

  @NonNull
  public final LinearLayout llSessionLayer;

  /**
   * A ProgressBar. The binding only holds the reference and sets no progress value itself.
   */
  @NonNull
  public final ProgressBar pbDownloadStatus;

  @NonNull
  public final RelativeLayout rlAddMusicLayer;

  @NonNull
  public final RelativeLayout rlMenuLayer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Looked up with R.id.toolbar_layout, not an id matching the field name. If it is missing, the
   * exception message names toolbar_layout.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvPlaylist;

  @NonNull
  public final TextView txtAddMusic;

  @NonNull
  public final TextView txtDurationCount;

  @NonNull
  public final TextView txtEditPlaylist;

  @NonNull
  public final TextView txtPlaylistName;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtShortcut;

  @NonNull
  public final TextView txtSubcription;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned a
   * non-null view. It copies each argument into the field of the same name and checks nothing
   * itself.
   */
  private ActivityPlaylistDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView download, @NonNull EditText edtPlaylistName,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imgBack,
      @NonNull ImageView imgBackNavigation, @NonNull ImageView imgDownload,
      @NonNull ImageView imgPlayIcon, @NonNull RelativeLayout imgStartSession,
      @NonNull ImageView imgTopBackground, @NonNull LinearLayout layAddshortcut,
      @NonNull LinearLayout layDownload, @NonNull LinearLayout layMore,
      @NonNull LinearLayout layPlaylist, @NonNull LinearLayout layShare,
      @NonNull LinearLayout llAddMusic, @NonNull LinearLayout llSessionLayer,
      @NonNull ProgressBar pbDownloadStatus, @NonNull RelativeLayout rlAddMusicLayer,
      @NonNull RelativeLayout rlMenuLayer, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvPlaylist,
      @NonNull TextView txtAddMusic, @NonNull TextView txtDurationCount,
      @NonNull TextView txtEditPlaylist, @NonNull TextView txtPlaylistName,
      @NonNull TextView txtSave, @NonNull TextView txtShortcut, @NonNull TextView txtSubcription) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.download = download;
    this.edtPlaylistName = edtPlaylistName;
    this.frameLayout = frameLayout;
    this.imgBack = imgBack;
    this.imgBackNavigation = imgBackNavigation;
    this.imgDownload = imgDownload;
    this.imgPlayIcon = imgPlayIcon;
    this.imgStartSession = imgStartSession;
    this.imgTopBackground = imgTopBackground;
    this.layAddshortcut = layAddshortcut;
    this.layDownload = layDownload;
    this.layMore = layMore;
    this.layPlaylist = layPlaylist;
    this.layShare = layShare;
    this.llAddMusic = llAddMusic;
    this.llSessionLayer = llSessionLayer;
    this.pbDownloadStatus = pbDownloadStatus;
    this.rlAddMusicLayer = rlAddMusicLayer;
    this.rlMenuLayer = rlMenuLayer;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvPlaylist = tvPlaylist;
    this.txtAddMusic = txtAddMusic;
    this.txtDurationCount = txtDurationCount;
    this.txtEditPlaylist = txtEditPlaylist;
    this.txtPlaylistName = txtPlaylistName;
    this.txtSave = txtSave;
    this.txtShortcut = txtShortcut;
    this.txtSubcription = txtSubcription;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout instance on every call. Use this view, not a new
    // inflation, when setting an activity's content, so the fields refer to views that are
    // actually on screen.
    return rootView;
  }

  @NonNull
  public static ActivityPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root therefore has no LayoutParams from a
    // container until the caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent, if given, only supplies LayoutParams for the
    // inflated root. When attachToParent is true, the addView call below does the attaching, so
    // parent must then be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_playlist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so the lookups search the same tree that is now inside the
    // parent.
    return bind(root);
  }

  /**
   * Resolves the layout's children against rootView, which must already be an inflated
   * activity_playlist_detail tree. A view tree from another layout usually stops at the first id
   * it lacks.
   */
  @NonNull
  public static ActivityPlaylistDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Leaving this block by break is the only way to reach the exception below, because the
    // block's last statement returns. The value left in id decides which view the error message
    // names.
    missingId: {
      // The first lookup. If the app bar is missing, no other view is searched for, and the
      // message names appBar.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.edtPlaylistName;
      EditText edtPlaylistName = ViewBindings.findChildViewById(rootView, id);
      if (edtPlaylistName == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBackNavigation;
      ImageView imgBackNavigation = ViewBindings.findChildViewById(rootView, id);
      if (imgBackNavigation == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.imgPlayIcon;
      ImageView imgPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayIcon == null) {
        break missingId;
      }

      // The local type matches the field. If the layout declares this id on a view that is not a
      // RelativeLayout, the assignment fails with a ClassCastException rather than the
      // missing-view exception.
      id = R.id.imgStartSession;
      RelativeLayout imgStartSession = ViewBindings.findChildViewById(rootView, id);
      if (imgStartSession == null) {
        break missingId;
      }

      id = R.id.imgTopBackground;
      ImageView imgTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBackground == null) {
        break missingId;
      }

      id = R.id.layAddshortcut;
      LinearLayout layAddshortcut = ViewBindings.findChildViewById(rootView, id);
      if (layAddshortcut == null) {
        break missingId;
      }

      id = R.id.layDownload;
      LinearLayout layDownload = ViewBindings.findChildViewById(rootView, id);
      if (layDownload == null) {
        break missingId;
      }

      id = R.id.layMore;
      LinearLayout layMore = ViewBindings.findChildViewById(rootView, id);
      if (layMore == null) {
        break missingId;
      }

      id = R.id.layPlaylist;
      LinearLayout layPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (layPlaylist == null) {
        break missingId;
      }

      id = R.id.layShare;
      LinearLayout layShare = ViewBindings.findChildViewById(rootView, id);
      if (layShare == null) {
        break missingId;
      }

      id = R.id.llAddMusic;
      LinearLayout llAddMusic = ViewBindings.findChildViewById(rootView, id);
      if (llAddMusic == null) {
        break missingId;
      }

      id = R.id.llSessionLayer;
      LinearLayout llSessionLayer = ViewBindings.findChildViewById(rootView, id);
      if (llSessionLayer == null) {
        break missingId;
      }

      id = R.id.pbDownloadStatus;
      ProgressBar pbDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadStatus == null) {
        break missingId;
      }

      id = R.id.rlAddMusicLayer;
      RelativeLayout rlAddMusicLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlAddMusicLayer == null) {
        break missingId;
      }

      id = R.id.rlMenuLayer;
      RelativeLayout rlMenuLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlMenuLayer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The one id here whose resource name differs from its field name, so search the layout for
      // toolbar_layout, not toolbarLayout.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvPlaylist;
      TextView tvPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylist == null) {
        break missingId;
      }

      id = R.id.txtAddMusic;
      TextView txtAddMusic = ViewBindings.findChildViewById(rootView, id);
      if (txtAddMusic == null) {
        break missingId;
      }

      id = R.id.txtDurationCount;
      TextView txtDurationCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDurationCount == null) {
        break missingId;
      }

      id = R.id.txtEditPlaylist;
      TextView txtEditPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (txtEditPlaylist == null) {
        break missingId;
      }

      id = R.id.txtPlaylistName;
      TextView txtPlaylistName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaylistName == null) {
        break missingId;
      }

      id = R.id.txtSave;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txtShortcut;
      TextView txtShortcut = ViewBindings.findChildViewById(rootView, id);
      if (txtShortcut == null) {
        break missingId;
      }

      // The last lookup. Once it succeeds, every reference passed to the constructor below is
      // known to be non-null.
      id = R.id.txtSubcription;
      TextView txtSubcription = ViewBindings.findChildViewById(rootView, id);
      if (txtSubcription == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all the child lookups. A root of the wrong
      // type is therefore reported only when every child id is present.
      return new ActivityPlaylistDetailBinding((CoordinatorLayout) rootView, appBar, download,
          edtPlaylistName, frameLayout, imgBack, imgBackNavigation, imgDownload, imgPlayIcon,
          imgStartSession, imgTopBackground, layAddshortcut, layDownload, layMore, layPlaylist,
          layShare, llAddMusic, llSessionLayer, pbDownloadStatus, rlAddMusicLayer, rlMenuLayer,
          toolbar, toolbarLayout, tvPlaylist, txtAddMusic, txtDurationCount, txtEditPlaylist,
          txtPlaylistName, txtSave, txtShortcut, txtSubcription);
    }
    // Example: if every view up to txtSave is found but txtShortcut is not, id still holds
    // R.id.txtShortcut. The message then ends with a name of the form package:id/txtShortcut.
    // getResourceName throws Resources.NotFoundException instead if the id has no name in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
