/*
 * Binds the views of the activity_create_playlist layout to typed fields. Callers get an instance
 * from inflate, which inflates the layout and passes it on, or from bind on a tree they already
 * hold. bind looks up the twelve children it needs in a fixed order and stops at the first one it
 * cannot find. A binding that is returned therefore has every field set. The root doubles as the
 * llCreatePlaylistTopLayer field, so it must be a RelativeLayout.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreatePlaylistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createPlaylistDescriptionText;

  @NonNull
  public final EditText edtPlaylistDes;

  @NonNull
  public final EditText edtPlaylistName;

  @NonNull
  public final ImageView imgBack;

  /**
   * Never looked up: bind assigns the root itself here, so this field and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llCreatePlaylistTopLayer;

  @NonNull
  public final TextView tvPlayListNameQuery;

  @NonNull
  public final TextView tvPrivacySettings;

  @NonNull
  public final TextView txtCreatePlaylist;

  @NonNull
  public final TextView txtFriends;

  @NonNull
  public final TextView txtPremium;

  @NonNull
  public final TextView txtPrivate;

  @NonNull
  public final TextView txtPublic;

  /**
   * Only bind calls this, after all lookups have succeeded, so none of these arguments can be
   * null.
   */
  private ActivityCreatePlaylistBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView createPlaylistDescriptionText, @NonNull EditText edtPlaylistDes,
      @NonNull EditText edtPlaylistName, @NonNull ImageView imgBack,
      @NonNull RelativeLayout llCreatePlaylistTopLayer, @NonNull TextView tvPlayListNameQuery,
      @NonNull TextView tvPrivacySettings, @NonNull TextView txtCreatePlaylist,
      @NonNull TextView txtFriends, @NonNull TextView txtPremium, @NonNull TextView txtPrivate,
      @NonNull TextView txtPublic) {
    this.rootView = rootView;
    this.createPlaylistDescriptionText = createPlaylistDescriptionText;
    this.edtPlaylistDes = edtPlaylistDes;
    this.edtPlaylistName = edtPlaylistName;
    this.imgBack = imgBack;
    this.llCreatePlaylistTopLayer = llCreatePlaylistTopLayer;
    this.tvPlayListNameQuery = tvPlayListNameQuery;
    this.tvPrivacySettings = tvPrivacySettings;
    this.txtCreatePlaylist = txtCreatePlaylist;
    this.txtFriends = txtFriends;
    this.txtPremium = txtPremium;
    this.txtPrivate = txtPrivate;
    this.txtPublic = txtPublic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, so no parent layout params are applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params can be resolved against it; attaching
    // is left to the explicit addView, which throws NullPointerException if attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.activity_create_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePlaylistBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first one missing, break out and report its ID.
    int id;
    // Each break leaves id at the value just tried; for example, if only txtPremium were absent,
    // the nine lookups before it pass and id ends as R.id.txtPremium.
    missingId: {
      id = R.id.create_playlist_description_text;
      TextView createPlaylistDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (createPlaylistDescriptionText == null) {
        break missingId;
      }

      id = R.id.edtPlaylistDes;
      EditText edtPlaylistDes = ViewBindings.findChildViewById(rootView, id);
      if (edtPlaylistDes == null) {
        break missingId;
      }

      id = R.id.edtPlaylistName;
      EditText edtPlaylistName = ViewBindings.findChildViewById(rootView, id);
      if (edtPlaylistName == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a search; a root of another type throws
      // ClassCastException here, before the remaining lookups run.
      RelativeLayout llCreatePlaylistTopLayer = (RelativeLayout) rootView;

      id = R.id.tvPlayListNameQuery;
      TextView tvPlayListNameQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayListNameQuery == null) {
        break missingId;
      }

      id = R.id.tvPrivacySettings;
      TextView tvPrivacySettings = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacySettings == null) {
        break missingId;
      }

      id = R.id.txtCreatePlaylist;
      TextView txtCreatePlaylist = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatePlaylist == null) {
        break missingId;
      }

      id = R.id.txtFriends;
      TextView txtFriends = ViewBindings.findChildViewById(rootView, id);
      if (txtFriends == null) {
        break missingId;
      }

      id = R.id.txtPremium;
      TextView txtPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtPremium == null) {
        break missingId;
      }

      id = R.id.txtPrivate;
      TextView txtPrivate = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivate == null) {
        break missingId;
      }

      id = R.id.txtPublic;
      TextView txtPublic = ViewBindings.findChildViewById(rootView, id);
      if (txtPublic == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so the first argument and
      // llCreatePlaylistTopLayer are one and the same object.
      return new ActivityCreatePlaylistBinding((RelativeLayout) rootView,
          createPlaylistDescriptionText, edtPlaylistDes, edtPlaylistName, imgBack,
          llCreatePlaylistTopLayer, tvPlayListNameQuery, tvPrivacySettings, txtCreatePlaylist,
          txtFriends, txtPremium, txtPrivate, txtPublic);
    }
    // getResourceName gives a readable package:id/name string for the ID left in id, which makes
    // the failing view identifiable in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
