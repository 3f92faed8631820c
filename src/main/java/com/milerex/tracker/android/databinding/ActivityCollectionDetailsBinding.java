package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.milerex.tracker.android.R;

import u6.a_2;
import u6.b_2;

/**
 * Holds typed references to the views of activity_collection_details. bind returns an instance
 * only when every listed view was found, so no public field is ever null.
 */
public final class ActivityCollectionDetailsBinding implements a_2 {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBar;

  public final TextView download;

  public final View grdTop;

  public final ImageView imgBack;

  public final ImageView imgBg;

  public final ImageView imgDownload;

  public final ImageView imgTopBackground;

  public final ContentCollectionDetailsBinding includeCollectionDetails;

  public final LinearLayout layDownload;

  public final LinearLayout layPlaylist;

  public final LinearLayout layShare;

  public final CoordinatorLayout parentLayout;

  public final ProgressBar pbDownloadStatus;

  public final Toolbar toolbar;

  public final CollapsingToolbarLayout toolbarLayout;

  public final TextView tvPlaylist;

  public final TextView tvShareLabel;

  public final TextView tvTitle;

  public final TextView txtPlaylistDes;

  public final TextView txtPremium;

  private ActivityCollectionDetailsBinding(CoordinatorLayout rootView,
      AppBarLayout appBar, TextView download, View grdTop,
      ImageView imgBack, ImageView imgBg, ImageView imgDownload,
      ImageView imgTopBackground, ContentCollectionDetailsBinding includeCollectionDetails,
      LinearLayout layDownload, LinearLayout layPlaylist,
      LinearLayout layShare, CoordinatorLayout parentLayout,
      ProgressBar pbDownloadStatus, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, TextView tvPlaylist,
      TextView tvShareLabel, TextView tvTitle, TextView txtPlaylistDes,
      TextView txtPremium) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.download = download;
    this.grdTop = grdTop;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgDownload = imgDownload;
    this.imgTopBackground = imgTopBackground;
    this.includeCollectionDetails = includeCollectionDetails;
    this.layDownload = layDownload;
    this.layPlaylist = layPlaylist;
    this.layShare = layShare;
    this.parentLayout = parentLayout;
    this.pbDownloadStatus = pbDownloadStatus;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvPlaylist = tvPlaylist;
    this.tvShareLabel = tvShareLabel;
    this.tvTitle = tvTitle;
    this.txtPlaylistDes = txtPlaylistDes;
    this.txtPremium = txtPremium;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout params are not resolved
   * against any container.
   */
  public static ActivityCollectionDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent requires a non-null parent, because addView is called on it directly. Inflation
   * always passes false, so the root is added only here, after it is inflated.
   */
  public static ActivityCollectionDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collection_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in a fixed order and stops at the first one that comes back null. That
   * view's resource name goes into the thrown NullPointerException, so the order decides which
   * missing view gets reported.
   */
  public static ActivityCollectionDetailsBinding bind(View rootView) {
    // Set before every lookup, so after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.ViewIds.app_bar;
      AppBarLayout appBar = (AppBarLayout) b_2.a(id, rootView);
      if (appBar == null) {
        break missingId;
      }

      id = R.ViewIds.download;
      TextView download = (TextView) b_2.a(id, rootView);
      if (download == null) {
        break missingId;
      }

      id = R.ViewIds.grd_top;
      View grdTop = b_2.a(id, rootView);
      if (grdTop == null) {
        break missingId;
      }

      id = R.ViewIds.imgBack;
      ImageView imgBack = (ImageView) b_2.a(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = R.ViewIds.img_bg;
      ImageView imgBg = (ImageView) b_2.a(id, rootView);
      if (imgBg == null) {
        break missingId;
      }

      id = R.ViewIds.img_download;
      ImageView imgDownload = (ImageView) b_2.a(id, rootView);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.ViewIds.imgTopBackground;
      ImageView imgTopBackground = (ImageView) b_2.a(id, rootView);
      if (imgTopBackground == null) {
        break missingId;
      }

      // The included layout is bound by its own binding class. That class checks its own views and
      // can throw before the remaining ids here are looked up.
      id = R.ViewIds.includeCollectionDetails;
      View includeCollectionDetails = b_2.a(id, rootView);
      if (includeCollectionDetails == null) {
        break missingId;
      }
      ContentCollectionDetailsBinding binding_includeCollectionDetails = ContentCollectionDetailsBinding.bind(includeCollectionDetails);

      id = R.ViewIds.lay_download;
      LinearLayout layDownload = (LinearLayout) b_2.a(id, rootView);
      if (layDownload == null) {
        break missingId;
      }

      id = R.ViewIds.lay_playlist;
      LinearLayout layPlaylist = (LinearLayout) b_2.a(id, rootView);
      if (layPlaylist == null) {
        break missingId;
      }

      id = R.ViewIds.lay_share;
      LinearLayout layShare = (LinearLayout) b_2.a(id, rootView);
      if (layShare == null) {
        break missingId;
      }

      // There is no lookup here: parentLayout is the root itself, the same object getRoot()
      // returns. A root that is not a CoordinatorLayout throws ClassCastException here rather than
      // the missing-view message.
      CoordinatorLayout parentLayout = (CoordinatorLayout) rootView;

      id = R.ViewIds.pbDownloadStatus;
      ProgressBar pbDownloadStatus = (ProgressBar) b_2.a(id, rootView);
      if (pbDownloadStatus == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      Toolbar toolbar = (Toolbar) b_2.a(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) b_2.a(id, rootView);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tv_playlist;
      TextView tvPlaylist = (TextView) b_2.a(id, rootView);
      if (tvPlaylist == null) {
        break missingId;
      }

      id = R.ViewIds.tvShareLabel;
      TextView tvShareLabel = (TextView) b_2.a(id, rootView);
      if (tvShareLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = (TextView) b_2.a(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.txtPlaylistDes;
      TextView txtPlaylistDes = (TextView) b_2.a(id, rootView);
      if (txtPlaylistDes == null) {
        break missingId;
      }

      id = R.ViewIds.txtPremium;
      TextView txtPremium = (TextView) b_2.a(id, rootView);
      if (txtPremium == null) {
        break missingId;
      }

      // rootView is cast a second time. The rootView and parentLayout fields refer to one view.
      return new ActivityCollectionDetailsBinding((CoordinatorLayout) rootView, appBar, download,
          grdTop, imgBack, imgBg, imgDownload, imgTopBackground, binding_includeCollectionDetails,
          layDownload, layPlaylist, layShare, parentLayout, pbDownloadStatus, toolbar,
          toolbarLayout, tvPlaylist, tvShareLabel, tvTitle, txtPlaylistDes, txtPremium);
    }
    // Reached only through a break. id is the first view that was not found.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
