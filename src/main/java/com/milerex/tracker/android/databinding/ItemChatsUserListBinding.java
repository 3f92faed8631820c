/*
 * Wraps the item_chats_user_list layout, a RelativeLayout row holding a details icon, a
 * CircularImageView, an initial label, three text views and a nested profileHolder layout. inflate
 * builds the tree, and bind resolves each child by id in a fixed order. bind throws a
 * NullPointerException naming the first one it cannot find. The root is exposed both through
 * getRoot and as rlFreindsRowItem, so those two are the same object.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

public final class ItemChatsUserListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgDetails;

  @NonNull
  public final CircularImageView imgLetterBg;

  @NonNull
  public final RelativeLayout profileHolder;

  @NonNull
  public final RelativeLayout rlFreindsRowItem;

  @NonNull
  public final AppCompatTextView txtInitial;

  @NonNull
  public final TextView txtLastSeen;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  private ItemChatsUserListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgDetails, @NonNull CircularImageView imgLetterBg,
      @NonNull RelativeLayout profileHolder, @NonNull RelativeLayout rlFreindsRowItem,
      @NonNull AppCompatTextView txtInitial, @NonNull TextView txtLastSeen,
      @NonNull TextView txtName, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgDetails = imgDetails;
    this.imgLetterBg = imgLetterBg;
    this.profileHolder = profileHolder;
    this.rlFreindsRowItem = rlFreindsRowItem;
    this.txtInitial = txtInitial;
    this.txtLastSeen = txtLastSeen;
    this.txtName = txtName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatsUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatsUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row itself. The parent is still passed so that its
    // layout params are applied to the row.
    View root = inflater.inflate(R.layout.item_chats_user_list, parent, false);
    if (attachToParent) {
      // This requires a non-null parent. With attachToParent set to true and no parent, this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatsUserListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one reported if it is missing.
    int id;
    missingId: {
      // The lookups follow a fixed order. If imgDetails and txtTime are both absent, imgDetails is
      // the one named in the exception.
      id = R.id.imgDetails;
      AppCompatImageView imgDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgDetails == null) {
        break missingId;
      }

      id = R.id.imgLetterBg;
      CircularImageView imgLetterBg = ViewBindings.findChildViewById(rootView, id);
      if (imgLetterBg == null) {
        break missingId;
      }

      // profileHolder is a separate RelativeLayout found by id under the root. Unlike
      // rlFreindsRowItem, it is not the root and can be missing.
      id = R.id.profileHolder;
      RelativeLayout profileHolder = ViewBindings.findChildViewById(rootView, id);
      if (profileHolder == null) {
        break missingId;
      }

      // rlFreindsRowItem is the root cast rather than a looked-up child, so it needs no null
      // check.
      RelativeLayout rlFreindsRowItem = (RelativeLayout) rootView;

      id = R.id.txtInitial;
      AppCompatTextView txtInitial = ViewBindings.findChildViewById(rootView, id);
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

      // txtTime is the last required child. Once it is found, every field the constructor needs is
      // available.
      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. The rlFreindsRowItem cast above would already have
      // thrown a ClassCastException otherwise.
      return new ItemChatsUserListBinding((RelativeLayout) rootView, imgDetails, imgLetterBg,
          profileHolder, rlFreindsRowItem, txtInitial, txtLastSeen, txtName, txtTime);
    }
    // This runs only after a break. getResourceName converts the failing id into its readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
