/*
 * Binds one row of the group details list, inflating R.layout.item_group_details_list or taking a
 * root that is already inflated. Callers reach bind through either inflate overload. bind resolves
 * six required descendants by ID and reuses the root as a seventh field. Lookup order decides
 * which missing view is reported when several are absent.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

public final class ItemGroupDetailsListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CircularImageView imgLetterBg;

  public final RelativeLayout profileHolder;

  /**
   * The same reference as rootView. bind assigns the root here because a child search never
   * matches the root's own ID.
   */
  public final RelativeLayout rlFreindsRowItem;

  public final AppCompatTextView txtInitial;

  public final TextView txtLastSeen;

  public final TextView txtName;

  public final TextView txtOwner;

  private ItemGroupDetailsListBinding(RelativeLayout rootView, CircularImageView imgLetterBg,
      RelativeLayout profileHolder, RelativeLayout rlFreindsRowItem,
      AppCompatTextView txtInitial, TextView txtLastSeen, TextView txtName, TextView txtOwner) {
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

  /**
   * Passes a null parent, so the row is detached and gets no container layout params.
   */
  public static ItemGroupDetailsListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGroupDetailsListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false lets layout params come from it while still
    // returning the row root. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_group_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGroupDetailsListBinding bind(View rootView) {
    int id;
    // Each step writes id before searching, so after a break, id is the first absent view in the
    // order imgLetterBg, profileHolder, txtInitial, txtLastSeen, txtName, txtOwner.
    missingId: {
      id = R.id.imgLetterBg;
      // findChildViewById searches only descendants of rootView. A view is never found under the
      // root's own ID.
      CircularImageView imgLetterBg = ViewBindings.findChildViewById(rootView, id);
      if (imgLetterBg == null) {
        break missingId;
      }

      id = R.id.profileHolder;
      RelativeLayout profileHolder = ViewBindings.findChildViewById(rootView, id);
      if (profileHolder == null) {
        break missingId;
      }

      // The root layout itself is the row item.
      RelativeLayout rlFreindsRowItem = (RelativeLayout) rootView;

      // Typed as AppCompatTextView, so if the layout declares this ID on a view of another class,
      // the assignment throws ClassCastException instead of returning null.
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

      id = R.id.txtOwner;
      TextView txtOwner = ViewBindings.findChildViewById(rootView, id);
      if (txtOwner == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as rlFreindsRowItem. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ItemGroupDetailsListBinding((RelativeLayout) rootView, imgLetterBg, profileHolder,
          rlFreindsRowItem, txtInitial, txtLastSeen, txtName, txtOwner);
    }
    // Only a break reaches here. The message carries the qualified resource name, e.g. ending in
    // ":id/txtOwner", not the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
