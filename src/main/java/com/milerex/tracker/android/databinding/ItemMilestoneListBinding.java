/*
 * Keeps the root LinearLayoutCompat of item_milestone_list and nine descendant views found by id,
 * among them a CircularImageView from the app's utils package and a plain View. Both inflate
 * overloads produce the tree and pass it to bind. bind checks each id in order and either builds
 * the holder or throws, naming the first id that is absent. The root appears as both rootView and
 * llRootlayer, so those two fields and getRoot are one object.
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

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

public final class ItemMilestoneListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView badgeName;

  @NonNull
  public final ImageView imgBadge;

  /**
   * The lookup in bind assigns to AppCompatImageView, so the view under this id must be that class
   * or a subclass, otherwise ClassCastException is thrown instead of the missing-id message.
   */
  @NonNull
  public final AppCompatImageView imgHighFive;

  @NonNull
  public final ImageView imgHighFived;

  @NonNull
  public final FrameLayout layImage;

  /**
   * Not looked up: bind stores the root itself here.
   */
  @NonNull
  public final LinearLayoutCompat llRootlayer;

  @NonNull
  public final TextView nameImage;

  @NonNull
  public final CircularImageView userImage;

  @NonNull
  public final TextView userTxt;

  /**
   * Typed as plain View, so any view class under viewDivider satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  private ItemMilestoneListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView badgeName, @NonNull ImageView imgBadge,
      @NonNull AppCompatImageView imgHighFive, @NonNull ImageView imgHighFived,
      @NonNull FrameLayout layImage, @NonNull LinearLayoutCompat llRootlayer,
      @NonNull TextView nameImage, @NonNull CircularImageView userImage, @NonNull TextView userTxt,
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
  public static ItemMilestoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMilestoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_milestone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMilestoneListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.badgeName;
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

      // The root doubles as llRootlayer, so no lookup is done; this step fails only through the
      // cast, with ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat llRootlayer = (LinearLayoutCompat) rootView;

      id = R.id.nameImage;
      TextView nameImage = ViewBindings.findChildViewById(rootView, id);
      if (nameImage == null) {
        break missingId;
      }

      id = R.id.userImage;
      // The assignment to CircularImageView is checked at run time, so a different image view
      // under userImage throws ClassCastException rather than being reported as missing.
      CircularImageView userImage = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemMilestoneListBinding((LinearLayoutCompat) rootView, badgeName, imgBadge,
          imgHighFive, imgHighFived, layImage, llRootlayer, nameImage, userImage, userTxt,
          viewDivider);
    }
    // Example: if imgHighFive is absent, id still equals R.id.imgHighFive when the break leaves
    // the block, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
