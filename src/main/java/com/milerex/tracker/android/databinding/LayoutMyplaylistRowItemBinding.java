/*
 * Binds layout_myplaylist_row_item: a LinearLayout root with a rounded icon and two text views.
 * The inflate overloads inflate the layout and pass its root to bind, which finds the three
 * children by id and wraps them with the root in a new instance.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

public final class LayoutMyplaylistRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgPlaylistIcon;

  /**
   * Same object as rootView: bind assigns it from the root itself, so changes through either field
   * affect one view.
   */
  @NonNull
  public final LinearLayout llPlaylistRow;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtPlaylistTitle;

  private LayoutMyplaylistRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgPlaylistIcon, @NonNull LinearLayout llPlaylistRow,
      @NonNull TextView txtDuration, @NonNull TextView txtPlaylistTitle) {
    this.rootView = rootView;
    this.imgPlaylistIcon = imgPlaylistIcon;
    this.llPlaylistRow = llPlaylistRow;
    this.txtDuration = txtDuration;
    this.txtPlaylistTitle = txtPlaylistTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyplaylistRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off and adds the root itself, so bind receives the row root rather
   * than the parent; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static LayoutMyplaylistRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_myplaylist_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyplaylistRowItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imgPlaylistIcon;
      RoundedImageView imgPlaylistIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaylistIcon == null) {
        break missingId;
      }

      // The row id sits on the root, so the root is cast instead of searched for; this cast and
      // the one in the return both need the root to be a LinearLayout.
      LinearLayout llPlaylistRow = (LinearLayout) rootView;

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtPlaylistTitle;
      TextView txtPlaylistTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaylistTitle == null) {
        break missingId;
      }

      return new LayoutMyplaylistRowItemBinding((LinearLayout) rootView, imgPlaylistIcon,
          llPlaylistRow, txtDuration, txtPlaylistTitle);
    }
    // id holds whichever lookup failed, so the message names the icon, duration or title view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
