/*
 * Binds the views of the collection details layout to typed, final fields, so callers can reach
 * each view without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order and wraps the included content section
 * in its own nested binding. It builds the object only once every lookup has succeeded; the first
 * absent id aborts with an exception that names it.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCollectionDetailsBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which narrows the return type to
   * CoordinatorLayout; bind stores the same object in parentLayout as well.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBar;

  public final TextView download;

  public final View grdTop;

  public final ImageView imgBack;

  public final ImageView imgBg;

  public final ImageView imgDownload;

  public final ImageView imgTopBackground;

  /**
   * Holds a nested binding rather than a raw view, so the included section's views are reached as
   * fields of this object.
   */
  public final ContentCollectionDetailsBinding includeCollectionDetails;

  public final LinearLayout layDownload;

  public final LinearLayout layPlaylist;

  public final LinearLayout layShare;

  /**
   * Not looked up by id: bind casts the root itself into this field, so parentLayout and getRoot()
   * return the same view.
   */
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
   * Inflates with no parent, so the root is not attached anywhere and the caller must place
   * getRoot() in a window or container itself.
   */
  public static ActivityCollectionDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCollectionDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent, which is
    // the view bind needs; attaching is done by hand below, and a true attachToParent with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_collection_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCollectionDetailsBinding bind(View rootView) {
    int id;
    // A labeled block: each missing view breaks out to the throw below while id still holds the
    // identifier that failed, so the message names the first absent view in this order, e.g.
    // R.id.download if app_bar was found but download was not.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.grd_top;
      View grdTop = ViewBindings.findChildViewById(rootView, id);
      if (grdTop == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      id = R.id.imgTopBackground;
      ImageView imgTopBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTopBackground == null) {
        break missingId;
      }

      id = R.id.includeCollectionDetails;
      // Looked up as a plain View and then passed to the nested binding's bind, which does its own
      // lookups inside the included layout.
      View includeCollectionDetails = ViewBindings.findChildViewById(rootView, id);
      if (includeCollectionDetails == null) {
        break missingId;
      }
      ContentCollectionDetailsBinding binding_includeCollectionDetails = ContentCollectionDetailsBinding.bind(includeCollectionDetails);

      id = R.id.lay_download;
      LinearLayout layDownload = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layDownload == null) {
        break missingId;
      }

      id = R.id.lay_playlist;
      LinearLayout layPlaylist = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layPlaylist == null) {
        break missingId;
      }

      id = R.id.lay_share;
      LinearLayout layShare = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layShare == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails here with ClassCastException instead of the
      // missing-view exception.
      CoordinatorLayout parentLayout = (CoordinatorLayout) rootView;

      id = R.id.pbDownloadStatus;
      ProgressBar pbDownloadStatus = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_playlist;
      TextView tvPlaylist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylist == null) {
        break missingId;
      }

      id = R.id.tvShareLabel;
      TextView tvShareLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtPlaylistDes;
      TextView txtPlaylistDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPlaylistDes == null) {
        break missingId;
      }

      id = R.id.txtPremium;
      TextView txtPremium = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPremium == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no public field of the new instance is null.
      return new ActivityCollectionDetailsBinding((CoordinatorLayout) rootView, appBar, download,
          grdTop, imgBack, imgBg, imgDownload, imgTopBackground, binding_includeCollectionDetails,
          layDownload, layPlaylist, layShare, parentLayout, pbDownloadStatus, toolbar,
          toolbarLayout, tvPlaylist, tvShareLabel, tvTitle, txtPlaylistDes, txtPremium);
    }
    // getResourceName turns the numeric id into its full resource name for the message, using the
    // root's Resources.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
