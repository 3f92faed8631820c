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

import u6.a_2;
import u6.b_2;

/**
 * Holds the twelve looked-up views of R.layout.new_playlist plus the root. bind throws before
 * construction if any of them is absent, so all public fields are non-null.
 */
public final class NewPlaylistBinding implements a_2 {
  private final RelativeLayout rootView;

  public final ImageView back;

  public final FrameLayout bottomHolder;

  public final ImageView createPlayList;

  public final ImageView ico;

  public final ImageView imgPurpleLayer;

  public final RelativeLayout layTop;

  public final ListView lstview;

  public final ImageView moreAction;

  /**
   * This is the root view itself, not a separate child.
   */
  public final RelativeLayout parentLayout;

  public final RecyclerView recyclerViewTop;

  public final RelativeLayout rlSearchLayer;

  public final EditText searchs;

  public final TextView title;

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
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The layout is inflated detached so the
   * call returns its root, and it is added to parent afterwards.
   */
  public static NewPlaylistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go in the listed order. The first null ends the walk, and the thrown message names
   * that id. A wrong view class shows up as ClassCastException instead.
   */
  public static NewPlaylistBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.back;
      ImageView back = (ImageView) b_2.a(id, rootView);
      if (back == null) {
        break missingId;
      }

      id = R.ViewIds.bottom_holder;
      FrameLayout bottomHolder = (FrameLayout) b_2.a(id, rootView);
      if (bottomHolder == null) {
        break missingId;
      }

      id = R.ViewIds.createPlayList;
      ImageView createPlayList = (ImageView) b_2.a(id, rootView);
      if (createPlayList == null) {
        break missingId;
      }

      id = R.ViewIds.ico;
      ImageView ico = (ImageView) b_2.a(id, rootView);
      if (ico == null) {
        break missingId;
      }

      id = R.ViewIds.imgPurpleLayer;
      ImageView imgPurpleLayer = (ImageView) b_2.a(id, rootView);
      if (imgPurpleLayer == null) {
        break missingId;
      }

      id = R.ViewIds.lay_top;
      RelativeLayout layTop = (RelativeLayout) b_2.a(id, rootView);
      if (layTop == null) {
        break missingId;
      }

      id = R.ViewIds.lstview;
      ListView lstview = (ListView) b_2.a(id, rootView);
      if (lstview == null) {
        break missingId;
      }

      id = R.ViewIds.more_action;
      ImageView moreAction = (ImageView) b_2.a(id, rootView);
      if (moreAction == null) {
        break missingId;
      }

      // This cast has no id check, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view exception.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.ViewIds.recyclerViewTop;
      RecyclerView recyclerViewTop = (RecyclerView) b_2.a(id, rootView);
      if (recyclerViewTop == null) {
        break missingId;
      }

      id = R.ViewIds.rlSearchLayer;
      RelativeLayout rlSearchLayer = (RelativeLayout) b_2.a(id, rootView);
      if (rlSearchLayer == null) {
        break missingId;
      }

      id = R.ViewIds.searchs;
      EditText searchs = (EditText) b_2.a(id, rootView);
      if (searchs == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = (TextView) b_2.a(id, rootView);
      if (title == null) {
        break missingId;
      }

      return new NewPlaylistBinding((RelativeLayout) rootView, back, bottomHolder, createPlayList,
          ico, imgPurpleLayer, layTop, lstview, moreAction, parentLayout, recyclerViewTop,
          rlSearchLayer, searchs, title);
    }
    // Reached only through a break, with id still holding the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
