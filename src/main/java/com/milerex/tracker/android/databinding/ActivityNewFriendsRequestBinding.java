/*
 * Binds the views of the activity_new_friends_request layout to typed final fields. Both inflate
 * overloads funnel into bind. bind looks up each required id under the root and builds the binding
 * only when all of them exist; otherwise it throws a NullPointerException naming the first missing
 * id. The root must be a FrameLayout, and it is exposed both through getRoot() and as
 * parentLayout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewFriendsRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final RecyclerView recycleFriendsRequests;

  @NonNull
  public final RelativeLayout rlHeadingLayer;

  @NonNull
  public final TextView tvFriendRequest;

  /**
   * The constructor is private and reached only from bind, which passes non-null views in this
   * exact parameter order.
   */
  private ActivityNewFriendsRequestBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgBack, @NonNull RelativeLayout layMain,
      @NonNull FrameLayout parentLayout, @NonNull RecyclerView recycleFriendsRequests,
      @NonNull RelativeLayout rlHeadingLayer, @NonNull TextView tvFriendRequest) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layMain = layMain;
    this.parentLayout = parentLayout;
    this.recycleFriendsRequests = recycleFriendsRequests;
    this.rlHeadingLayer = rlHeadingLayer;
    this.tvFriendRequest = tvFriendRequest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFriendsRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFriendsRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the call returns the layout root. The parent,
    // if given, only supplies layout params until addView attaches the root below.
    View root = inflater.inflate(R.layout.activity_new_friends_request, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFriendsRequestBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw. The id variable then holds the id
    // that was not found.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lay_main;
      RelativeLayout layMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      // parentLayout is the root itself, not a looked-up child, so it cannot be reported as
      // missing. A non-FrameLayout root fails this cast with a ClassCastException.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.recycle_friends_requests;
      RecyclerView recycleFriendsRequests = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleFriendsRequests == null) {
        break missingId;
      }

      id = R.id.rlHeadingLayer;
      RelativeLayout rlHeadingLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.id.tv_friend_request;
      TextView tvFriendRequest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFriendRequest == null) {
        break missingId;
      }

      return new ActivityNewFriendsRequestBinding((FrameLayout) rootView, imgBack, layMain,
          parentLayout, recycleFriendsRequests, rlHeadingLayer, tvFriendRequest);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
