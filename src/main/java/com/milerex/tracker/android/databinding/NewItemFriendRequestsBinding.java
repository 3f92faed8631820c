/*
 * Binds the new_item_friend_requests layout, a RelativeLayout row with accept and decline images,
 * a circular logo in its own holder, an options layout, a divider view and several text views.
 * Both inflate overloads pass the new tree to bind, which resolves the ten children one by one.
 * The first failed lookup stops the search and becomes the exception message, so a constructed
 * binding never has a null field. getRoot returns the row root so callers can attach or reuse it.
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

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

public final class NewItemFriendRequestsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgAccept;

  public final ImageView imgDecline;

  public final CircularImageView imgLeaderLogoOne;

  public final RelativeLayout imgLeaderLogoOneHolder;

  public final LinearLayout layOpt;

  public final View lineView;

  public final TextView prfTxtOne;

  public final LinearLayout reqOneHolder;

  public final TextView txtLeadername;

  public final TextView txtMins;

  public static NewItemFriendRequestsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewItemFriendRequestsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens through addView only when asked, so bind
    // always receives the row root rather than parent. The one-argument overload passes a null
    // parent, so the root gets no layout params from a parent.
    View root = inflater.inflate(R.layout.new_item_friend_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private NewItemFriendRequestsBinding(RelativeLayout rootView,
      ImageView imgAccept, ImageView imgDecline,
      CircularImageView imgLeaderLogoOne,
      RelativeLayout imgLeaderLogoOneHolder, LinearLayout layOpt,
      View lineView, TextView prfTxtOne,
      LinearLayout reqOneHolder, TextView txtLeadername,
      TextView txtMins) {
    this.rootView = rootView;
    this.imgAccept = imgAccept;
    this.imgDecline = imgDecline;
    this.imgLeaderLogoOne = imgLeaderLogoOne;
    this.imgLeaderLogoOneHolder = imgLeaderLogoOneHolder;
    this.layOpt = layOpt;
    this.lineView = lineView;
    this.prfTxtOne = prfTxtOne;
    this.reqOneHolder = reqOneHolder;
    this.txtLeadername = txtLeadername;
    this.txtMins = txtMins;
  }

  public static NewItemFriendRequestsBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The ten ids are checked in declaration order. For example, if layOpt and txtMins are both
    // absent, the block exits at layOpt, id holds R.id.layOpt, and txtMins is never looked up.
    missingId: {
      id = R.id.imgAccept;
      ImageView imgAccept = ViewBindings.findChildViewById(rootView, id);
      if (imgAccept == null) {
        break missingId;
      }

      id = R.id.imgDecline;
      ImageView imgDecline = ViewBindings.findChildViewById(rootView, id);
      if (imgDecline == null) {
        break missingId;
      }

      id = R.id.imgLeaderLogoOne;
      CircularImageView imgLeaderLogoOne = ViewBindings.findChildViewById(rootView, id);
      if (imgLeaderLogoOne == null) {
        break missingId;
      }

      id = R.id.imgLeaderLogoOneHolder;
      RelativeLayout imgLeaderLogoOneHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgLeaderLogoOneHolder == null) {
        break missingId;
      }

      id = R.id.layOpt;
      LinearLayout layOpt = ViewBindings.findChildViewById(rootView, id);
      if (layOpt == null) {
        break missingId;
      }

      id = R.id.lineView;
      // lineView is typed as plain View, so any widget carrying this id passes the check. The
      // other lookups assign to narrower types, and a view of the wrong type there fails with
      // ClassCastException instead.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.prfTxtOne;
      TextView prfTxtOne = ViewBindings.findChildViewById(rootView, id);
      if (prfTxtOne == null) {
        break missingId;
      }

      id = R.id.reqOneHolder;
      LinearLayout reqOneHolder = ViewBindings.findChildViewById(rootView, id);
      if (reqOneHolder == null) {
        break missingId;
      }

      id = R.id.txtLeadername;
      TextView txtLeadername = ViewBindings.findChildViewById(rootView, id);
      if (txtLeadername == null) {
        break missingId;
      }

      id = R.id.txtMins;
      TextView txtMins = ViewBindings.findChildViewById(rootView, id);
      if (txtMins == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a RelativeLayout
      // fails here with ClassCastException after all ten children were found.
      return new NewItemFriendRequestsBinding((RelativeLayout) rootView, imgAccept, imgDecline,
          imgLeaderLogoOne, imgLeaderLogoOneHolder, layOpt, lineView, prfTxtOne, reqOneHolder,
          txtLeadername, txtMins);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
