/*
 * Binds the activity_friendlist layout to typed view references, so callers reach its views
 * through fields instead of repeated lookups. A caller either inflates the layout with one of the
 * inflate methods or hands an already inflated root to bind, and both paths end in bind. bind
 * resolves each required child by ID, casts it to its declared type and passes them all to the
 * private constructor. If any ID is absent, bind stops at the first one and throws with that ID's
 * resource name, so a returned binding has every field set. No other state is kept, and getRoot
 * hands back the root frame layout.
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
 * Immutable holder: every field is final and is set once by the private constructor, which only
 * bind calls.
 */
public final class ActivityFriendlistBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object parentLayout refers to,
   * since bind casts the root itself into both.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field below is found by ID under the root in bind. It is non-null whenever a
   * binding exists, because bind throws before constructing if any lookup fails.
   */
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
  public final ImageView imgCloseIcon;

  @NonNull
  public final ImageView imgDecline;

  @NonNull
  public final ImageView imgDeclineTwo;

  /**
   * Typed as the project's CircularImageView, so the view with this ID must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final CircularImageView imgLeaderLogoOne;

  @NonNull
  public final RelativeLayout imgLeaderLogoOneHolder;

  @NonNull
  public final CircularImageView imgLeaderLogoTwo;

  @NonNull
  public final RelativeLayout imgLeaderLogoTwoHolder;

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
   * Typed as plain View, so bind applies no cast and accepts a view of any class with this ID.
   */
  @NonNull
  public final View lineView;

  /**
   * Not looked up by ID: it is the root cast to FrameLayout, so it aliases rootView.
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
  public final TextView tvFriends;

  @NonNull
  public final TextView tvFriends1;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView txtLeadername;

  @NonNull
  public final TextView txtLeadernameTwo;

  @NonNull
  public final TextView txtMins;

  @NonNull
  public final TextView txtMinsTwo;

  /**
   * Private, so instances come only from bind; it stores the references it is given and performs
   * no checks of its own.
   */
  private ActivityFriendlistBinding(@NonNull FrameLayout rootView, @NonNull ImageView ico,
      @NonNull ImageView imgAccept, @NonNull ImageView imgAcceptTwo, @NonNull ImageView imgAddFriend,
      @NonNull ImageView imgBack, @NonNull ImageView imgCloseIcon, @NonNull ImageView imgDecline,
      @NonNull ImageView imgDeclineTwo, @NonNull CircularImageView imgLeaderLogoOne,
      @NonNull RelativeLayout imgLeaderLogoOneHolder, @NonNull CircularImageView imgLeaderLogoTwo,
      @NonNull RelativeLayout imgLeaderLogoTwoHolder, @NonNull RelativeLayout layFriendsHeader,
      @NonNull RelativeLayout layMain, @NonNull LinearLayout layOpt,
      @NonNull LinearLayout layOptTwo, @NonNull RelativeLayout laySearch, @NonNull View lineView,
      @NonNull FrameLayout parentLayout, @NonNull TextView prfTxtOne, @NonNull TextView prfTxtTwo,
      @NonNull RecyclerView recycleFriends, @NonNull LinearLayout reqOneHolder,
      @NonNull LinearLayout reqTwoHolder, @NonNull RelativeLayout rlHeadingLayer,
      @NonNull EditText searchs, @NonNull RelativeLayout showmore, @NonNull TextView tvFriends,
      @NonNull TextView tvFriends1, @NonNull TextView tvRequest, @NonNull TextView tvSeeAll,
      @NonNull TextView txtLeadername, @NonNull TextView txtLeadernameTwo,
      @NonNull TextView txtMins, @NonNull TextView txtMinsTwo) {
    this.rootView = rootView;
    this.ico = ico;
    this.imgAccept = imgAccept;
    this.imgAcceptTwo = imgAcceptTwo;
    this.imgAddFriend = imgAddFriend;
    this.imgBack = imgBack;
    this.imgCloseIcon = imgCloseIcon;
    this.imgDecline = imgDecline;
    this.imgDeclineTwo = imgDeclineTwo;
    this.imgLeaderLogoOne = imgLeaderLogoOne;
    this.imgLeaderLogoOneHolder = imgLeaderLogoOneHolder;
    this.imgLeaderLogoTwo = imgLeaderLogoTwo;
    this.imgLeaderLogoTwoHolder = imgLeaderLogoTwoHolder;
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
    this.tvFriends = tvFriends;
    this.tvFriends1 = tvFriends1;
    this.tvRequest = tvRequest;
    this.tvSeeAll = tvSeeAll;
    this.txtLeadername = txtLeadername;
    this.txtLeadernameTwo = txtLeadernameTwo;
    this.txtMins = txtMins;
    this.txtMinsTwo = txtMinsTwo;
  }

  /**
   * Satisfies ViewBinding, and the narrower return type lets callers use the root as a FrameLayout
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, so the returned root
   * sits in no hierarchy until the caller places it.
   */
  @NonNull
  public static ActivityFriendlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build matching layout params for the root.
   * Attaching is done separately with addView, because inflating with attach set would return the
   * parent rather than the inflated root that bind needs.
   */
  @NonNull
  public static ActivityFriendlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_friendlist, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of an inflated activity_friendlist root and returns a binding.
   * The root must be a FrameLayout, because it is cast to one both for parentLayout and for the
   * constructor.
   */
  @NonNull
  public static ActivityFriendlistBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, skipping the remaining
    // lookups and the constructor. Only the return at its end leaves the method normally.
    missingId: {
      id = R.id.ico;
      // findChildViewById searches the tree under rootView. A found view whose class does not
      // match the cast throws ClassCastException instead of reaching the null check.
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

      id = R.id.imgCloseIcon;
      ImageView imgCloseIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCloseIcon == null) {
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

      // No lookup happens here, so id keeps R.id.line_view. The cast throws ClassCastException if
      // the root is not a FrameLayout, before the remaining lookups run.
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

      id = R.id.tv_friends;
      TextView tvFriends = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tvFriends1;
      TextView tvFriends1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFriends1 == null) {
        break missingId;
      }

      id = R.id.tv_request;
      TextView tvRequest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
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

      // Reached only when every lookup succeeded, so each argument is non-null.
      return new ActivityFriendlistBinding((FrameLayout) rootView, ico, imgAccept, imgAcceptTwo,
          imgAddFriend, imgBack, imgCloseIcon, imgDecline, imgDeclineTwo, imgLeaderLogoOne,
          imgLeaderLogoOneHolder, imgLeaderLogoTwo, imgLeaderLogoTwoHolder, layFriendsHeader,
          layMain, layOpt, layOptTwo, laySearch, lineView, parentLayout, prfTxtOne, prfTxtTwo,
          recycleFriends, reqOneHolder, reqTwoHolder, rlHeadingLayer, searchs, showmore, tvFriends,
          tvFriends1, tvRequest, tvSeeAll, txtLeadername, txtLeadernameTwo, txtMins, txtMinsTwo);
    }
    // Turns the failing ID back into its full resource name. Example: if the layout lacks
    // img_decline, lookups succeed from ico through imgCloseIcon, id equals R.id.img_decline when
    // the break occurs, and the message ends with that ID's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
