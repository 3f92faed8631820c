/*
 * Binds the five child views of the add-to-playlist alert layout to typed fields so callers can
 * use them directly. inflate builds the layout under an optional parent and passes its root to
 * bind; bind may also be called alone on a layout inflated elsewhere. A returned instance always
 * has every field set, because bind throws before construction if any lookup fails.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class AlertAddtoPlaylistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgShareIcon;

  @NonNull
  public final TextView txtAddAnyway;

  @NonNull
  public final TextView txtAddToPlaylistAgain;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtName;

  private AlertAddtoPlaylistBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgShareIcon, @NonNull TextView txtAddAnyway,
      @NonNull TextView txtAddToPlaylistAgain, @NonNull TextView txtCancel,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgShareIcon = imgShareIcon;
    this.txtAddAnyway = txtAddAnyway;
    this.txtAddToPlaylistAgain = txtAddToPlaylistAgain;
    this.txtCancel = txtCancel;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach the root itself.
   */
  @NonNull
  public static AlertAddtoPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertAddtoPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so attachToParent set to true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.alert_addto_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertAddtoPlaylistBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      // The lookups run in field order, so when both txtCancel and txtName are missing, only
      // txtCancel is reported.
      id = R.id.imgShareIcon;
      ImageView imgShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgShareIcon == null) {
        break missingId;
      }

      id = R.id.txtAddAnyway;
      TextView txtAddAnyway = ViewBindings.findChildViewById(rootView, id);
      if (txtAddAnyway == null) {
        break missingId;
      }

      id = R.id.txtAddToPlaylistAgain;
      TextView txtAddToPlaylistAgain = ViewBindings.findChildViewById(rootView, id);
      if (txtAddToPlaylistAgain == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast is reached only once all five lookups have found
      // their views.
      return new AlertAddtoPlaylistBinding((FrameLayout) rootView, imgShareIcon, txtAddAnyway,
          txtAddToPlaylistAgain, txtCancel, txtName);
    }
    // Reached only by a break, when id holds the id of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
