/*
 * Wraps the views of the myfriendslist layout so callers reach them through typed fields instead
 * of repeated lookups. Either inflate overload creates the view tree and hands its root to bind.
 * bind resolves each required child by id in a fixed order, then builds the binding through the
 * private constructor. bind stops at the first child it cannot find and throws with that child's
 * resource name, so a returned binding has every looked-up field non-null. getRoot returns the
 * same LinearLayout that parentLayout holds.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyfriendslistBinding implements ViewBinding {
  /**
   * Root of the inflated tree; only getRoot exposes it under this name.
   */
  private final LinearLayout rootView;

  public final TextView addFriends;

  public final ImageView back;

  public final TextView done;

  public final EditText edtSearch;

  public final RelativeLayout frSearchC;

  public final TextView freqReqHeader;

  public final TextView friendsHeader;

  /**
   * bind casts the lookup result to this type, so the layout must declare this view as
   * CircularImageView, or bind fails with ClassCastException instead of the missing-view error.
   */
  public final CircularImageView imgLeaderLogoOne;

  public final RelativeLayout imgLeaderLogoOneHolder;

  public final CircularImageView imgLeaderLogoTwo;

  public final RelativeLayout imgLeaderLogoTwoHolder;

  public final LinearLayout llytAddFriendsDummy;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is the same
   * LinearLayout that getRoot returns.
   */
  public final LinearLayout parentLayout;

  public final TextView prfTxtOne;

  public final TextView prfTxtTwo;

  public final RelativeLayout recycleC;

  public final RecyclerView recyclerView;

  public final LinearLayout reqOneHolder;

  public final LinearLayout reqTwoHolder;

  public final TextView showmore;

  public final TextView tvAccept;

  public final TextView tvAcceptTwo;

  public final TextView tvAddFriendDummy;

  public final TextView tvDecline;

  public final TextView tvDeclineTwo;

  public final TextView tvFriends;

  public final TextView tvPeopleAdd;

  public final TextView txtLeadername;

  public final TextView txtLeadernameTwo;

  public final TextView txtMins;

  public final TextView txtMinsTwo;

  /**
   * Private, so instances come only from bind, after every required view has been found; the
   * arguments are stored as given, with no checks of their own.
   */
  private MyfriendslistBinding(LinearLayout rootView, TextView addFriends,
      ImageView back, TextView done, EditText edtSearch,
      RelativeLayout frSearchC, TextView freqReqHeader,
      TextView friendsHeader, CircularImageView imgLeaderLogoOne,
      RelativeLayout imgLeaderLogoOneHolder, CircularImageView imgLeaderLogoTwo,
      RelativeLayout imgLeaderLogoTwoHolder, LinearLayout llytAddFriendsDummy,
      LinearLayout parentLayout, TextView prfTxtOne, TextView prfTxtTwo,
      RelativeLayout recycleC, RecyclerView recyclerView,
      LinearLayout reqOneHolder, LinearLayout reqTwoHolder,
      TextView showmore, TextView tvAccept, TextView tvAcceptTwo,
      TextView tvAddFriendDummy, TextView tvDecline,
      TextView tvDeclineTwo, TextView tvFriends, TextView tvPeopleAdd,
      TextView txtLeadername, TextView txtLeadernameTwo,
      TextView txtMins, TextView txtMinsTwo) {
    this.rootView = rootView;
    this.addFriends = addFriends;
    this.back = back;
    this.done = done;
    this.edtSearch = edtSearch;
    this.frSearchC = frSearchC;
    this.freqReqHeader = freqReqHeader;
    this.friendsHeader = friendsHeader;
    this.imgLeaderLogoOne = imgLeaderLogoOne;
    this.imgLeaderLogoOneHolder = imgLeaderLogoOneHolder;
    this.imgLeaderLogoTwo = imgLeaderLogoTwo;
    this.imgLeaderLogoTwoHolder = imgLeaderLogoTwoHolder;
    this.llytAddFriendsDummy = llytAddFriendsDummy;
    this.parentLayout = parentLayout;
    this.prfTxtOne = prfTxtOne;
    this.prfTxtTwo = prfTxtTwo;
    this.recycleC = recycleC;
    this.recyclerView = recyclerView;
    this.reqOneHolder = reqOneHolder;
    this.reqTwoHolder = reqTwoHolder;
    this.showmore = showmore;
    this.tvAccept = tvAccept;
    this.tvAcceptTwo = tvAcceptTwo;
    this.tvAddFriendDummy = tvAddFriendDummy;
    this.tvDecline = tvDecline;
    this.tvDeclineTwo = tvDeclineTwo;
    this.tvFriends = tvFriends;
    this.tvPeopleAdd = tvPeopleAdd;
    this.txtLeadername = txtLeadername;
    this.txtLeadernameTwo = txtLeadernameTwo;
    this.txtMins = txtMins;
    this.txtMinsTwo = txtMinsTwo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters have no parent to be generated from and the
   * result is not attached anywhere; the caller adds getRoot() to a container itself.
   */
  public static MyfriendslistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyfriendslistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, even when attachToParent is true, because
    // LayoutInflater returns the parent instead of the new root when it attaches, and bind needs
    // the root. The parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.myfriendslist, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyfriendslistBinding bind(View rootView) {
    // Declared outside the labeled block so the id of the failed lookup is still held after a
    // break and can be named in the exception.
    int id;
    // Each step below sets id, looks up one child and leaves the block at the first null. A view
    // that is found but has the wrong type fails on its cast with ClassCastException instead.
    missingId: {
      id = R.id.add_friends;
      // ViewBindings.findChildViewById searches under rootView for a view with this id; a null
      // result means the inflated tree has no such child.
      TextView addFriends = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addFriends == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.fr_search_c;
      RelativeLayout frSearchC = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (frSearchC == null) {
        break missingId;
      }

      id = R.id.freq_req_header;
      TextView freqReqHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freqReqHeader == null) {
        break missingId;
      }

      id = R.id.friends_header;
      TextView friendsHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (friendsHeader == null) {
        break missingId;
      }

      id = R.id.img_leader_logo_one;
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

      id = R.id.llyt_add_friends_dummy;
      LinearLayout llytAddFriendsDummy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llytAddFriendsDummy == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is reused as parentLayout, and a root that is
      // not a LinearLayout throws ClassCastException at this cast.
      LinearLayout parentLayout = (LinearLayout) rootView;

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

      id = R.id.recycle_c;
      RelativeLayout recycleC = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (recycleC == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Only the view is found here; bind sets no adapter or layout manager on it, so the caller
      // must.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.showmore;
      TextView showmore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showmore == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_accept_two;
      TextView tvAcceptTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTwo == null) {
        break missingId;
      }

      id = R.id.tv_add_friend_dummy;
      TextView tvAddFriendDummy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriendDummy == null) {
        break missingId;
      }

      id = R.id.tv_decline;
      TextView tvDecline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDecline == null) {
        break missingId;
      }

      id = R.id.tv_decline_two;
      TextView tvDeclineTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeclineTwo == null) {
        break missingId;
      }

      id = R.id.tvFriends;
      TextView tvFriends = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tv_people_add;
      TextView tvPeopleAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleAdd == null) {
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

      // Reached only when every lookup above returned a view. The root is cast again for the
      // private rootView field, so rootView and parentLayout hold the same object.
      return new MyfriendslistBinding((LinearLayout) rootView, addFriends, back, done, edtSearch,
          frSearchC, freqReqHeader, friendsHeader, imgLeaderLogoOne, imgLeaderLogoOneHolder,
          imgLeaderLogoTwo, imgLeaderLogoTwoHolder, llytAddFriendsDummy, parentLayout, prfTxtOne,
          prfTxtTwo, recycleC, recyclerView, reqOneHolder, reqTwoHolder, showmore, tvAccept,
          tvAcceptTwo, tvAddFriendDummy, tvDecline, tvDeclineTwo, tvFriends, tvPeopleAdd,
          txtLeadername, txtLeadernameTwo, txtMins, txtMinsTwo);
    }
    // Reached only through a break. getResourceName turns the saved id into package:type/entry
    // form; for example, if the done lookup fails, id still holds R.id.done and the name ends in
    // id/done.
    String missingId = rootView.getResources().getResourceName(id);
    // The view's name goes into the message, so a layout edit that drops or renames a required id
    // fails here on the first bind rather than later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
