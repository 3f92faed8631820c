/*
 * Wraps the item_high_five_user layout in typed, final references: a circular image, a holder
 * layout, four text views and the root. The inflate overloads create the tree and delegate to
 * bind, which is also usable on an already inflated view. bind resolves each child by id and
 * throws on the first one missing, so every public field is non-null once construction returns.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

public final class ItemHighFiveUserBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CircularImageView imgLetterBg;

  /**
   * Found by id among the root's children, unlike rlFreindsRowItem, which is the root itself.
   */
  public final RelativeLayout profileHolder;

  public final RelativeLayout rlFreindsRowItem;

  public final TextView txtInitial;

  public final TextView txtLastSeen;

  public final TextView txtName;

  public final TextView txtOwner;

  private ItemHighFiveUserBinding(RelativeLayout rootView, CircularImageView imgLetterBg,
      RelativeLayout profileHolder, RelativeLayout rlFreindsRowItem, TextView txtInitial,
      TextView txtLastSeen, TextView txtName, TextView txtOwner) {
    this.rootView = rootView;
    this.imgLetterBg = imgLetterBg;
    this.profileHolder = profileHolder;
    this.rlFreindsRowItem = rlFreindsRowItem;
    this.txtInitial = txtInitial;
    this.txtLastSeen = txtLastSeen;
    this.txtName = txtName;
    this.txtOwner = txtOwner;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemHighFiveUserBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes without LayoutParams and the view
    // unattached.
    return inflate(inflater, null, false);
  }

  public static ItemHighFiveUserBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets it supply LayoutParams; addView then
    // attaches only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_high_five_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHighFiveUserBinding bind(View rootView) {
    // Each lookup records its id so the first missing child can be reported.
    int id;
    missingId: {
      id = R.id.imgLetterBg;
      CircularImageView imgLetterBg = ViewBindings.findChildViewById(rootView, id);
      if (imgLetterBg == null) {
        break missingId;
      }

      id = R.id.profileHolder;
      RelativeLayout profileHolder = ViewBindings.findChildViewById(rootView, id);
      if (profileHolder == null) {
        break missingId;
      }

      // The root doubles as this field, so rlFreindsRowItem and getRoot() return the same object;
      // the cast runs after two lookups have passed and throws ClassCastException for a
      // non-RelativeLayout root.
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

      id = R.id.txtOwner;
      TextView txtOwner = ViewBindings.findChildViewById(rootView, id);
      if (txtOwner == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; it is the same reference already
      // held in rlFreindsRowItem.
      return new ItemHighFiveUserBinding((RelativeLayout) rootView, imgLetterBg, profileHolder,
          rlFreindsRowItem, txtInitial, txtLastSeen, txtName, txtOwner);
    }
    // If txtLastSeen is missing, id still holds R.id.txtLastSeen, so the message names it and the
    // txtName and txtOwner lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
