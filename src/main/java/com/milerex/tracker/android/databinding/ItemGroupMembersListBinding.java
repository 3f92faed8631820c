/*
 * Binds the item_group_members_list row, a LinearLayoutCompat root holding a badge, two high-five
 * images, an image frame, name and session texts, a rounded user image, a user text and a divider.
 * inflate creates the tree and hands its root to bind, which looks up nine children one by one.
 * bind then builds an immutable holder whose fields are all non-null. Any missing child aborts
 * binding with a NullPointerException carrying that child's resource name. llRootlayer is the root
 * cast to its own type, so it and getRoot() are the same view.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

public final class ItemGroupMembersListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is set once in the constructor and cannot be reassigned, so an adapter
   * holding this binding keeps pointing at the same views for the life of the row.
   */
  @NonNull
  public final ImageView imgBadge;

  /**
   * imgHighFive and imgHighFived are separate required views; this class only exposes them and
   * leaves any choice between them to callers.
   */
  @NonNull
  public final AppCompatImageView imgHighFive;

  @NonNull
  public final ImageView imgHighFived;

  @NonNull
  public final FrameLayout layImage;

  @NonNull
  public final LinearLayoutCompat llRootlayer;

  @NonNull
  public final TextView nameImage;

  @NonNull
  public final TextView txtSessions;

  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final TextView userTxt;

  /**
   * Typed as plain View, so any widget with this id passes the lookup, and callers need a cast for
   * type-specific methods.
   */
  @NonNull
  public final View viewDivider;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it passes only
   * values it has checked for null.
   */
  private ItemGroupMembersListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgBadge, @NonNull AppCompatImageView imgHighFive,
      @NonNull ImageView imgHighFived, @NonNull FrameLayout layImage,
      @NonNull LinearLayoutCompat llRootlayer, @NonNull TextView nameImage,
      @NonNull TextView txtSessions, @NonNull RoundedImageView userImage,
      @NonNull TextView userTxt, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgBadge = imgBadge;
    this.imgHighFive = imgHighFive;
    this.imgHighFived = imgHighFived;
    this.layImage = layImage;
    this.llRootlayer = llRootlayer;
    this.nameImage = nameImage;
    this.txtSessions = txtSessions;
    this.userImage = userImage;
    this.userTxt = userTxt;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMembersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row whose layout params come only from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMembersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params while attachment stays false, so inflate returns the
    // row root rather than the parent.
    View root = inflater.inflate(R.layout.item_group_members_list, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMembersListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Children are resolved in field order. The first null one breaks out of the block, leaving
      // id on the view that was not found.
      id = R.id.imgBadge;
      ImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.imgHighFive;
      AppCompatImageView imgHighFive = ViewBindings.findChildViewById(rootView, id);
      if (imgHighFive == null) {
        break missingId;
      }

      id = R.id.imgHighFived;
      ImageView imgHighFived = ViewBindings.findChildViewById(rootView, id);
      if (imgHighFived == null) {
        break missingId;
      }

      id = R.id.layImage;
      FrameLayout layImage = ViewBindings.findChildViewById(rootView, id);
      if (layImage == null) {
        break missingId;
      }

      // The root doubles as llRootlayer, so this needs no search but throws ClassCastException if
      // the root is not a LinearLayoutCompat.
      LinearLayoutCompat llRootlayer = (LinearLayoutCompat) rootView;

      id = R.id.nameImage;
      TextView nameImage = ViewBindings.findChildViewById(rootView, id);
      if (nameImage == null) {
        break missingId;
      }

      id = R.id.txtSessions;
      TextView txtSessions = ViewBindings.findChildViewById(rootView, id);
      if (txtSessions == null) {
        break missingId;
      }

      id = R.id.userImage;
      RoundedImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userTxt;
      TextView userTxt = ViewBindings.findChildViewById(rootView, id);
      if (userTxt == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // viewDivider is the last lookup, so the holder is built only after all nine searches
      // succeed.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemGroupMembersListBinding((LinearLayoutCompat) rootView, imgBadge, imgHighFive,
          imgHighFived, layImage, llRootlayer, nameImage, txtSessions, userImage, userTxt,
          viewDivider);
    }
    // The message names only one view. If imgBadge and viewDivider are both absent, it reports
    // imgBadge, and fixing that alone still fails on viewDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
