/*
 * Binds the sattvausers layout: a LinearLayout root, a FrameLayout, four text views and three
 * views held only as plain View. inflate creates the tree and passes it to bind. bind resolves
 * each ID in order and throws a NullPointerException for the first one that is absent; otherwise
 * it builds a binding whose fields are all final and non-null.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SattvausersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID and stored as is; nothing in this class adds children to it.
   */
  @NonNull
  public final FrameLayout listFragment;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView txtAddUser;

  @NonNull
  public final TextView txtAddedFrds;

  @NonNull
  public final TextView txtRequestFrds;

  /**
   * Typed as plain View, so bind accepts any view class with this ID and no cast can fail for it.
   */
  @NonNull
  public final View vwTabFriends;

  @NonNull
  public final View vwTabRequest;

  @NonNull
  public final View vwTabUser;

  /**
   * Private, so instances come only from bind after every lookup has passed its null check.
   */
  private SattvausersBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout listFragment,
      @NonNull TextView tvFriends, @NonNull TextView txtAddUser, @NonNull TextView txtAddedFrds,
      @NonNull TextView txtRequestFrds, @NonNull View vwTabFriends, @NonNull View vwTabRequest,
      @NonNull View vwTabUser) {
    this.rootView = rootView;
    this.listFragment = listFragment;
    this.tvFriends = tvFriends;
    this.txtAddUser = txtAddUser;
    this.txtAddedFrds = txtAddedFrds;
    this.txtRequestFrds = txtRequestFrds;
    this.vwTabFriends = vwTabFriends;
    this.vwTabRequest = vwTabRequest;
    this.vwTabUser = vwTabUser;
  }

  /**
   * Returns the root as a LinearLayout; it is the same object that bind cast when it built the
   * binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SattvausersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SattvausersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get matching layout params. Attaching is done by addView,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sattvausers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SattvausersBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup, so the error message after a break names the view that
    // is missing.
    int id;
    // Breaking out of this block reports the first required view that is missing.
    missingId: {
      // The order matters only for reporting. If listFragment and vw_tab_user were both absent,
      // the message would name listFragment.
      id = R.id.listFragment;
      FrameLayout listFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (listFragment == null) {
        break missingId;
      }
      id = R.id.tvFriends;
      TextView tvFriends = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }
      id = R.id.txt_add_user;
      TextView txtAddUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAddUser == null) {
        break missingId;
      }
      id = R.id.txt_added_frds;
      TextView txtAddedFrds = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAddedFrds == null) {
        break missingId;
      }
      id = R.id.txt_request_frds;
      TextView txtRequestFrds = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRequestFrds == null) {
        break missingId;
      }
      id = R.id.vw_tab_friends;
      // No cast here, unlike the text lookups, so only a null result stops binding.
      View vwTabFriends = ViewBindings.findChildViewById(rootView, id);
      if (vwTabFriends == null) {
        break missingId;
      }
      id = R.id.vw_tab_request;
      View vwTabRequest = ViewBindings.findChildViewById(rootView, id);
      if (vwTabRequest == null) {
        break missingId;
      }
      id = R.id.vw_tab_user;
      View vwTabUser = ViewBindings.findChildViewById(rootView, id);
      if (vwTabUser == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root that is not a LinearLayout throws
      // ClassCastException only once all eight children have been found.
      return new SattvausersBinding((LinearLayout) rootView, listFragment, tvFriends, txtAddUser,
          txtAddedFrds, txtRequestFrds, vwTabFriends, vwTabRequest, vwTabUser);
    }
    // getResourceName turns the numeric ID into its full "<package>:id/<entry>" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
