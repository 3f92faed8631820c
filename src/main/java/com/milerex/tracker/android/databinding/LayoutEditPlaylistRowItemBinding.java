/*
 * Binds the edit-playlist row layout: a LinearLayout root containing nine required views. They are
 * action and image wrappers, delete and drag images, a rounded image named imgdelete, name and
 * author texts, a plain View named viewline and a RelativeLayout named parentRow. The inflate
 * overloads inflate the layout resource and pass its root to bind. bind finds each child by id in
 * field order and returns a binding only if all nine exist; otherwise it throws with the first
 * absent id.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

public final class LayoutEditPlaylistRowItemBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, and getRoot() returns that same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actions;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView dragImage;

  @NonNull
  public final RelativeLayout imageWrapper;

  @NonNull
  public final RoundedImageView imgdelete;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout parentRow;

  @NonNull
  public final TextView txtAuthorName;

  @NonNull
  public final View viewline;

  private LayoutEditPlaylistRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actions, @NonNull ImageView deleteImage,
      @NonNull ImageView dragImage, @NonNull RelativeLayout imageWrapper,
      @NonNull RoundedImageView imgdelete, @NonNull TextView name,
      @NonNull RelativeLayout parentRow, @NonNull TextView txtAuthorName, @NonNull View viewline) {
    this.rootView = rootView;
    this.actions = actions;
    this.deleteImage = deleteImage;
    this.dragImage = dragImage;
    this.imageWrapper = imageWrapper;
    this.imgdelete = imgdelete;
    this.name = name;
    this.parentRow = parentRow;
    this.txtAuthorName = txtAuthorName;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditPlaylistRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditPlaylistRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout parameters. attachToRoot stays
    // false so that the return value is the row itself, which bind needs.
    View root = inflater.inflate(R.layout.layout_edit_playlist_row_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since a true attachToParent calls addView on it unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditPlaylistRowItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.actions;
      RelativeLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.deleteImage;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.dragImage;
      ImageView dragImage = ViewBindings.findChildViewById(rootView, id);
      if (dragImage == null) {
        break missingId;
      }

      id = R.id.imageWrapper;
      RelativeLayout imageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (imageWrapper == null) {
        break missingId;
      }

      id = R.id.imgdelete;
      // The generic lookup casts to the variable's type at this assignment. A view with id
      // imgdelete that is not a RoundedImageView throws ClassCastException instead of reaching the
      // missing-id path.
      RoundedImageView imgdelete = ViewBindings.findChildViewById(rootView, id);
      if (imgdelete == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.parentRow;
      RelativeLayout parentRow = ViewBindings.findChildViewById(rootView, id);
      if (parentRow == null) {
        break missingId;
      }

      id = R.id.txtAuthorName;
      TextView txtAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthorName == null) {
        break missingId;
      }

      id = R.id.viewline;
      // Typed only as View, so a view of any class with id viewline satisfies this lookup.
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the arguments follow the constructor's order,
      // which matches the field order.
      return new LayoutEditPlaylistRowItemBinding((LinearLayout) rootView, actions, deleteImage,
          dragImage, imageWrapper, imgdelete, name, parentRow, txtAuthorName, viewline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
