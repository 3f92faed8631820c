/*
 * Holds typed references to the views of the layout_bg_music_row_item layout, a LinearLayout row
 * with a music icon, a name label and a shortcut container. Both inflate overloads build the view
 * tree and hand it to bind. bind looks up each required child by id and either returns a fully
 * filled instance or throws, so no field is null once construction succeeds.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class LayoutBgMusicRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMusicIcon;

  @NonNull
  public final LinearLayout llShortcutLayer;

  /**
   * Not a separate child: bind casts the root view into this field, so llTopLayer and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout llTopLayer;

  @NonNull
  public final TextView txtMusicName;

  private LayoutBgMusicRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMusicIcon, @NonNull LinearLayout llShortcutLayer,
      @NonNull LinearLayout llTopLayer, @NonNull TextView txtMusicName) {
    this.rootView = rootView;
    this.imgMusicIcon = imgMusicIcon;
    this.llShortcutLayer = llShortcutLayer;
    this.llTopLayer = llTopLayer;
    this.txtMusicName = txtMusicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBgMusicRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBgMusicRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent type without adding the view; the view is attached below only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bg_music_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBgMusicRowItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found;
    // the checks run in field order, so the first missing view is the one reported.
    missingId: {
      id = R.id.imgMusicIcon;
      ImageView imgMusicIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMusicIcon == null) {
        break missingId;
      }

      id = R.id.llShortcutLayer;
      LinearLayout llShortcutLayer = ViewBindings.findChildViewById(rootView, id);
      if (llShortcutLayer == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      LinearLayout llTopLayer = (LinearLayout) rootView;

      id = R.id.txtMusicName;
      TextView txtMusicName = ViewBindings.findChildViewById(rootView, id);
      if (txtMusicName == null) {
        break missingId;
      }

      return new LayoutBgMusicRowItemBinding((LinearLayout) rootView, imgMusicIcon,
          llShortcutLayer, llTopLayer, txtMusicName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
