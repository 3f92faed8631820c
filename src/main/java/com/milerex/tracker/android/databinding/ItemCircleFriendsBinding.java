/*
 * Holds typed references to the four child views of the item_circle_friends layout (a checkbox, a
 * profile image and two text views) under a LinearLayout root. The inflate methods build the view
 * tree and pass it to bind, which finds each child and only then creates the binding.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

public final class ItemCircleFriendsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialCheckBox cbSelect;

  public final ShapeableImageView imgProfile;

  public final TextView tvInitial;

  public final TextView tvName;

  private ItemCircleFriendsBinding(LinearLayout rootView, MaterialCheckBox cbSelect,
      ShapeableImageView imgProfile, TextView tvInitial,
      TextView tvName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.imgProfile = imgProfile;
    this.tvInitial = tvInitial;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCircleFriendsBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the new view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ItemCircleFriendsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand when asked, so parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.item_circle_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCircleFriendsBinding bind(View rootView) {
    // Every child view is required; the first one not found is reported by its id.
    int id;
    // The labeled block lets each failed lookup skip the constructor, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.cbSelect;
      MaterialCheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ShapeableImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.tvInitial;
      TextView tvInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvInitial == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemCircleFriendsBinding((LinearLayout) rootView, cbSelect, imgProfile, tvInitial,
          tvName);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
