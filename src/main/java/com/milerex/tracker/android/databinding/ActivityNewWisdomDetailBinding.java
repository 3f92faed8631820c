/*
 * Binds the views of the activity_new_wisdom_detail layout to typed final fields, including a
 * KenBurnsView image, a ProgressBar and several LinearLayout rows with their icons and labels.
 * Either inflate overload inflates that layout and passes its root to bind. bind resolves the
 * required descendants by id in a fixed order and calls the private constructor only when each one
 * is found; otherwise it throws, naming the first missing id. The root RelativeLayout is held both
 * as the private rootView returned by getRoot and as the public parentLayout. No state beyond
 * these references is kept, and nothing here sets listeners, text or visibility.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Construction is possible only through bind, so a binding never holds a partly resolved tree.
 */
public final class ActivityNewWisdomDetailBinding implements ViewBinding {
  /**
   * This is the same object as parentLayout, kept private and returned by getRoot to satisfy
   * ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The field is typed as KenBurnsView, so the layout must declare that class under the image id
   * or the cast in bind fails.
   */
  @NonNull
  public final KenBurnsView image;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgPausePlay;

  @NonNull
  public final RelativeLayout layBottom;

  @NonNull
  public final LinearLayout layDetailCommon;

  @NonNull
  public final LinearLayout layDiscard;

  @NonNull
  public final LinearLayout layDownload;

  @NonNull
  public final LinearLayout layFav;

  @NonNull
  public final LinearLayout layListen;

  @NonNull
  public final LinearLayout layListenDetail;

  @NonNull
  public final LinearLayout layMeditate;

  @NonNull
  public final LinearLayout layPausePlay;

  @NonNull
  public final RelativeLayout layTop;

  /**
   * This view is not found by id: it is the root view cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ProgressBar pbDownloadStatus;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDiscard;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvListen;

  @NonNull
  public final TextView tvMeditate;

  @NonNull
  public final TextView tvPausePlay;

  @NonNull
  public final TextView txtSubcription;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor only copies references that bind has already checked. Its argument order must
   * match the call in bind, because many parameters share a type and a swap would still compile.
   */
  private ActivityNewWisdomDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull KenBurnsView image, @NonNull ImageView imgDownload, @NonNull ImageView imgFav,
      @NonNull ImageView imgPausePlay, @NonNull RelativeLayout layBottom,
      @NonNull LinearLayout layDetailCommon, @NonNull LinearLayout layDiscard,
      @NonNull LinearLayout layDownload, @NonNull LinearLayout layFav, @NonNull LinearLayout layListen,
      @NonNull LinearLayout layListenDetail, @NonNull LinearLayout layMeditate,
      @NonNull LinearLayout layPausePlay, @NonNull RelativeLayout layTop,
      @NonNull RelativeLayout parentLayout, @NonNull ProgressBar pbDownloadStatus,
      @NonNull TextView tvContent, @NonNull TextView tvDiscard, @NonNull TextView tvDownload,
      @NonNull TextView tvFav, @NonNull TextView tvListen, @NonNull TextView tvMeditate,
      @NonNull TextView tvPausePlay, @NonNull TextView txtSubcription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.back = back;
    this.image = image;
    this.imgDownload = imgDownload;
    this.imgFav = imgFav;
    this.imgPausePlay = imgPausePlay;
    this.layBottom = layBottom;
    this.layDetailCommon = layDetailCommon;
    this.layDiscard = layDiscard;
    this.layDownload = layDownload;
    this.layFav = layFav;
    this.layListen = layListen;
    this.layListenDetail = layListenDetail;
    this.layMeditate = layMeditate;
    this.layPausePlay = layPausePlay;
    this.layTop = layTop;
    this.parentLayout = parentLayout;
    this.pbDownloadStatus = pbDownloadStatus;
    this.tvContent = tvContent;
    this.tvDiscard = tvDiscard;
    this.tvDownload = tvDownload;
    this.tvFav = tvFav;
    this.tvListen = tvListen;
    this.tvMeditate = tvMeditate;
    this.tvPausePlay = tvPausePlay;
    this.txtSubcription = txtSubcription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This form inflates with no parent, so no layout params come from a container and the root is
   * left unattached.
   */
  @NonNull
  public static ActivityNewWisdomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewWisdomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root. When a parent is
    // given, it only shapes the root's layout params, and attachment is done separately below.
    View root = inflater.inflate(R.layout.activity_new_wisdom_detail, parent, false);
    // A true attachToParent requires a non-null parent; addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewWisdomDetailBinding bind(@NonNull View rootView) {
    // This tracks the id being resolved, so the throw after the block can report which view was
    // absent.
    int id;
    // Every lookup that returns null breaks out of this block and skips the return; only a full
    // pass of all 25 lookups returns the binding. The order decides the message: if both lay_fav
    // and tv_download are missing, lay_fav is checked first and is the one reported.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.image;
      // If a view exists under the image id but is not a KenBurnsView, this cast throws
      // ClassCastException instead of taking the missing-id path.
      KenBurnsView image = (KenBurnsView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_fav;
      ImageView imgFav = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.img_pause_play;
      ImageView imgPausePlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPausePlay == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      RelativeLayout layBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_detail_common;
      LinearLayout layDetailCommon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layDetailCommon == null) {
        break missingId;
      }

      id = R.id.lay_discard;
      LinearLayout layDiscard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layDiscard == null) {
        break missingId;
      }

      id = R.id.lay_download;
      LinearLayout layDownload = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layDownload == null) {
        break missingId;
      }

      id = R.id.lay_fav;
      LinearLayout layFav = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layFav == null) {
        break missingId;
      }

      id = R.id.lay_listen;
      LinearLayout layListen = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layListen == null) {
        break missingId;
      }

      id = R.id.lay_listen_detail;
      LinearLayout layListenDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layListenDetail == null) {
        break missingId;
      }

      id = R.id.lay_meditate;
      LinearLayout layMeditate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layMeditate == null) {
        break missingId;
      }

      id = R.id.lay_pause_play;
      LinearLayout layPausePlay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layPausePlay == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      // No lookup is made here, so id still holds lay_top's value. Each later lookup overwrites id
      // before it can break, so the report stays accurate.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.pbDownloadStatus;
      ProgressBar pbDownloadStatus = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadStatus == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_discard;
      TextView tvDiscard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscard == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvFav;
      TextView tvFav = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tv_listen;
      TextView tvListen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvListen == null) {
        break missingId;
      }

      id = R.id.tv_meditate;
      TextView tvMeditate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMeditate == null) {
        break missingId;
      }

      id = R.id.tv_pause_play;
      TextView tvPausePlay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPausePlay == null) {
        break missingId;
      }

      id = R.id.txtSubcription;
      TextView txtSubcription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubcription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView, which is the same object already held as
      // parentLayout.
      return new ActivityNewWisdomDetailBinding((RelativeLayout) rootView, back, image, imgDownload,
          imgFav, imgPausePlay, layBottom, layDetailCommon, layDiscard, layDownload, layFav,
          layListen, layListenDetail, layMeditate, layPausePlay, layTop, parentLayout,
          pbDownloadStatus, tvContent, tvDiscard, tvDownload, tvFav, tvListen, tvMeditate,
          tvPausePlay, txtSubcription, txtTitle);
    }
    // getResourceName gives the id's full package:id/name form, such as a name ending in
    // id/txt_title. It throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
