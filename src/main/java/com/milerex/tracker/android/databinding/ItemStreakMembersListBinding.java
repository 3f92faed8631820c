/*
 * Binds one member row of a streak members list from the item_streak_members_list layout, whose
 * root is a RelativeLayout. The inflate overloads create the tree and pass it to bind. bind looks
 * up twelve children by id, in alphabetical order of their ids, and hands all of them to the
 * private constructor. Any id not found ends bind with a NullPointerException naming the first
 * missing one, so a returned binding always has every field set.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

public final class ItemStreakMembersListBinding implements ViewBinding {
  /**
   * Not one of the twelve looked-up children. bind fills it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icIncludeExclude;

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

  private ItemStreakMembersListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icIncludeExclude, @NonNull ImageView imgOptions,
      @NonNull ShapeableImageView imgProfile, @NonNull RelativeLayout layMembers,
      @NonNull RelativeLayout layOptions, @NonNull RelativeLayout layPending,
      @NonNull FrameLayout layProfile, @NonNull TextView tvAccept, @NonNull TextView tvDeny,
      @NonNull TextView tvInitial, @NonNull TextView tvName, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.icIncludeExclude = icIncludeExclude;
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
  public static ItemStreakMembersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the row's root has no parent until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreakMembersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned instead of parent. Attaching is
    // done below only when asked, and asking with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_streak_members_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreakMembersListBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup. After a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.ic_include_exclude;
      // Each child is searched for among the root's descendants, and the first null stops the rest
      // of the lookups. For example, if only tv_deny and tv_role are absent, the eight lookups
      // before tv_deny succeed and id becomes tv_deny. The message then names tv_deny alone.
      ImageView icIncludeExclude = ViewBindings.findChildViewById(rootView, id);
      if (icIncludeExclude == null) {
        break missingId;
      }

      id = R.id.img_options;
      ImageView imgOptions = ViewBindings.findChildViewById(rootView, id);
      if (imgOptions == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ShapeableImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.lay_members;
      RelativeLayout layMembers = ViewBindings.findChildViewById(rootView, id);
      if (layMembers == null) {
        break missingId;
      }

      id = R.id.lay_options;
      RelativeLayout layOptions = ViewBindings.findChildViewById(rootView, id);
      if (layOptions == null) {
        break missingId;
      }

      id = R.id.lay_pending;
      RelativeLayout layPending = ViewBindings.findChildViewById(rootView, id);
      if (layPending == null) {
        break missingId;
      }

      id = R.id.lay_profile;
      FrameLayout layProfile = ViewBindings.findChildViewById(rootView, id);
      if (layProfile == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_deny;
      TextView tvDeny = ViewBindings.findChildViewById(rootView, id);
      if (tvDeny == null) {
        break missingId;
      }

      id = R.id.tv_initial;
      TextView tvInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvInitial == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // The root cast happens only after all twelve lookups succeed, so a root of the wrong type
      // shows up as ClassCastException, never as the missing-id exception.
      return new ItemStreakMembersListBinding((RelativeLayout) rootView, icIncludeExclude,
          imgOptions, imgProfile, layMembers, layOptions, layPending, layProfile, tvAccept, tvDeny,
          tvInitial, tvName, tvRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
