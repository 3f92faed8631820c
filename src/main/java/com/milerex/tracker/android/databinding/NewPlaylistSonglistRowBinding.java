/*
 * Gives typed access to the views of the new_playlist_songlist_row layout, whose root is a
 * SwipeItemLayout. The children include image views, text views, relative and linear layouts, and
 * two plain Views. The root is exposed both through getRoot and as swipeLayout. inflate creates
 * the tree and bind fills every field, or throws a NullPointerException with the name of the first
 * child id that could not be found.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aitsuki.swipe.SwipeItemLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

public final class NewPlaylistSonglistRowBinding implements ViewBinding {
  /**
   * The concrete SwipeItemLayout type is kept so getRoot returns it directly; bind passes the same
   * object as swipeLayout.
   */
  @NonNull
  private final SwipeItemLayout rootView;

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
  public final LinearLayout layMain;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout parentRow;

  @NonNull
  public final SwipeItemLayout swipeLayout;

  @NonNull
  public final TextView tvDeleteLabel;

  @NonNull
  public final View viewLast;

  @NonNull
  public final View viewline;

  /**
   * Private; bind calls it only once every child has been found, so no field holds null.
   */
  private NewPlaylistSonglistRowBinding(@NonNull SwipeItemLayout rootView,
      @NonNull RelativeLayout actions, @NonNull ImageView deleteImage, @NonNull ImageView dragImage,
      @NonNull TextView duration, @NonNull RoundedImageView image,
      @NonNull RelativeLayout imageWrapper, @NonNull LinearLayout layMain,
      @NonNull LinearLayout layoutDelete, @NonNull TextView name,
      @NonNull RelativeLayout parentRow, @NonNull SwipeItemLayout swipeLayout,
      @NonNull TextView tvDeleteLabel, @NonNull View viewLast, @NonNull View viewline) {
    this.rootView = rootView;
    this.actions = actions;
    this.deleteImage = deleteImage;
    this.dragImage = dragImage;
    this.duration = duration;
    this.image = image;
    this.imageWrapper = imageWrapper;
    this.layMain = layMain;
    this.layoutDelete = layoutDelete;
    this.name = name;
    this.parentRow = parentRow;
    this.swipeLayout = swipeLayout;
    this.tvDeleteLabel = tvDeleteLabel;
    this.viewLast = viewLast;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPlaylistSonglistRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPlaylistSonglistRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the row's own root, not the parent that an
    // attaching inflate would return; bind depends on getting that root.
    View root = inflater.inflate(R.layout.new_playlist_songlist_row, parent, false);
    // attachToParent set to true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPlaylistSonglistRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first null. With both actions and viewline
      // absent, only actions is reported.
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
      // The generic lookup casts to RoundedImageView; a plain ImageView under this id throws
      // ClassCastException instead of producing the missing-view error.
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageWrapper;
      RelativeLayout imageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (imageWrapper == null) {
        break missingId;
      }

      id = R.id.lay_main;
      LinearLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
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

      // Uses the root itself instead of a child lookup, so there is no null check; a root of
      // another type throws ClassCastException at this cast.
      SwipeItemLayout swipeLayout = (SwipeItemLayout) rootView;

      id = R.id.tvDeleteLabel;
      TextView tvDeleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteLabel == null) {
        break missingId;
      }

      id = R.id.viewLast;
      // Declared as a plain View, so a view of any type with this id satisfies the lookup; only
      // its absence stops binding.
      View viewLast = ViewBindings.findChildViewById(rootView, id);
      if (viewLast == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      // All lookups succeeded. The root is passed twice, once as the private root and once as
      // swipeLayout.
      return new NewPlaylistSonglistRowBinding((SwipeItemLayout) rootView, actions, deleteImage,
          dragImage, duration, image, imageWrapper, layMain, layoutDelete, name, parentRow,
          swipeLayout, tvDeleteLabel, viewLast, viewline);
    }
    // id holds the id of the lookup that failed, for example R.id.name, and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
