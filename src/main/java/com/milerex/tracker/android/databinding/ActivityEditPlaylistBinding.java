/*
 * Binds the activity_edit_playlist layout to typed final fields. Either inflate overload inflates
 * the layout and hands the root to bind. bind resolves each required child by id and builds the
 * binding only when all of them exist. Otherwise it throws with the resource name of the first
 * child it failed to find.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEditPlaylistBinding implements ViewBinding {
  /**
   * Holds the same view as parentLayout; bind supplies the root for both.
   */
  private final RelativeLayout rootView;

  public final EditText edtPlaylistName;

  public final DragDropSwipeRecyclerView lstDragListView;

  public final LinearLayout nestedScrollPlaylist;

  public final RelativeLayout parentLayout;

  public final RelativeLayout rlMenuLayer;

  public final TextView txtCancel;

  public final TextView txtSave;

  public final TextView txtTitle;

  /**
   * Only bind calls this constructor, so none of the stored views is null.
   */
  private ActivityEditPlaylistBinding(RelativeLayout rootView,
      EditText edtPlaylistName, DragDropSwipeRecyclerView lstDragListView,
      LinearLayout nestedScrollPlaylist, RelativeLayout parentLayout,
      RelativeLayout rlMenuLayer, TextView txtCancel, TextView txtSave,
      TextView txtTitle) {
    this.rootView = rootView;
    this.edtPlaylistName = edtPlaylistName;
    this.lstDragListView = lstDragListView;
    this.nestedScrollPlaylist = nestedScrollPlaylist;
    this.parentLayout = parentLayout;
    this.rlMenuLayer = rlMenuLayer;
    this.txtCancel = txtCancel;
    this.txtSave = txtSave;
    this.txtTitle = txtTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityEditPlaylistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEditPlaylistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root itself only when asked. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEditPlaylistBinding bind(View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // The lookup order decides what is reported. If txtCancel and txtTitle are both absent, the
    // break happens at txtCancel, and that id goes into the message.
    missingId: {
      id = R.id.edtPlaylistName;
      EditText edtPlaylistName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPlaylistName == null) {
        break missingId;
      }

      id = R.id.lstDragListView;
      // The view found under this id must be a DragDropSwipeRecyclerView, or this cast throws
      // ClassCastException instead of the missing-view error.
      DragDropSwipeRecyclerView lstDragListView = (DragDropSwipeRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (lstDragListView == null) {
        break missingId;
      }

      id = R.id.nestedScrollPlaylist;
      LinearLayout nestedScrollPlaylist = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollPlaylist == null) {
        break missingId;
      }

      // parentLayout is the root cast to RelativeLayout, not a looked-up child, so it needs no
      // null check.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.rlMenuLayer;
      RelativeLayout rlMenuLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMenuLayer == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtSave;
      TextView txtSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their views.
      return new ActivityEditPlaylistBinding((RelativeLayout) rootView, edtPlaylistName,
          lstDragListView, nestedScrollPlaylist, parentLayout, rlMenuLayer, txtCancel, txtSave,
          txtTitle);
    }
    // Only a break leads here. The id left over from the failed lookup is turned into its resource
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
