/*
 * Binds the content_playlist_detail layout, whose root is a NestedScrollView, to typed fields for
 * an empty-state LinearLayout, a DragListView and two TextViews. inflate builds the view tree and
 * hands its root to bind, and bind can also be called on a view that was already inflated from
 * this layout. bind resolves every child first and fails with the name of the first missing one,
 * so a holder is only ever built with all five references set.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;
import com.woxthebox.draglistview.DragListView;

public final class ContentPlaylistDetailBinding implements ViewBinding {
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

  private ContentPlaylistDetailBinding(@NonNull NestedScrollView rootView,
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

  @NonNull
  public static ContentPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false so that the layout's own root comes back rather
    // than the parent; a non-null parent only supplies layout params here, and attaching is done
    // by hand just below.
    View root = inflater.inflate(R.layout.content_playlist_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException; the one-argument overload always passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPlaylistDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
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

      // No lookup is needed because this field is the root itself, so getRoot and
      // nestedScrollPlaylist return the same object; a root of another type throws
      // ClassCastException here.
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

      return new ContentPlaylistDetailBinding((NestedScrollView) rootView, llPlaylistEmptyLayer,
          lstDragListView, nestedScrollPlaylist, txtDescription, txtPlaylistDes);
    }
    // id still holds the lookup that failed: if only txtDescription is absent, the message ends
    // with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
