/*
 * Holds the views of a friends list row: a RelativeLayout root, a CircularImageView, a
 * RelativeLayout holder, a selection icon, and three text views. inflate builds
 * R.layout.row_for_friends, optionally attaches it, and calls bind. bind looks up children in
 * order and returns a binding or throws with the first missing id. rlFreindsRowItem is not looked
 * up; it is the same object as the root, so both getRoot and that field return one view.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

public final class RowForFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularImageView imgLeaderLogo;

  @NonNull
  public final TextView prfTxt;

  @NonNull
  public final RelativeLayout profileHolder;

  @NonNull
  public final RelativeLayout rlFreindsRowItem;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView txtLeaderMin;

  @NonNull
  public final TextView txtLeadername;

  /**
   * Receives the root twice, as rootView and as rlFreindsRowItem, because bind passes the same
   * RelativeLayout for both.
   */
  private RowForFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularImageView imgLeaderLogo, @NonNull TextView prfTxt,
      @NonNull RelativeLayout profileHolder, @NonNull RelativeLayout rlFreindsRowItem,
      @NonNull ImageView selectedIcon, @NonNull TextView txtLeaderMin,
      @NonNull TextView txtLeadername) {
    this.rootView = rootView;
    this.imgLeaderLogo = imgLeaderLogo;
    this.prfTxt = prfTxt;
    this.profileHolder = profileHolder;
    this.rlFreindsRowItem = rlFreindsRowItem;
    this.selectedIcon = selectedIcon;
    this.txtLeaderMin = txtLeaderMin;
    this.txtLeadername = txtLeadername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowForFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowForFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater only borrows the parent's layout parameters. The explicit addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_for_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowForFriendsBinding bind(@NonNull View rootView) {
    // id always holds the most recent lookup, so a break from the block reports exactly the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.img_leaderLogo;
      CircularImageView imgLeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLeaderLogo == null) {
        break missingId;
      }

      id = R.id.prf_Txt;
      TextView prfTxt = ViewBindings.findChildViewById(rootView, id);
      if (prfTxt == null) {
        break missingId;
      }

      id = R.id.profileHolder;
      RelativeLayout profileHolder = ViewBindings.findChildViewById(rootView, id);
      if (profileHolder == null) {
        break missingId;
      }

      // The root view itself is the row item layout
      RelativeLayout rlFreindsRowItem = (RelativeLayout) rootView;

      // The row item field cannot be missing, so it never sets id. If the root is not a
      // RelativeLayout, the cast above it throws ClassCastException before this lookup runs.
      id = R.id.selectedIcon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.txt_leaderMin;
      TextView txtLeaderMin = ViewBindings.findChildViewById(rootView, id);
      if (txtLeaderMin == null) {
        break missingId;
      }

      id = R.id.txt_leadername;
      TextView txtLeadername = ViewBindings.findChildViewById(rootView, id);
      if (txtLeadername == null) {
        break missingId;
      }

      // The root was already cast to RelativeLayout above, so this cast cannot fail at this point.
      return new RowForFriendsBinding((RelativeLayout) rootView, imgLeaderLogo, prfTxt,
          profileHolder, rlFreindsRowItem, selectedIcon, txtLeaderMin, txtLeadername);
    }
    // For example, a row without the selection icon gives "Missing required view with ID:
    // com.milerex.tracker.android:id/selectedIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
