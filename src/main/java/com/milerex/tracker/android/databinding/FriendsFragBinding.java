/*
 * Wraps the friends_frag layout so callers reach its eleven child views through typed final fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind finds each child by id, throws at the first one that is absent, and otherwise builds the
 * instance through the private constructor. getRoot returns the same root object that bind
 * received, so a binding stays tied to that one tree.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.milerex.tracker.android.R;

public final class FriendsFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frdsMsgFrame;

  @NonNull
  public final RelativeLayout friendsFeedListHolder;

  /**
   * bind assigns its lookup result to this pull-to-refresh list type, so a view of another class
   * under this id makes the implicit generic cast there throw ClassCastException.
   */
  @NonNull
  public final PullToRefreshListView friendsListView;

  @NonNull
  public final TextView friendsUserNotificationText;

  @NonNull
  public final LinearLayout llytAddFriendsDummy;

  @NonNull
  public final TextView tvAddFriendDummy;

  @NonNull
  public final TextView tvFrdsMsg;

  /**
   * Despite the tv prefix, this holds a RelativeLayout, the type bind looks up for this id.
   */
  @NonNull
  public final RelativeLayout tvLoadMore;

  @NonNull
  public final TextView tvPeopleAdd;

  @NonNull
  public final TextView txtChangePrivacy;

  @NonNull
  public final TextView txtLoadMore;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup returned
   * non-null.
   */
  private FriendsFragBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frdsMsgFrame,
      @NonNull RelativeLayout friendsFeedListHolder,
      @NonNull PullToRefreshListView friendsListView,
      @NonNull TextView friendsUserNotificationText, @NonNull LinearLayout llytAddFriendsDummy,
      @NonNull TextView tvAddFriendDummy, @NonNull TextView tvFrdsMsg,
      @NonNull RelativeLayout tvLoadMore, @NonNull TextView tvPeopleAdd,
      @NonNull TextView txtChangePrivacy, @NonNull TextView txtLoadMore) {
    this.rootView = rootView;
    this.frdsMsgFrame = frdsMsgFrame;
    this.friendsFeedListHolder = friendsFeedListHolder;
    this.friendsListView = friendsListView;
    this.friendsUserNotificationText = friendsUserNotificationText;
    this.llytAddFriendsDummy = llytAddFriendsDummy;
    this.tvAddFriendDummy = tvAddFriendDummy;
    this.tvFrdsMsg = tvFrdsMsg;
    this.tvLoadMore = tvLoadMore;
    this.tvPeopleAdd = tvPeopleAdd;
    this.txtChangePrivacy = txtChangePrivacy;
    this.txtLoadMore = txtLoadMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false; with no parent the inflater cannot build layout
   * params for the root, and the root stays detached until the caller adds it.
   */
  @NonNull
  public static FriendsFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make layout params from parent
    // without adding the root; the attach happens below instead. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.friends_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root may already sit inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FriendsFragBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order: if friendsFeedListHolder and tvLoadMore are both absent,
      // id holds R.id.friendsFeedListHolder when the block exits, so only that view is named.
      id = R.id.frdsMsgFrame;
      FrameLayout frdsMsgFrame = ViewBindings.findChildViewById(rootView, id);
      if (frdsMsgFrame == null) {
        break missingId;
      }

      id = R.id.friendsFeedListHolder;
      RelativeLayout friendsFeedListHolder = ViewBindings.findChildViewById(rootView, id);
      if (friendsFeedListHolder == null) {
        break missingId;
      }

      id = R.id.friendsListView;
      PullToRefreshListView friendsListView = ViewBindings.findChildViewById(rootView, id);
      if (friendsListView == null) {
        break missingId;
      }

      id = R.id.friendsUserNotificationText;
      TextView friendsUserNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (friendsUserNotificationText == null) {
        break missingId;
      }

      id = R.id.llytAddFriendsDummy;
      LinearLayout llytAddFriendsDummy = ViewBindings.findChildViewById(rootView, id);
      if (llytAddFriendsDummy == null) {
        break missingId;
      }

      id = R.id.tvAddFriendDummy;
      TextView tvAddFriendDummy = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriendDummy == null) {
        break missingId;
      }

      id = R.id.tvFrdsMsg;
      TextView tvFrdsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFrdsMsg == null) {
        break missingId;
      }

      id = R.id.tvLoadMore;
      RelativeLayout tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tvPeopleAdd;
      TextView tvPeopleAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleAdd == null) {
        break missingId;
      }

      id = R.id.txtChangePrivacy;
      TextView txtChangePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePrivacy == null) {
        break missingId;
      }

      id = R.id.txtLoadMore;
      TextView txtLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new FriendsFragBinding((RelativeLayout) rootView, frdsMsgFrame, friendsFeedListHolder,
          friendsListView, friendsUserNotificationText, llytAddFriendsDummy, tvAddFriendDummy,
          tvFrdsMsg, tvLoadMore, tvPeopleAdd, txtChangePrivacy, txtLoadMore);
    }
    // getResourceName gives the package:type/entry form, so the message ends in a name like
    // id/tvFrdsMsg rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so any caller that catches the failure must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
