/*
 * Binds the new_playlist layout, whose root is a RelativeLayout, to typed fields. Either inflate
 * overload builds the tree and passes its root to bind. bind finds each required child by id in
 * field order and casts it to its declared type. At the first child it does not find, it throws
 * with that id's resource name. The root is not looked up: it fills both rootView and
 * parentLayout, so getRoot() and parentLayout return one object.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewPlaylistBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it; a layout with another root type
   * fails in bind.
   */
  private final RelativeLayout rootView;

  public final ImageView back;

  public final FrameLayout bottomHolder;

  public final ImageView createPlayList;

  public final ImageView ico;

  public final ImageView imgPurpleLayer;

  public final RelativeLayout layTop;

  public final ListView lstview;

  public final ImageView moreAction;

  public final RelativeLayout parentLayout;

  public final RecyclerView recyclerViewTop;

  public final RelativeLayout rlSearchLayer;

  public final EditText searchs;

  public final TextView title;

  /**
   * Private: only bind constructs it, and only after all lookups succeed, so none of the looked-up
   * views passed in is null.
   */
  private NewPlaylistBinding(RelativeLayout rootView, ImageView back,
      FrameLayout bottomHolder, ImageView createPlayList, ImageView ico,
      ImageView imgPurpleLayer, RelativeLayout layTop,
      ListView lstview, ImageView moreAction,
      RelativeLayout parentLayout, RecyclerView recyclerViewTop,
      RelativeLayout rlSearchLayer, EditText searchs, TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.bottomHolder = bottomHolder;
    this.createPlayList = createPlayList;
    this.ico = ico;
    this.imgPurpleLayer = imgPurpleLayer;
    this.layTop = layTop;
    this.lstview = lstview;
    this.moreAction = moreAction;
    this.parentLayout = parentLayout;
    this.recyclerViewTop = recyclerViewTop;
    this.rlSearchLayer = rlSearchLayer;
    this.searchs = searchs;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static NewPlaylistBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is left detached and its layout
    // parameters are not generated from any parent.
    return inflate(inflater, null, false);
  }

  public static NewPlaylistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent; attaching
    // happens below so that bind still receives the new root.
    View root = inflater.inflate(R.layout.new_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewPlaylistBinding bind(View rootView) {
    // Held outside the labeled block so that the failing id survives the break and reaches the
    // error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_holder;
      FrameLayout bottomHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomHolder == null) {
        break missingId;
      }

      id = R.id.createPlayList;
      ImageView createPlayList = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (createPlayList == null) {
        break missingId;
      }

      id = R.id.ico;
      ImageView ico = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ico == null) {
        break missingId;
      }

      id = R.id.imgPurpleLayer;
      ImageView imgPurpleLayer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPurpleLayer == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.lstview;
      ListView lstview = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lstview == null) {
        break missingId;
      }

      id = R.id.more_action;
      ImageView moreAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreAction == null) {
        break missingId;
      }

      // The root itself, cast rather than found; no null check is made for it.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.recyclerViewTop;
      RecyclerView recyclerViewTop = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTop == null) {
        break missingId;
      }

      id = R.id.rlSearchLayer;
      RelativeLayout rlSearchLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSearchLayer == null) {
        break missingId;
      }

      id = R.id.searchs;
      EditText searchs = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new NewPlaylistBinding((RelativeLayout) rootView, back, bottomHolder, createPlayList,
          ico, imgPurpleLayer, layTop, lstview, moreAction, parentLayout, recyclerViewTop,
          rlSearchLayer, searchs, title);
    }
    // For example, a layout without the searchs child breaks at that step with id equal to
    // R.id.searchs. getResourceName then yields its package:id/searchs name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
