/*
 * Binds the views of the activity_new_friends layout to typed final fields, so callers can use
 * them directly instead of looking each one up. Both inflate overloads build the layout and then
 * call bind. Callers that already hold an inflated root can call bind directly. bind looks up
 * every required id under the root and creates a binding only when all of them are found.
 * Otherwise it throws a NullPointerException naming the first id it could not find. The layout
 * root must be a FrameLayout, because bind casts it to that type and also exposes it as
 * parentLayout.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the private constructor, so a binding keeps pointing at the
 * same view objects for its whole life.
 */
public final class ActivityNewFriendsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView done;

  @NonNull
  public final ImageView ico;

  @NonNull
  public final ImageView imgAccept;

  @NonNull
  public final ImageView imgAcceptTwo;

  @NonNull
  public final ImageView imgAddFriend;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDecline;

  @NonNull
  public final ImageView imgDeclineTwo;

  @NonNull
  public final CircularImageView imgLeaderLogoOne;

  @NonNull
  public final RelativeLayout imgLeaderLogoOneHolder;

  @NonNull
  public final CircularImageView imgLeaderLogoTwo;

  @NonNull
  public final RelativeLayout imgLeaderLogoTwoHolder;

  @NonNull
  public final LinearLayout layEmptyFriends;

  @NonNull
  public final RelativeLayout layFriendsHeader;

  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final LinearLayout layOpt;

  @NonNull
  public final LinearLayout layOptTwo;

  @NonNull
  public final RelativeLayout laySearch;

  /**
   * This field is declared as a plain View, and bind applies no cast to it. Any view class
   * carrying the line_view id is therefore accepted.
   */
  @NonNull
  public final View lineView;

  /**
   * This field is not found by id: bind assigns the root view itself. It is therefore the same
   * FrameLayout that getRoot() returns.
   */
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final TextView prfTxtOne;

  @NonNull
  public final TextView prfTxtTwo;

  @NonNull
  public final RecyclerView recycleFriends;

  @NonNull
  public final LinearLayout reqOneHolder;

  @NonNull
  public final LinearLayout reqTwoHolder;

  @NonNull
  public final RelativeLayout rlHeadingLayer;

  @NonNull
  public final EditText searchs;

  @NonNull
  public final RelativeLayout showmore;

  @NonNull
  public final TextView tvEmptyFriendsDesc;

  @NonNull
  public final TextView tvEmptyFriendsTitle;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView txtLeadername;

  @NonNull
  public final TextView txtLeadernameTwo;

  @NonNull
  public final TextView txtMins;

  @NonNull
  public final TextView txtMinsTwo;

  /**
   * The constructor is private and only bind calls it, after checking that every argument is
   * non-null. The argument order in bind must match this parameter list exactly. Many parameters
   * share a type, so swapping two of them would still compile but would bind the wrong view to a
   * field.
   */
  private ActivityNewFriendsBinding(@NonNull FrameLayout rootView, @NonNull TextView done,
      @NonNull ImageView ico, @NonNull ImageView imgAccept, @NonNull ImageView imgAcceptTwo,
      @NonNull ImageView imgAddFriend, @NonNull ImageView imgBack, @NonNull ImageView imgDecline,
      @NonNull ImageView imgDeclineTwo, @NonNull CircularImageView imgLeaderLogoOne,
      @NonNull RelativeLayout imgLeaderLogoOneHolder,
      @NonNull CircularImageView imgLeaderLogoTwo,
      @NonNull RelativeLayout imgLeaderLogoTwoHolder, @NonNull LinearLayout layEmptyFriends,
      @NonNull RelativeLayout layFriendsHeader, @NonNull RelativeLayout layMain,
      @NonNull LinearLayout layOpt, @NonNull LinearLayout layOptTwo,
      @NonNull RelativeLayout laySearch, @NonNull View lineView,
      @NonNull FrameLayout parentLayout, @NonNull TextView prfTxtOne,
      @NonNull TextView prfTxtTwo, @NonNull RecyclerView recycleFriends,
      @NonNull LinearLayout reqOneHolder, @NonNull LinearLayout reqTwoHolder,
      @NonNull RelativeLayout rlHeadingLayer, @NonNull EditText searchs,
      @NonNull RelativeLayout showmore, @NonNull TextView tvEmptyFriendsDesc,
      @NonNull TextView tvEmptyFriendsTitle, @NonNull TextView tvFriends,
      @NonNull TextView tvRequest, @NonNull TextView txtLeadername,
      @NonNull TextView txtLeadernameTwo, @NonNull TextView txtMins,
      @NonNull TextView txtMinsTwo) {
    this.rootView = rootView;
    this.done = done;
    this.ico = ico;
    this.imgAccept = imgAccept;
    this.imgAcceptTwo = imgAcceptTwo;
    this.imgAddFriend = imgAddFriend;
    this.imgBack = imgBack;
    this.imgDecline = imgDecline;
    this.imgDeclineTwo = imgDeclineTwo;
    this.imgLeaderLogoOne = imgLeaderLogoOne;
    this.imgLeaderLogoOneHolder = imgLeaderLogoOneHolder;
    this.imgLeaderLogoTwo = imgLeaderLogoTwo;
    this.imgLeaderLogoTwoHolder = imgLeaderLogoTwoHolder;
    this.layEmptyFriends = layEmptyFriends;
    this.layFriendsHeader = layFriendsHeader;
    this.layMain = layMain;
    this.layOpt = layOpt;
    this.layOptTwo = layOptTwo;
    this.laySearch = laySearch;
    this.lineView = lineView;
    this.parentLayout = parentLayout;
    this.prfTxtOne = prfTxtOne;
    this.prfTxtTwo = prfTxtTwo;
    this.recycleFriends = recycleFriends;
    this.reqOneHolder = reqOneHolder;
    this.reqTwoHolder = reqTwoHolder;
    this.rlHeadingLayer = rlHeadingLayer;
    this.searchs = searchs;
    this.showmore = showmore;
    this.tvEmptyFriendsDesc = tvEmptyFriendsDesc;
    this.tvEmptyFriendsTitle = tvEmptyFriendsTitle;
    this.tvFriends = tvFriends;
    this.tvRequest = tvRequest;
    this.txtLeadername = txtLeadername;
    this.txtLeadernameTwo = txtLeadernameTwo;
    this.txtMins = txtMins;
    this.txtMinsTwo = txtMinsTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the top of the inflated hierarchy, the same object bind received and cast to
    // FrameLayout.
    return rootView;
  }

  @NonNull
  public static ActivityNewFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a container and is not attached
    // anywhere. The caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot set to false, so the call returns the
    // layout's own root rather than the parent. The parent is still used to build the root's
    // layout params, which is why it is passed here even when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_new_friends, parent, false);
    // The parent is marked @Nullable, but when attachToParent is true it must be non-null,
    // otherwise addView is called on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required view is missing, the root has already
    // been attached to the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityNewFriendsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed. The code after the block turns that id into a resource name.
    int id;
    // Each failed lookup breaks out of this block to the throw below it, so only the final return
    // is a success path. When several views are missing, only the first in this order is reported.
    // For example, if both img_accept and searchs are absent, the message names img_accept.
    missingId: {
      id = R.id.done;
      // The cast is applied to the result of the lookup. A view that has the right id but an
      // incompatible class throws a ClassCastException here, not the missing-view error.
      TextView done = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.ico;
      ImageView ico = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ico == null) {
        break missingId;
      }

      id = R.id.img_accept;
      ImageView imgAccept = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAccept == null) {
        break missingId;
      }

      id = R.id.img_accept_two;
      ImageView imgAcceptTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAcceptTwo == null) {
        break missingId;
      }

      id = R.id.imgAddFriend;
      ImageView imgAddFriend = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAddFriend == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_decline;
      ImageView imgDecline = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDecline == null) {
        break missingId;
      }

      id = R.id.img_decline_two;
      ImageView imgDeclineTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDeclineTwo == null) {
        break missingId;
      }

      id = R.id.img_leader_logo_one;
      // The cast requires the project's CircularImageView type. A plain ImageView with this id
      // would fail the cast rather than be reported as missing.
      CircularImageView imgLeaderLogoOne = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLeaderLogoOne == null) {
        break missingId;
      }

      id = R.id.img_leader_logo_one_holder;
      RelativeLayout imgLeaderLogoOneHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgLeaderLogoOneHolder == null) {
        break missingId;
      }

      id = R.id.img_leader_logo_two;
      CircularImageView imgLeaderLogoTwo = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLeaderLogoTwo == null) {
        break missingId;
      }

      id = R.id.img_leader_logo_two_holder;
      RelativeLayout imgLeaderLogoTwoHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgLeaderLogoTwoHolder == null) {
        break missingId;
      }

      id = R.id.layEmptyFriends;
      LinearLayout layEmptyFriends = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layEmptyFriends == null) {
        break missingId;
      }

      id = R.id.layFriendsHeader;
      RelativeLayout layFriendsHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layFriendsHeader == null) {
        break missingId;
      }

      id = R.id.lay_main;
      RelativeLayout layMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.lay_opt;
      LinearLayout layOpt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layOpt == null) {
        break missingId;
      }

      id = R.id.lay_opt_two;
      LinearLayout layOptTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layOptTwo == null) {
        break missingId;
      }

      id = R.id.lay_search;
      RelativeLayout laySearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (laySearch == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // No lookup is done here, so this step cannot break out of the block. If the root is not a
      // FrameLayout, the cast throws a ClassCastException. It runs only after every lookup above
      // it has succeeded.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.prf_txt_one;
      TextView prfTxtOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prfTxtOne == null) {
        break missingId;
      }

      id = R.id.prf_txt_two;
      TextView prfTxtTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prfTxtTwo == null) {
        break missingId;
      }

      id = R.id.recycle_friends;
      RecyclerView recycleFriends = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleFriends == null) {
        break missingId;
      }

      id = R.id.req_one_holder;
      LinearLayout reqOneHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reqOneHolder == null) {
        break missingId;
      }

      id = R.id.req_two_holder;
      LinearLayout reqTwoHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reqTwoHolder == null) {
        break missingId;
      }

      id = R.id.rlHeadingLayer;
      RelativeLayout rlHeadingLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.id.searchs;
      EditText searchs = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchs == null) {
        break missingId;
      }

      id = R.id.showmore;
      RelativeLayout showmore = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (showmore == null) {
        break missingId;
      }

      id = R.id.tvEmptyFriendsDesc;
      TextView tvEmptyFriendsDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyFriendsDesc == null) {
        break missingId;
      }

      id = R.id.tvEmptyFriendsTitle;
      TextView tvEmptyFriendsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyFriendsTitle == null) {
        break missingId;
      }

      id = R.id.tv_friends;
      TextView tvFriends = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tv_request;
      TextView tvRequest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.txt_leadername;
      TextView txtLeadername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLeadername == null) {
        break missingId;
      }

      id = R.id.txt_leadername_two;
      TextView txtLeadernameTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLeadernameTwo == null) {
        break missingId;
      }

      id = R.id.txt_mins;
      TextView txtMins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMins == null) {
        break missingId;
      }

      id = R.id.txt_mins_two;
      TextView txtMinsTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMinsTwo == null) {
        break missingId;
      }

      // The first argument and parentLayout are the same root object, which keeps getRoot() and
      // parentLayout identical.
      return new ActivityNewFriendsBinding((FrameLayout) rootView, done, ico, imgAccept,
          imgAcceptTwo, imgAddFriend, imgBack, imgDecline, imgDeclineTwo, imgLeaderLogoOne,
          imgLeaderLogoOneHolder, imgLeaderLogoTwo, imgLeaderLogoTwoHolder, layEmptyFriends,
          layFriendsHeader, layMain, layOpt, layOptTwo, laySearch, lineView, parentLayout,
          prfTxtOne, prfTxtTwo, recycleFriends, reqOneHolder, reqTwoHolder, rlHeadingLayer,
          searchs, showmore, tvEmptyFriendsDesc, tvEmptyFriendsTitle, tvFriends, tvRequest,
          txtLeadername, txtLeadernameTwo, txtMins, txtMinsTwo);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, which makes
    // the message readable. A missing tv_request, for instance, gives a name ending in
    // id/tv_request.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message is this fixed prefix
    // followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
