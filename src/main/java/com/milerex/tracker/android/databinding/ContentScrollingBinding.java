/*
 * Holds typed references to a layout with a NestedScrollView root that contains a LinearLayout, a
 * DragListView from the draglistview library and two TextViews. bind accepts the already inflated
 * root, looks up four children by id and reuses the root itself as nestedScrollPlaylist. If any
 * lookup returns null, bind throws and names the first missing id.
 */
package com.milerex.tracker.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.milerex.tracker.android.R;
import com.woxthebox.draglistview.DragListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentScrollingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llPlaylistEmptyLayer;

  @NonNull
  public final DragListView lstDragListView;

  @NonNull
  public final NestedScrollView nestedScrollPlaylist;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtPlaylistDes;

  private ContentScrollingBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llPlaylistEmptyLayer, @NonNull DragListView lstDragListView,
      @NonNull NestedScrollView nestedScrollPlaylist, @NonNull TextView txtDescription,
      @NonNull TextView txtPlaylistDes) {
    this.rootView = rootView;
    this.llPlaylistEmptyLayer = llPlaylistEmptyLayer;
    this.lstDragListView = lstDragListView;
    this.nestedScrollPlaylist = nestedScrollPlaylist;
    this.txtDescription = txtDescription;
    this.txtPlaylistDes = txtPlaylistDes;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order llPlaylistEmptyLayer, lstDragListView, txtDescription,
   * txtPlaylistDes, and the first null result ends the search.
   */
  @NonNull
  public static ContentScrollingBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.llPlaylistEmptyLayer;
      LinearLayout llPlaylistEmptyLayer = ViewBindings.findChildViewById(rootView, id);
      if (llPlaylistEmptyLayer == null) {
        break missingId;
      }

      id = R.id.lstDragListView;
      DragListView lstDragListView = ViewBindings.findChildViewById(rootView, id);
      if (lstDragListView == null) {
        break missingId;
      }

      // The scroll view is the root, so it is cast rather than looked up. The cast comes after the
      // first two lookups, so a missing llPlaylistEmptyLayer or lstDragListView is reported before
      // a wrong root type is noticed.
      NestedScrollView nestedScrollPlaylist = (NestedScrollView) rootView;

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtPlaylistDes;
      TextView txtPlaylistDes = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaylistDes == null) {
        break missingId;
      }

      // The root is cast again here. Both casts yield the same object, so nestedScrollPlaylist and
      // getRoot refer to one view.
      return new ContentScrollingBinding((NestedScrollView) rootView, llPlaylistEmptyLayer,
          lstDragListView, nestedScrollPlaylist, txtDescription, txtPlaylistDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
