/*
 * Wraps the view tree of the layout_playlist_container layout so its nine child views can be
 * reached through typed public final fields under a LinearLayout root. Both inflate methods end in
 * bind, which looks up every view by resource ID in a fixed order and passes them to the private
 * constructor. An object is built only when every lookup succeeds, so no field of an existing
 * instance is null.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class LayoutPlaylistContainerBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete LinearLayout type, so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createPlayListBtn;

  @NonNull
  public final TextView emptyMyPlayListDesc;

  @NonNull
  public final TextView emptyMyPlayListHead;

  @NonNull
  public final RelativeLayout layHeaderPlayList;

  @NonNull
  public final RelativeLayout playListLay;

  @NonNull
  public final RecyclerView recyclerViewPlaylist;

  @NonNull
  public final TextView txtEmptyMessages;

  @NonNull
  public final TextView txtShowAll;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way an instance comes into being, and bind calls it only with
   * non-null views.
   */
  private LayoutPlaylistContainerBinding(@NonNull LinearLayout rootView,
      @NonNull Button createPlayListBtn, @NonNull TextView emptyMyPlayListDesc,
      @NonNull TextView emptyMyPlayListHead, @NonNull RelativeLayout layHeaderPlayList,
      @NonNull RelativeLayout playListLay, @NonNull RecyclerView recyclerViewPlaylist,
      @NonNull TextView txtEmptyMessages, @NonNull TextView txtShowAll, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.createPlayListBtn = createPlayListBtn;
    this.emptyMyPlayListDesc = emptyMyPlayListDesc;
    this.emptyMyPlayListHead = emptyMyPlayListHead;
    this.layHeaderPlayList = layHeaderPlayList;
    this.playListLay = playListLay;
    this.recyclerViewPlaylist = recyclerViewPlaylist;
    this.txtEmptyMessages = txtEmptyMessages;
    this.txtShowAll = txtShowAll;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaylistContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaylistContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets LayoutInflater build layout params
    // from parent without adding the view; adding happens below only when asked for.
    View root = inflater.inflate(R.layout.layout_playlist_container, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutPlaylistContainerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    // Lookups stop at the first miss. If both txtShowAll and txtTitle are absent, only txtShowAll
    // is reported.
    missingId: {
      id = R.id.createPlayListBtn;
      Button createPlayListBtn = ViewBindings.findChildViewById(rootView, id);
      if (createPlayListBtn == null) {
        break missingId;
      }

      id = R.id.emptyMyPlayListDesc;
      TextView emptyMyPlayListDesc = ViewBindings.findChildViewById(rootView, id);
      if (emptyMyPlayListDesc == null) {
        break missingId;
      }

      id = R.id.emptyMyPlayListHead;
      TextView emptyMyPlayListHead = ViewBindings.findChildViewById(rootView, id);
      if (emptyMyPlayListHead == null) {
        break missingId;
      }

      id = R.id.layHeaderPlayList;
      RelativeLayout layHeaderPlayList = ViewBindings.findChildViewById(rootView, id);
      if (layHeaderPlayList == null) {
        break missingId;
      }

      id = R.id.playListLay;
      RelativeLayout playListLay = ViewBindings.findChildViewById(rootView, id);
      if (playListLay == null) {
        break missingId;
      }

      id = R.id.recyclerViewPlaylist;
      RecyclerView recyclerViewPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlaylist == null) {
        break missingId;
      }

      id = R.id.txtEmptyMessages;
      TextView txtEmptyMessages = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyMessages == null) {
        break missingId;
      }

      id = R.id.txtShowAll;
      TextView txtShowAll = ViewBindings.findChildViewById(rootView, id);
      if (txtShowAll == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutPlaylistContainerBinding((LinearLayout) rootView, createPlayListBtn,
          emptyMyPlayListDesc, emptyMyPlayListHead, layHeaderPlayList, playListLay,
          recyclerViewPlaylist, txtEmptyMessages, txtShowAll, txtTitle);
    }
    // Reached only through a break. getResourceName turns the stored ID into its full resource
    // name, so the message names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
