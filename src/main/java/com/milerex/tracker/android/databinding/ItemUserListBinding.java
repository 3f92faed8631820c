/*
 * Binds the item_user_list layout, a RelativeLayout row with a CircularImageView, a nested
 * RelativeLayout and three text views. bind looks up five children by id in turn and uses the root
 * itself as rlFreindsRowItem, so getRoot and that field return the same view. inflate builds the
 * tree, optionally attaches it to a parent and always goes through bind. Every binding therefore
 * holds six non-null public views.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

public final class ItemUserListBinding implements ViewBinding {
  /**
   * This is the same object as rlFreindsRowItem. It is kept separately so that getRoot can return
   * the RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularImageView imgProfileIcon;

  @NonNull
  public final RelativeLayout profileHolder;

  @NonNull
  public final RelativeLayout rlFreindsRowItem;

  @NonNull
  public final TextView txtInitial;

  @NonNull
  public final TextView txtLastSeen;

  @NonNull
  public final TextView txtName;

  private ItemUserListBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularImageView imgProfileIcon, @NonNull RelativeLayout profileHolder,
      @NonNull RelativeLayout rlFreindsRowItem, @NonNull TextView txtInitial,
      @NonNull TextView txtLastSeen, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgProfileIcon = imgProfileIcon;
    this.profileHolder = profileHolder;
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
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so a null parent works as long as attachToParent is
    // false.
    View root = inflater.inflate(R.layout.item_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgProfileIcon;
      CircularImageView imgProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileIcon == null) {
        break missingId;
      }

      // The layout ids here use underscores while the fields do not. The lookup follows
      // R.id.profile_holder, so that id must exist in the layout under this exact name.
      id = R.id.profile_holder;
      RelativeLayout profileHolder = ViewBindings.findChildViewById(rootView, id);
      if (profileHolder == null) {
        break missingId;
      }

      // The root is cast, not searched for, because findChildViewById looks only under rootView. A
      // root that is not a RelativeLayout throws ClassCastException before the text lookups run.
      RelativeLayout rlFreindsRowItem = (RelativeLayout) rootView;

      id = R.id.txt_initial;
      TextView txtInitial = ViewBindings.findChildViewById(rootView, id);
      if (txtInitial == null) {
        break missingId;
      }

      id = R.id.txt_last_seen;
      TextView txtLastSeen = ViewBindings.findChildViewById(rootView, id);
      if (txtLastSeen == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemUserListBinding((RelativeLayout) rootView, imgProfileIcon, profileHolder,
          rlFreindsRowItem, txtInitial, txtLastSeen, txtName);
    }
    // The message uses the resource name of the first missing view, for example the txt_last_seen
    // entry when txt_initial was found but txt_last_seen was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
