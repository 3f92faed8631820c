/*
 * Gives typed access to the thirteen required child views of the new_more_fragment layout, whose
 * root is a NestedScrollView. The children are TextViews, LinearLayouts, a RelativeLayout and a
 * RecyclerView. inflate builds the tree from that layout and bind collects the children by id.
 * Construction succeeds only when every child is present; otherwise bind throws a
 * NullPointerException with the resource name of the first child it failed to find.
 */
package com.milerex.tracker.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class NewMoreFragmentBinding implements ViewBinding {
  /**
   * Held privately with its concrete NestedScrollView type, so getRoot can return that type
   * instead of a plain View.
   */
  @NonNull
  private final androidx.core.widget.NestedScrollView rootView;

  @NonNull
  public final TextView changePrivacyBt;

  @NonNull
  public final RelativeLayout emptyContainer;

  @NonNull
  public final LinearLayout layContainer;

  @NonNull
  public final LinearLayout layExplore;

  @NonNull
  public final LinearLayout laySelect;

  @NonNull
  public final LinearLayout llEmptyLayer;

  @NonNull
  public final TextView privacySC;

  @NonNull
  public final RecyclerView recyclerExplore;

  @NonNull
  public final TextView tvEveyone;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleExplore;

  /**
   * Only reachable from bind, after all thirteen lookups have returned non-null views, so every
   * public field is set to a found view.
   */
  private NewMoreFragmentBinding(@NonNull androidx.core.widget.NestedScrollView rootView,
      @NonNull TextView changePrivacyBt, @NonNull RelativeLayout emptyContainer,
      @NonNull LinearLayout layContainer, @NonNull LinearLayout layExplore,
      @NonNull LinearLayout laySelect, @NonNull LinearLayout llEmptyLayer,
      @NonNull TextView privacySC, @NonNull RecyclerView recyclerExplore,
      @NonNull TextView tvEveyone, @NonNull TextView tvFriends, @NonNull TextView tvMe,
      @NonNull TextView txtTitle, @NonNull TextView txtTitleExplore) {
    this.rootView = rootView;
    this.changePrivacyBt = changePrivacyBt;
    this.emptyContainer = emptyContainer;
    this.layContainer = layContainer;
    this.layExplore = layExplore;
    this.laySelect = laySelect;
    this.llEmptyLayer = llEmptyLayer;
    this.privacySC = privacySC;
    this.recyclerExplore = recyclerExplore;
    this.tvEveyone = tvEveyone;
    this.tvFriends = tvFriends;
    this.tvMe = tvMe;
    this.txtTitle = txtTitle;
    this.txtTitleExplore = txtTitleExplore;
  }

  @Override
  @NonNull
  public androidx.core.widget.NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attaching. The caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag is deliberate. Inflating with attach set would return the parent, so the root
    // is added to the parent by hand below. The parent, if any, is only used to build the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.new_more_fragment, parent, false);
    // Requires a non-null parent whenever attachToParent is true; a null parent makes addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMoreFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first miss ends the block. If both
      // change_privacy_bt and tv_me are absent, only change_privacy_bt appears in the message.
      id = R.id.change_privacy_bt;
      TextView changePrivacyBt = ViewBindings.findChildViewById(rootView, id);
      if (changePrivacyBt == null) {
        break missingId;
      }

      id = R.id.empty_container;
      RelativeLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.lay_container;
      LinearLayout layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.lay_explore;
      LinearLayout layExplore = ViewBindings.findChildViewById(rootView, id);
      if (layExplore == null) {
        break missingId;
      }

      id = R.id.laySelect;
      LinearLayout laySelect = ViewBindings.findChildViewById(rootView, id);
      if (laySelect == null) {
        break missingId;
      }

      id = R.id.ll_empty_layer;
      LinearLayout llEmptyLayer = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyLayer == null) {
        break missingId;
      }

      id = R.id.privacySC;
      TextView privacySC = ViewBindings.findChildViewById(rootView, id);
      if (privacySC == null) {
        break missingId;
      }

      id = R.id.recycler_explore;
      // findChildViewById is generic, so the declared type fixes the cast. A view with this id
      // that is not a RecyclerView throws ClassCastException here rather than breaking to the
      // missing-view error.
      RecyclerView recyclerExplore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExplore == null) {
        break missingId;
      }

      id = R.id.tv_eveyone;
      TextView tvEveyone = ViewBindings.findChildViewById(rootView, id);
      if (tvEveyone == null) {
        break missingId;
      }

      id = R.id.tv_friends;
      TextView tvFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tv_me;
      TextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_explore;
      TextView txtTitleExplore = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleExplore == null) {
        break missingId;
      }

      // The root must itself be a NestedScrollView; any other root makes this cast throw
      // ClassCastException.
      return new NewMoreFragmentBinding((androidx.core.widget.NestedScrollView) rootView,
          changePrivacyBt, emptyContainer, layContainer, layExplore, laySelect, llEmptyLayer,
          privacySC, recyclerExplore, tvEveyone, tvFriends, tvMe, txtTitle, txtTitleExplore);
    }
    // Reached only by a break. id then holds the id that failed, for example R.id.tv_friends when
    // that lookup returned null, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
