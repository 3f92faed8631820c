/*
 * Gives typed access to the views of the new_playlist_item layout: a RoundedImageView, an
 * ImageView and two TextViews under a RelativeLayout root. The root is also exposed a second time
 * as mainLayout. inflate builds the tree and bind resolves the children by id, throwing a
 * NullPointerException that names the first missing one.
 */
package com.milerex.tracker.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

public final class NewPlaylistItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgBg;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtHeader;

  /**
   * mainLayout and rootView receive the same object from bind, so getRoot and mainLayout always
   * refer to the same RelativeLayout.
   */
  private NewPlaylistItemBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView imgBg,
      @NonNull ImageView imgLock, @NonNull RelativeLayout mainLayout,
      @NonNull TextView txtDescription, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgLock = imgLock;
    this.mainLayout = mainLayout;
    this.txtDescription = txtDescription;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the root to its container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because that would return the parent instead of this
    // layout's root; attaching happens below with addView.
    View root = inflater.inflate(R.layout.new_playlist_item, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPlaylistItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgBg;
      RoundedImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgLock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a child lookup, so this step has no null check and
      // cannot break out. A root that is not a RelativeLayout throws ClassCastException here,
      // before the remaining lookups.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view.
      return new NewPlaylistItemBinding((RelativeLayout) rootView, imgBg, imgLock, mainLayout,
          txtDescription, txtHeader);
    }
    // id names the lookup that failed, for example R.id.txtHeader when the last check found
    // nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
