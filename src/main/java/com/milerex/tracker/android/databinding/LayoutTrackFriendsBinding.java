/*
 * Holds typed references to the children of the track-friends section, whose root is a
 * LinearLayout: three images, a RelativeLayout, three LinearLayouts, a RecyclerView and four text
 * views. The inflate overloads load the layout and pass its root to bind. bind finds all twelve
 * children by id in field order and builds the instance through the private constructor. No field
 * is the root itself, so getRoot() is the only way to reach it.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class LayoutTrackFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAddFriend;

  @NonNull
  public final ImageView imgAddFriendRight;

  @NonNull
  public final ImageView imgFriends;

  @NonNull
  public final RelativeLayout llAddFriends;

  /**
   * llAddIcon, llAddIconRight and llAddIocn are three separate views found by three different ids;
   * bind fails if any one of them is absent.
   */
  @NonNull
  public final LinearLayout llAddIcon;

  @NonNull
  public final LinearLayout llAddIconRight;

  @NonNull
  public final LinearLayout llAddIocn;

  @NonNull
  public final RecyclerView recyclerViewFriendsTrack;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvTrackYourFrends;

  @NonNull
  public final TextView txtAddFriends;

  @NonNull
  public final TextView txtTrackFriendsTitle;

  private LayoutTrackFriendsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAddFriend,
      @NonNull ImageView imgAddFriendRight, @NonNull ImageView imgFriends,
      @NonNull RelativeLayout llAddFriends, @NonNull LinearLayout llAddIcon,
      @NonNull LinearLayout llAddIconRight, @NonNull LinearLayout llAddIocn,
      @NonNull RecyclerView recyclerViewFriendsTrack, @NonNull TextView tvAddFriend,
      @NonNull TextView tvTrackYourFrends, @NonNull TextView txtAddFriends,
      @NonNull TextView txtTrackFriendsTitle) {
    this.rootView = rootView;
    this.imgAddFriend = imgAddFriend;
    this.imgAddFriendRight = imgAddFriendRight;
    this.imgFriends = imgFriends;
    this.llAddFriends = llAddFriends;
    this.llAddIcon = llAddIcon;
    this.llAddIconRight = llAddIconRight;
    this.llAddIocn = llAddIocn;
    this.recyclerViewFriendsTrack = recyclerViewFriendsTrack;
    this.tvAddFriend = tvAddFriend;
    this.tvTrackYourFrends = tvTrackYourFrends;
    this.txtAddFriends = txtAddFriends;
    this.txtTrackFriendsTitle = txtTrackFriendsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrackFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrackFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to addView, so a non-null parent supplies layout params either
    // way; attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_track_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrackFriendsBinding bind(@NonNull View rootView) {
    // Finds each required child view; the first missing one is reported by its resource name.
    int id;
    // Each of the twelve lookups sets id before searching, and the first null result breaks out
    // with id still naming that view. Example: with recyclerViewFriendsTrack and tvAddFriend both
    // absent, the eighth lookup breaks first and recyclerViewFriendsTrack is reported.
    missingId: {
      id = R.id.imgAddFriend;
      ImageView imgAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgAddFriend == null) {
        break missingId;
      }

      id = R.id.imgAddFriendRight;
      ImageView imgAddFriendRight = ViewBindings.findChildViewById(rootView, id);
      if (imgAddFriendRight == null) {
        break missingId;
      }

      id = R.id.imgFriends;
      ImageView imgFriends = ViewBindings.findChildViewById(rootView, id);
      if (imgFriends == null) {
        break missingId;
      }

      id = R.id.llAddFriends;
      // The generic result is cast to the declared type on assignment, so a view with this id that
      // is not a RelativeLayout throws ClassCastException; every typed lookup in bind behaves the
      // same way.
      RelativeLayout llAddFriends = ViewBindings.findChildViewById(rootView, id);
      if (llAddFriends == null) {
        break missingId;
      }

      id = R.id.llAddIcon;
      LinearLayout llAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (llAddIcon == null) {
        break missingId;
      }

      id = R.id.llAddIconRight;
      LinearLayout llAddIconRight = ViewBindings.findChildViewById(rootView, id);
      if (llAddIconRight == null) {
        break missingId;
      }

      id = R.id.llAddIocn;
      LinearLayout llAddIocn = ViewBindings.findChildViewById(rootView, id);
      if (llAddIocn == null) {
        break missingId;
      }

      id = R.id.recyclerViewFriendsTrack;
      RecyclerView recyclerViewFriendsTrack = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFriendsTrack == null) {
        break missingId;
      }

      id = R.id.tvAddFriend;
      TextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tvTrackYourFrends;
      TextView tvTrackYourFrends = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackYourFrends == null) {
        break missingId;
      }

      id = R.id.txtAddFriends;
      TextView txtAddFriends = ViewBindings.findChildViewById(rootView, id);
      if (txtAddFriends == null) {
        break missingId;
      }

      id = R.id.txtTrackFriendsTitle;
      TextView txtTrackFriendsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTrackFriendsTitle == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view message.
      return new LayoutTrackFriendsBinding((LinearLayout) rootView, imgAddFriend, imgAddFriendRight,
          imgFriends, llAddFriends, llAddIcon, llAddIconRight, llAddIocn, recyclerViewFriendsTrack,
          tvAddFriend, tvTrackYourFrends, txtAddFriends, txtTrackFriendsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, such as
    // package:id/tvTrackYourFrends, not the Java field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
