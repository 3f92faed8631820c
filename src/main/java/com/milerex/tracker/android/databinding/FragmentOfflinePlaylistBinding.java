/*
 * Wraps the fragment_offline_playlist layout, a LinearLayout root containing a RecyclerView, two
 * LinearLayouts and four TextViews. inflate creates the tree, optionally adds it to the parent and
 * gives the root to bind. bind fetches the seven children by id in a set order. It then either
 * returns a binding with every field non-null or throws a NullPointerException carrying the name
 * of the first child it could not find.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOfflinePlaylistBinding implements ViewBinding {
  /**
   * Private root reference that getRoot hands out. bind casts the incoming view to LinearLayout
   * only when it builds the instance, after every child has been found.
   */
  private final LinearLayout rootView;

  public final TextView desc;

  public final LinearLayout layEmpty;

  public final LinearLayout llEditLayer;

  public final TextView offlineDesc;

  public final RecyclerView recyclerViewGuidedMusic;

  public final TextView txtDone;

  public final TextView txtEdit;

  private FragmentOfflinePlaylistBinding(LinearLayout rootView, TextView desc,
      LinearLayout layEmpty, LinearLayout llEditLayer,
      TextView offlineDesc, RecyclerView recyclerViewGuidedMusic,
      TextView txtDone, TextView txtEdit) {
    this.rootView = rootView;
    this.desc = desc;
    this.layEmpty = layEmpty;
    this.llEditLayer = llEditLayer;
    this.offlineDesc = offlineDesc;
    this.recyclerViewGuidedMusic = recyclerViewGuidedMusic;
    this.txtDone = txtDone;
    this.txtEdit = txtEdit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentOfflinePlaylistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the root as the returned view while still letting
    // the parent shape its layout params. addView then attaches it, and at that point it requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_offline_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing child throws with the root already
    // added to the parent.
    return bind(root);
  }

  public static FragmentOfflinePlaylistBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The labelled block lets a single break from any step reach the shared error code below, with
    // id still holding the failed lookup.
    missingId: {
      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.lay_empty;
      LinearLayout layEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.llEditLayer;
      LinearLayout llEditLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEditLayer == null) {
        break missingId;
      }

      id = R.id.offline_desc;
      TextView offlineDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offlineDesc == null) {
        break missingId;
      }

      // If the first four children exist but recyclerViewGuidedMusic does not, id is
      // R.id.recyclerViewGuidedMusic at the break and the message names it.
      id = R.id.recyclerViewGuidedMusic;
      RecyclerView recyclerViewGuidedMusic = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGuidedMusic == null) {
        break missingId;
      }

      id = R.id.txtDone;
      TextView txtDone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      TextView txtEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      return new FragmentOfflinePlaylistBinding((LinearLayout) rootView, desc, layEmpty,
          llEditLayer, offlineDesc, recyclerViewGuidedMusic, txtDone, txtEdit);
    }
    // getResourceName turns the id into package:type/entry form for the exception text, which is
    // then appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
