/*
 * Gives typed access to the views of R.layout.activity_add_friends, including a search EditText
 * and a RecyclerView. inflate creates the tree and passes its root to bind. bind resolves thirteen
 * children by id, casts each to its expected type and passes them, with the root, to the private
 * constructor. The first missing id aborts bind with an exception, so a constructed instance has
 * no null fields. The root must be a FrameLayout, because it is cast to one for rootView and
 * parentLayout.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAddFriendsBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot and also exposed as parentLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView connectWithFbBtnTxt;

  @NonNull
  public final ImageView ico;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgclose;

  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final RelativeLayout laySearch;

  /**
   * Holds the root view itself, not a child looked up by id, so it equals getRoot().
   */
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final RecyclerView recycleFriends;

  @NonNull
  public final RelativeLayout rlHeadingLayer;

  @NonNull
  public final RelativeLayout rltConnect;

  @NonNull
  public final EditText searchs;

  @NonNull
  public final TextView tvAddFriends;

  @NonNull
  public final TextView tvFollowFriends;

  @NonNull
  public final TextView txtConnect;

  /**
   * Private so that only bind creates instances, after all lookups have passed.
   */
  private ActivityAddFriendsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView connectWithFbBtnTxt, @NonNull ImageView ico, @NonNull ImageView imgLogo,
      @NonNull ImageView imgclose, @NonNull RelativeLayout layMain,
      @NonNull RelativeLayout laySearch, @NonNull FrameLayout parentLayout,
      @NonNull RecyclerView recycleFriends, @NonNull RelativeLayout rlHeadingLayer,
      @NonNull RelativeLayout rltConnect, @NonNull EditText searchs,
      @NonNull TextView tvAddFriends, @NonNull TextView tvFollowFriends,
      @NonNull TextView txtConnect) {
    this.rootView = rootView;
    this.connectWithFbBtnTxt = connectWithFbBtnTxt;
    this.ico = ico;
    this.imgLogo = imgLogo;
    this.imgclose = imgclose;
    this.layMain = layMain;
    this.laySearch = laySearch;
    this.parentLayout = parentLayout;
    this.recycleFriends = recycleFriends;
    this.rlHeadingLayer = rlHeadingLayer;
    this.rltConnect = rltConnect;
    this.searchs = searchs;
    this.tvAddFriends = tvAddFriends;
    this.tvFollowFriends = tvFollowFriends;
    this.txtConnect = txtConnect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static ActivityAddFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Passing the parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_add_friends, parent, false);
    // The view is added by hand so that bind still receives the layout root. attachToParent true
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Field names differ from some ids, e.g. connectWithFbBtnTxt is found under
   * R.id.connect_with_fb_btn_txt, and an error reports the id's name, not the field's.
   */
  @NonNull
  public static ActivityAddFriendsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup leaves this block by break. The block otherwise returns, so the exception
    // below runs only after a break.
    missingId: {
      id = R.id.connect_with_fb_btn_txt;
      // If the view with this id is not a TextView, the cast throws ClassCastException rather than
      // reaching the null check.
      TextView connectWithFbBtnTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (connectWithFbBtnTxt == null) {
        break missingId;
      }

      id = R.id.ico;
      ImageView ico = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ico == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgclose;
      ImageView imgclose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgclose == null) {
        break missingId;
      }

      id = R.id.lay_main;
      RelativeLayout layMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.lay_search;
      RelativeLayout laySearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (laySearch == null) {
        break missingId;
      }

      // The root is used directly, so this step sets no id and cannot fail the null checks.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.recycle_friends;
      RecyclerView recycleFriends = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleFriends == null) {
        break missingId;
      }

      id = R.id.rlHeadingLayer;
      RelativeLayout rlHeadingLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.id.rlt_connect;
      RelativeLayout rltConnect = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rltConnect == null) {
        break missingId;
      }

      id = R.id.searchs;
      EditText searchs = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchs == null) {
        break missingId;
      }

      id = R.id.tvAddFriends;
      TextView tvAddFriends = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriends == null) {
        break missingId;
      }

      id = R.id.tvFollowFriends;
      TextView tvFollowFriends = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollowFriends == null) {
        break missingId;
      }

      id = R.id.txt_connect;
      TextView txtConnect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtConnect == null) {
        break missingId;
      }

      // Only reached once all thirteen lookups have returned views.
      return new ActivityAddFriendsBinding((FrameLayout) rootView, connectWithFbBtnTxt, ico,
          imgLogo, imgclose, layMain, laySearch, parentLayout, recycleFriends, rlHeadingLayer,
          rltConnect, searchs, tvAddFriends, tvFollowFriends, txtConnect);
    }
    // id is the first id that was not found. For example, if lay_search is missing, id is
    // R.id.lay_search and recycle_friends onward are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, package:type/entry, such as one ending in
    // id/lay_search. A single call reports only one missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
