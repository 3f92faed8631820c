/*
 * Binds an item layout rooted at a LinearLayout, exposing six children found by id plus the root
 * again as llSelectFriend. bind looks the children up in a fixed order and throws a
 * NullPointerException naming the first missing one, so a returned binding has no null fields.
 * Both inflate overloads end in bind.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

public final class LayoutSpecialMentionsItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout imgHolder;

  public final CircularImageView imgProfilePic;

  /**
   * The root LinearLayout itself, the same object getRoot returns.
   */
  public final LinearLayout llSelectFriend;

  public final TextView prfTxt;

  public final TextView txtDateTime;

  public final TextView txtDetails;

  /**
   * A plain View, so bind makes no cast for it and any view class under this id is accepted.
   */
  public final View view;

  private LayoutSpecialMentionsItemBinding(LinearLayout rootView,
      RelativeLayout imgHolder, CircularImageView imgProfilePic,
      LinearLayout llSelectFriend, TextView prfTxt,
      TextView txtDateTime, TextView txtDetails, View view) {
    this.rootView = rootView;
    this.imgHolder = imgHolder;
    this.imgProfilePic = imgProfilePic;
    this.llSelectFriend = llSelectFriend;
    this.prfTxt = prfTxt;
    this.txtDateTime = txtDateTime;
    this.txtDetails = txtDetails;
    this.view = view;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutSpecialMentionsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSpecialMentionsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. The root is attached below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_special_mentions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSpecialMentionsItemBinding bind(View rootView) {
    int id;
    // A null result from any lookup breaks out to the throw below. For instance, if prfTxt is
    // absent, imgHolder and imgProfilePic have been found, id is R.id.prfTxt, and the later
    // lookups never run.
    missingId: {
      id = R.id.imgHolder;
      RelativeLayout imgHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgHolder == null) {
        break missingId;
      }

      id = R.id.imgProfilePic;
      CircularImageView imgProfilePic = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePic == null) {
        break missingId;
      }

      // Cast rather than looked up because it is the root view. A root of another class fails here
      // with ClassCastException, after the first two lookups have run.
      LinearLayout llSelectFriend = (LinearLayout) rootView;

      id = R.id.prfTxt;
      TextView prfTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prfTxt == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtDetails;
      TextView txtDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new LayoutSpecialMentionsItemBinding((LinearLayout) rootView, imgHolder, imgProfilePic,
          llSelectFriend, prfTxt, txtDateTime, txtDetails, view);
    }
    // Runs only after a break and converts the saved id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
