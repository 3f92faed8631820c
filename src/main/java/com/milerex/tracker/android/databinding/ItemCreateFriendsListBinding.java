/*
 * Binds the item_create_friends_list layout to typed fields: a LinearLayoutCompat row with a
 * profile image, an initial text, a name text and a remove image. inflate creates the row and
 * forwards its root to bind. bind checks each required child in order and throws a
 * NullPointerException naming the first one absent. The root is exposed both privately through
 * getRoot and publicly as rlFreindsRowItem.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

public final class ItemCreateFriendsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircularImageView imgProfileIcon;

  @NonNull
  public final AppCompatImageView imgRemove;

  @NonNull
  public final RelativeLayout profileHolder;

  /**
   * Same object as the root, filled by a cast in bind rather than an id lookup, so it can never
   * trigger the missing-view error.
   */
  @NonNull
  public final LinearLayoutCompat rlFreindsRowItem;

  @NonNull
  public final TextView txtInitial;

  @NonNull
  public final TextView txtName;

  private ItemCreateFriendsListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircularImageView imgProfileIcon, @NonNull AppCompatImageView imgRemove,
      @NonNull RelativeLayout profileHolder, @NonNull LinearLayoutCompat rlFreindsRowItem,
      @NonNull TextView txtInitial, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgProfileIcon = imgProfileIcon;
    this.imgRemove = imgRemove;
    this.profileHolder = profileHolder;
    this.rlFreindsRowItem = rlFreindsRowItem;
    this.txtInitial = txtInitial;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step. Attaching is separate, so the returned
    // binding always wraps the inflated row itself. Requesting attachment with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.item_create_friends_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateFriendsListBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.img_profile_icon;
      CircularImageView imgProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileIcon == null) {
        break missingId;
      }

      id = R.id.img_remove;
      AppCompatImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.profile_holder;
      RelativeLayout profileHolder = ViewBindings.findChildViewById(rootView, id);
      if (profileHolder == null) {
        break missingId;
      }

      // A root of the wrong type throws ClassCastException here, after the first three lookups
      // have already succeeded.
      LinearLayoutCompat rlFreindsRowItem = (LinearLayoutCompat) rootView;

      id = R.id.txt_initial;
      TextView txtInitial = ViewBindings.findChildViewById(rootView, id);
      if (txtInitial == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemCreateFriendsListBinding((LinearLayoutCompat) rootView, imgProfileIcon,
          imgRemove, profileHolder, rlFreindsRowItem, txtInitial, txtName);
    }
    // Example: without txt_initial in the row, id is R.id.txt_initial when the block is left, and
    // the message ends in a name of the form package:id/txt_initial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
