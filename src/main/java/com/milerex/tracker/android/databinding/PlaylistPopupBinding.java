/*
 * Binds a small popup layout with a LinearLayout root and two text views, create and delete.
 * inflate builds the view tree and hands it to bind, which finds both children in that order and
 * either returns the binding or throws NullPointerException naming the absent ID.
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

import com.milerex.tracker.android.R;

public final class PlaylistPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView create;

  @NonNull
  public final TextView delete;

  private PlaylistPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView create,
      @NonNull TextView delete) {
    this.rootView = rootView;
    this.create = create;
    this.delete = delete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The resulting root has no container layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params at this point. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.playlist_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistPopupBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.create;
      TextView create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // Requires the popup's root to be a LinearLayout, or the cast throws ClassCastException.
      return new PlaylistPopupBinding((LinearLayout) rootView, create, delete);
    }
    // Only the break path reaches here, with id left at the failing lookup. For example, if create
    // is found but delete is not, the message names delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
