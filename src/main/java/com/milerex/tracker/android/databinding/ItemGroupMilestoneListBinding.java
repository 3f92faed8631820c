/*
 * Binds the item_group_milestone_list row: a badge name and badge image, two high-five images, an
 * image frame, a name text, a rounded user image, a user text and a divider inside a
 * LinearLayoutCompat root. Either inflate overload builds the tree and passes its root to bind.
 * bind searches for each of the nine children by id in field order and throws with the resource
 * name of the first one missing. llRootlayer is not looked up but taken as the root itself, so it
 * equals getRoot().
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

public final class ItemGroupMilestoneListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * badgeName is the first lookup in bind, so a layout lacking it fails before any other view is
   * checked.
   */
  @NonNull
  public final TextView badgeName;

  @NonNull
  public final ImageView imgBadge;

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
  public final RoundedImageView userImage;

  @NonNull
  public final TextView userTxt;

  /**
   * Declared as plain View, so the lookup accepts a view of any class with this id.
   */
  @NonNull
  public final View viewDivider;

  private ItemGroupMilestoneListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView badgeName, @NonNull ImageView imgBadge,
      @NonNull AppCompatImageView imgHighFive, @NonNull ImageView imgHighFived,
      @NonNull FrameLayout layImage, @NonNull LinearLayoutCompat llRootlayer,
      @NonNull TextView nameImage, @NonNull RoundedImageView userImage, @NonNull TextView userTxt,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.badgeName = badgeName;
    this.imgBadge = imgBadge;
    this.imgHighFive = imgHighFive;
    this.imgHighFived = imgHighFived;
    this.layImage = layImage;
    this.llRootlayer = llRootlayer;
    this.nameImage = nameImage;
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
  public static ItemGroupMilestoneListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the row is returned detached with only its XML params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMilestoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call, so the return value is the row root. The parent
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.item_group_milestone_list, parent, false);
    // Attaching requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMilestoneListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.badgeName;
      // A null result means the layout has no such child, and control jumps to the error with id
      // still naming badgeName.
      TextView badgeName = ViewBindings.findChildViewById(rootView, id);
      if (badgeName == null) {
        break missingId;
      }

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

      // Taking the root as llRootlayer costs no search. A root of another type makes this cast
      // throw ClassCastException.
      LinearLayoutCompat llRootlayer = (LinearLayoutCompat) rootView;

      id = R.id.nameImage;
      TextView nameImage = ViewBindings.findChildViewById(rootView, id);
      if (nameImage == null) {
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
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts refer to the same
      // object.
      return new ItemGroupMilestoneListBinding((LinearLayoutCompat) rootView, badgeName, imgBadge,
          imgHighFive, imgHighFived, layImage, llRootlayer, nameImage, userImage, userTxt,
          viewDivider);
    }
    // getResourceName yields the package:type/entry form of id, so the exception text identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
