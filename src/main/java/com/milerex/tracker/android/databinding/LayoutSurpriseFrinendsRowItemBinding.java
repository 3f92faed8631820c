/*
 * Binds a row layout whose LinearLayout root contains a RoundedImageView, an ImageView and a
 * TextView. bind checks imgPofilePic, imgRemoveFriend and txtFriendName by id in that order, then
 * builds the instance through the private constructor. If any of them is absent, it throws a
 * NullPointerException naming the first one. llFriendsRowLayer and getRoot() return the same view,
 * because bind assigns rootView to both.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

public final class LayoutSurpriseFrinendsRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgPofilePic;

  @NonNull
  public final ImageView imgRemoveFriend;

  /**
   * This is the same object as rootView, so any setting applied through it, such as a click
   * listener, applies to the whole row.
   */
  @NonNull
  public final LinearLayout llFriendsRowLayer;

  @NonNull
  public final TextView txtFriendName;

  private LayoutSurpriseFrinendsRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgPofilePic, @NonNull ImageView imgRemoveFriend,
      @NonNull LinearLayout llFriendsRowLayer, @NonNull TextView txtFriendName) {
    this.rootView = rootView;
    this.imgPofilePic = imgPofilePic;
    this.imgRemoveFriend = imgRemoveFriend;
    this.llFriendsRowLayer = llFriendsRowLayer;
    this.txtFriendName = txtFriendName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSurpriseFrinendsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached and its root layout attributes are not turned
    // into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSurpriseFrinendsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. Attaching, when requested, is done with addView so that bind
    // always receives the bare root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_surprise_frinends_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSurpriseFrinendsRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgPofilePic;
      // A found view whose class is not RoundedImageView or a subclass fails here with
      // ClassCastException rather than the missing-id message.
      RoundedImageView imgPofilePic = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPofilePic == null) {
        break missingId;
      }

      id = R.id.imgRemoveFriend;
      ImageView imgRemoveFriend = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveFriend == null) {
        break missingId;
      }

      // Cast rather than searched. A root that is not a LinearLayout throws ClassCastException
      // here, after both images are found but before txtFriendName is checked.
      LinearLayout llFriendsRowLayer = (LinearLayout) rootView;

      id = R.id.txtFriendName;
      TextView txtFriendName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFriendName == null) {
        break missingId;
      }

      return new LayoutSurpriseFrinendsRowItemBinding((LinearLayout) rootView, imgPofilePic,
          imgRemoveFriend, llFriendsRowLayer, txtFriendName);
    }
    // For example, with imgPofilePic absent, id still equals R.id.imgPofilePic and neither of the
    // other two views is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
