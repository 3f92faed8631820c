/*
 * Binds the item_friends_list row layout. inflate creates the tree and hands its RelativeLayout
 * root to bind. bind finds six views beneath the root, including a CircularImageView, a nested
 * RelativeLayout, a RadioButton and three TextViews, and exposes the root a second time as
 * rlFreindsRowItem. A holder is built only when all lookups succeed; otherwise bind throws, naming
 * the first id it could not find.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

public final class ItemFriendsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularImageView imgProfileIcon;

  /**
   * A RelativeLayout nested under the root and found by the profile_holder id; it is a different
   * object from rlFreindsRowItem.
   */
  @NonNull
  public final RelativeLayout profileHolder;

  @NonNull
  public final RadioButton rbProfile;

  /**
   * The same object as rootView, set by casting the root rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout rlFreindsRowItem;

  @NonNull
  public final TextView txtInitial;

  @NonNull
  public final TextView txtLastSeen;

  @NonNull
  public final TextView txtName;

  private ItemFriendsListBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularImageView imgProfileIcon, @NonNull RelativeLayout profileHolder,
      @NonNull RadioButton rbProfile, @NonNull RelativeLayout rlFreindsRowItem,
      @NonNull TextView txtInitial, @NonNull TextView txtLastSeen, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgProfileIcon = imgProfileIcon;
    this.profileHolder = profileHolder;
    this.rbProfile = rbProfile;
    this.rlFreindsRowItem = rlFreindsRowItem;
    this.txtInitial = txtInitial;
    this.txtLastSeen = txtLastSeen;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the row root that bind expects; the parent, if
    // given, only supplies layout params here.
    View root = inflater.inflate(R.layout.item_friends_list, parent, false);
    // A true attachToParent with a null parent fails at this call, so the two arguments must
    // agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendsListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is then reported.
    int id;
    // Order is imgProfileIcon, profile_holder, rbProfile, txtInitial, txtLastSeen, txtName. For
    // example, if rbProfile and txtName are both missing, only rbProfile is reported.
    missingId: {
      id = R.id.imgProfileIcon;
      CircularImageView imgProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileIcon == null) {
        break missingId;
      }

      id = R.id.profile_holder;
      RelativeLayout profileHolder = ViewBindings.findChildViewById(rootView, id);
      if (profileHolder == null) {
        break missingId;
      }

      id = R.id.rbProfile;
      RadioButton rbProfile = ViewBindings.findChildViewById(rootView, id);
      if (rbProfile == null) {
        break missingId;
      }

      // The cast runs after three lookups, so a root that is not a RelativeLayout but lacks
      // imgProfileIcon reports the missing view first; otherwise it fails here with
      // ClassCastException.
      RelativeLayout rlFreindsRowItem = (RelativeLayout) rootView;

      id = R.id.txtInitial;
      TextView txtInitial = ViewBindings.findChildViewById(rootView, id);
      if (txtInitial == null) {
        break missingId;
      }

      id = R.id.txtLastSeen;
      TextView txtLastSeen = ViewBindings.findChildViewById(rootView, id);
      if (txtLastSeen == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemFriendsListBinding((RelativeLayout) rootView, imgProfileIcon, profileHolder,
          rbProfile, rlFreindsRowItem, txtInitial, txtLastSeen, txtName);
    }
    // The resource name comes from the last id assigned before the break, which is the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
