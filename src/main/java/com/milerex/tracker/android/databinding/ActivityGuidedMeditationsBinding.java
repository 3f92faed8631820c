/*
 * Binds the guided-meditations layout so that its child views can be used as typed fields, without
 * repeated id lookups. The inflate methods build the view tree and hand its root to bind. bind
 * finds each required child by id, in a fixed order, and passes them all to the private
 * constructor. If any child is missing, bind throws instead of returning a partly filled binding.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class ActivityGuidedMeditationsBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is the same object as parentLayout.
   */
  private final LinearLayout rootView;

  public final TextView desc;

  public final RecyclerView hrRecyclerView;

  public final ImageView ico;

  public final ImageView imgBack;

  public final ImageView imgFeatureIcon;

  public final RelativeLayout layTop;

  public final LinearLayout parentLayout;

  public final RecyclerView recyclerViewGuidedMusic;

  public final RelativeLayout relIsEmpty;

  public final EditText searchs;

  public final TextView txtFeatureTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a built
   * instance is null.
   */
  private ActivityGuidedMeditationsBinding(LinearLayout rootView, TextView desc,
      RecyclerView hrRecyclerView, ImageView ico, ImageView imgBack,
      ImageView imgFeatureIcon, RelativeLayout layTop,
      LinearLayout parentLayout, RecyclerView recyclerViewGuidedMusic,
      RelativeLayout relIsEmpty, EditText searchs, TextView txtFeatureTitle) {
    this.rootView = rootView;
    this.desc = desc;
    this.hrRecyclerView = hrRecyclerView;
    this.ico = ico;
    this.imgBack = imgBack;
    this.imgFeatureIcon = imgFeatureIcon;
    this.layTop = layTop;
    this.parentLayout = parentLayout;
    this.recyclerViewGuidedMusic = recyclerViewGuidedMusic;
    this.relIsEmpty = relIsEmpty;
    this.searchs = searchs;
    this.txtFeatureTitle = txtFeatureTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityGuidedMeditationsBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the root's own
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  public static ActivityGuidedMeditationsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root. With true, inflate would return the
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_guided_meditations, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGuidedMeditationsBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this block with id set to the view it could not find. Only
    // a full pass reaches the return.
    missingId: {
      id = R.id.desc;
      // Looks only at views under rootView, so the layout must declare every id below, or bind
      // fails.
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.hrRecyclerView;
      RecyclerView hrRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hrRecyclerView == null) {
        break missingId;
      }

      id = R.id.ico;
      ImageView ico = ViewBindings.findChildViewById(rootView, id);
      if (ico == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgFeatureIcon;
      ImageView imgFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFeatureIcon == null) {
        break missingId;
      }

      id = R.id.layTop;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      // The root itself is used here, with no lookup. A layout whose root is not a LinearLayout
      // throws ClassCastException at this cast.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.recyclerViewGuidedMusic;
      RecyclerView recyclerViewGuidedMusic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGuidedMusic == null) {
        break missingId;
      }

      id = R.id.relIsEmpty;
      RelativeLayout relIsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (relIsEmpty == null) {
        break missingId;
      }

      id = R.id.searchs;
      EditText searchs = ViewBindings.findChildViewById(rootView, id);
      if (searchs == null) {
        break missingId;
      }

      id = R.id.txtFeatureTitle;
      TextView txtFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFeatureTitle == null) {
        break missingId;
      }

      return new ActivityGuidedMeditationsBinding((LinearLayout) rootView, desc, hrRecyclerView,
          ico, imgBack, imgFeatureIcon, layTop, parentLayout, recyclerViewGuidedMusic, relIsEmpty, searchs,
          txtFeatureTitle);
    }
    // Turns the numeric id into its resource name, such as the package followed by id/searchs, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
