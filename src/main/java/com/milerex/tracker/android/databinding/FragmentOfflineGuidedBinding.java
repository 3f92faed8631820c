/*
 * Wraps the fragment_offline_guided layout, a LinearLayout root containing a RecyclerView, two
 * LinearLayouts and four TextViews. inflate builds the tree, attaches it to the parent if asked
 * and passes the root to bind. bind looks up all seven children by id in a fixed order. It either
 * returns an instance whose fields are all non-null or throws a NullPointerException naming the
 * first child it could not find.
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

public final class FragmentOfflineGuidedBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Every view field is final and set only by the private constructor, so a binding's references
   * never change after bind returns.
   */
  public final TextView desc;

  public final LinearLayout layEmpty;

  public final LinearLayout llEditLayer;

  public final TextView offlineDesc;

  public final RecyclerView recyclerViewGuidedMusic;

  public final TextView txtDone;

  public final TextView txtEdit;

  /**
   * Only bind calls this, after every lookup has returned a view; it stores the references without
   * checking them.
   */
  private FragmentOfflineGuidedBinding(LinearLayout rootView, TextView desc,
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

  public static FragmentOfflineGuidedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below attaches the root when asked, and
    // then it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_offline_guided, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOfflineGuidedBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup result is cast to its widget type, so an id found on a different widget class
      // throws ClassCastException instead of the missing-view exception.
      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // If desc is present and lay_empty is absent, the break leaves id set to R.id.lay_empty, and
      // that name appears in the message.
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

      // The root is cast to LinearLayout only here, after all seven children are found, so a root
      // of another type fails late with ClassCastException.
      return new FragmentOfflineGuidedBinding((LinearLayout) rootView, desc, layEmpty, llEditLayer,
          offlineDesc, recyclerViewGuidedMusic, txtDone, txtEdit);
    }
    // The numeric id is turned into its full resource name through the root's Resources, so the
    // message is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
