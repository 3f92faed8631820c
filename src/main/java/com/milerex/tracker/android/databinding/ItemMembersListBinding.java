/*
 * Wraps one inflated item_members_list layout and keeps direct references to eleven of its
 * descendant views plus the root RelativeLayout, so callers can reach them without repeated id
 * lookups. Both inflate overloads build the view tree and hand it to bind. bind looks up each
 * child by id and constructs the holder only when every lookup succeeds; otherwise it throws,
 * naming the first id that failed. Callers may also call bind on a view they inflated themselves,
 * as long as its root is a RelativeLayout. Once built, the object holds no other state and its
 * fields never change.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

public final class ItemMembersListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgOptions;

  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final RelativeLayout layMembers;

  @NonNull
  public final RelativeLayout layOptions;

  @NonNull
  public final RelativeLayout layPending;

  @NonNull
  public final FrameLayout layProfile;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvDeny;

  @NonNull
  public final TextView tvInitial;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found in the layout.
   */
  private ItemMembersListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgOptions,
      @NonNull ShapeableImageView imgProfile, @NonNull RelativeLayout layMembers,
      @NonNull RelativeLayout layOptions, @NonNull RelativeLayout layPending,
      @NonNull FrameLayout layProfile, @NonNull TextView tvAccept, @NonNull TextView tvDeny,
      @NonNull TextView tvInitial, @NonNull TextView tvName, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.imgOptions = imgOptions;
    this.imgProfile = imgProfile;
    this.layMembers = layMembers;
    this.layOptions = layOptions;
    this.layPending = layPending;
    this.layProfile = layProfile;
    this.tvAccept = tvAccept;
    this.tvDeny = tvDeny;
    this.tvInitial = tvInitial;
    this.tvName = tvName;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the root needs params that match a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // always done by the explicit addView below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_members_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembersListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.imgOptions;
      // A view of the wrong class under this id throws ClassCastException on this assignment; it
      // is not treated as missing.
      ImageView imgOptions = ViewBindings.findChildViewById(rootView, id);
      if (imgOptions == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ShapeableImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layMembers;
      RelativeLayout layMembers = ViewBindings.findChildViewById(rootView, id);
      if (layMembers == null) {
        break missingId;
      }

      id = R.id.layOptions;
      RelativeLayout layOptions = ViewBindings.findChildViewById(rootView, id);
      if (layOptions == null) {
        break missingId;
      }

      id = R.id.layPending;
      RelativeLayout layPending = ViewBindings.findChildViewById(rootView, id);
      if (layPending == null) {
        break missingId;
      }

      id = R.id.layProfile;
      FrameLayout layProfile = ViewBindings.findChildViewById(rootView, id);
      if (layProfile == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvDeny;
      TextView tvDeny = ViewBindings.findChildViewById(rootView, id);
      if (tvDeny == null) {
        break missingId;
      }

      id = R.id.tvInitial;
      TextView tvInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvInitial == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ItemMembersListBinding((RelativeLayout) rootView, imgOptions, imgProfile,
          layMembers, layOptions, layPending, layProfile, tvAccept, tvDeny, tvInitial, tvName,
          tvRole);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a readable
    // name; for example, a missing tvRole is reported with a name ending in id/tvRole.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
