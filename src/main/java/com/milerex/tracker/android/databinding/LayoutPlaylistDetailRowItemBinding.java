/*
 * Binds the layout_playlist_detail_row_item layout, a LinearLayout root with ten required child
 * views, to typed public final fields. Inflation and binding of an existing view both go through
 * bind. bind checks each ID in declaration order and either returns a fully populated instance or
 * throws a NullPointerException naming the first view it could not find.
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

/**
 * Each field is assigned once in the constructor and never changed, so it keeps pointing at the
 * same view for the life of the binding.
 */
public final class LayoutPlaylistDetailRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actions;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView dragImage;

  @NonNull
  public final TextView duration;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final RelativeLayout imageWrapper;

  @NonNull
  public final ImageView imgRightIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout parentRow;

  /**
   * Typed as plain View, so any kind of view carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewline;

  /**
   * Private; bind supplies all eleven references after checking that none is null.
   */
  private LayoutPlaylistDetailRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actions, @NonNull ImageView deleteImage,
      @NonNull ImageView dragImage, @NonNull TextView duration, @NonNull RoundedImageView image,
      @NonNull RelativeLayout imageWrapper, @NonNull ImageView imgRightIcon, @NonNull TextView name,
      @NonNull RelativeLayout parentRow, @NonNull View viewline) {
    this.rootView = rootView;
    this.actions = actions;
    this.deleteImage = deleteImage;
    this.dragImage = dragImage;
    this.duration = duration;
    this.image = image;
    this.imageWrapper = imageWrapper;
    this.imgRightIcon = imgRightIcon;
    this.name = name;
    this.parentRow = parentRow;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaylistDetailRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaylistDetailRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can produce matching layout params. Attaching is
    // left to the next step so it happens at most once.
    View root = inflater.inflate(R.layout.layout_playlist_detail_row_item, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaylistDetailRowItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    // Order matters only for reporting. With deleteImage and name both missing, id holds
    // R.id.deleteImage when the block is left, and that is the name in the message.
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

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.image;
      // findChildViewById is generic, so assigning to RoundedImageView casts the found view. A
      // view of another type with this ID throws ClassCastException instead of returning null.
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageWrapper;
      RelativeLayout imageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (imageWrapper == null) {
        break missingId;
      }

      id = R.id.imgRightIcon;
      ImageView imgRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRightIcon == null) {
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

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a different root type fails this cast with
      // ClassCastException.
      return new LayoutPlaylistDetailRowItemBinding((LinearLayout) rootView, actions, deleteImage,
          dragImage, duration, image, imageWrapper, imgRightIcon, name, parentRow, viewline);
    }
    // Only a failed lookup gets here; the message is the fixed prefix followed by the resource
    // name of the ID that was stored last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
