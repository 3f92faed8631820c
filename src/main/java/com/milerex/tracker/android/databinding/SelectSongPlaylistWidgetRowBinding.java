/*
 * Binds a playlist row layout to typed fields: an action icon, a rounded image, two RelativeLayout
 * containers, four plain ImageViews, a minutes text and a name. inflate creates the layout and
 * delegates to bind. bind finds all ten children in a fixed order and wraps them together with the
 * root, so every field is non-null once construction succeeds. The same binding can be built from
 * an existing view by calling bind directly.
 */
package com.milerex.tracker.android.databinding;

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

public final class SelectSongPlaylistWidgetRowBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. It is the same view that was passed to bind, cast to
   * RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final ImageView action;

  public final RoundedImageView image;

  public final ImageView imageFour;

  public final RelativeLayout imageHolder;

  public final ImageView imageOne;

  public final ImageView imageThree;

  public final ImageView imageTwo;

  public final TextView mins;

  public final RelativeLayout multiimages;

  public final TextView name;

  private SelectSongPlaylistWidgetRowBinding(RelativeLayout rootView,
      ImageView action, RoundedImageView image, ImageView imageFour,
      RelativeLayout imageHolder, ImageView imageOne, ImageView imageThree,
      ImageView imageTwo, TextView mins, RelativeLayout multiimages,
      TextView name) {
    this.rootView = rootView;
    this.action = action;
    this.image = image;
    this.imageFour = imageFour;
    this.imageHolder = imageHolder;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.mins = mins;
    this.multiimages = multiimages;
    this.name = name;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SelectSongPlaylistWidgetRowBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is never
    // attached to one.
    return inflate(inflater, null, false);
  }

  public static SelectSongPlaylistWidgetRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root for that
    // container. Any attaching happens only in the branch below, which adds the root as the
    // parent's last child.
    View root = inflater.inflate(R.layout.select_song_playlist_widget_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SelectSongPlaylistWidgetRowBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block while id still holds the resource being
    // searched, so the code after the block names exactly that view. If several children are
    // missing, the one earliest in this order is reported; for example, action is reported ahead
    // of image.
    missingId: {
      id = R.id.action;
      ImageView action = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.image;
      // The cast assumes the view with this id is a RoundedImageView. A view of any other type
      // throws ClassCastException instead of taking the missing-view path.
      RoundedImageView image = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageFour;
      ImageView imageFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.imageHolder;
      RelativeLayout imageHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.imageOne;
      ImageView imageOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageThree;
      ImageView imageThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.mins;
      TextView mins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mins == null) {
        break missingId;
      }

      id = R.id.multiimages;
      RelativeLayout multiimages = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (multiimages == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeed. The root cast throws ClassCastException
      // if bind was given a view that is not a RelativeLayout.
      return new SelectSongPlaylistWidgetRowBinding((RelativeLayout) rootView, action, image,
          imageFour, imageHolder, imageOne, imageThree, imageTwo, mins, multiimages, name);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // identifies the view in readable form rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
