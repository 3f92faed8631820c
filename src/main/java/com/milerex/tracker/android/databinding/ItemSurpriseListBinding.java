/*
 * Binds the views of the item_surprise_list layout: a RelativeLayout root, a CircularImageView, a
 * nested RelativeLayout and four text views. Both inflate overloads end in bind. bind searches the
 * root for each child by id in a fixed order and either builds the binding from the six found
 * children plus the root, or throws a NullPointerException naming the first absent child.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

public final class ItemSurpriseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularImageView imgLetterBg;

  @NonNull
  public final RelativeLayout profileHolder;

  /**
   * Same object as getRoot(): bind takes it from the root view instead of searching by id.
   */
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

  private ItemSurpriseListBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularImageView imgLetterBg, @NonNull RelativeLayout profileHolder,
      @NonNull RelativeLayout rlFreindsRowItem, @NonNull AppCompatTextView txtInitial,
      @NonNull TextView txtLastSeen, @NonNull TextView txtName, @NonNull TextView txtTime) {
    this.rootView = rootView;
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
  public static ItemSurpriseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurpriseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_surprise_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since the view is attached here
      // rather than by the inflater.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurpriseListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.imgLetterBg;
      // The view with this id must be a CircularImageView, or the assignment throws
      // ClassCastException instead of the missing-view exception.
      CircularImageView imgLetterBg = ViewBindings.findChildViewById(rootView, id);
      if (imgLetterBg == null) {
        break missingId;
      }

      id = R.id.profile_holder;
      RelativeLayout profileHolder = ViewBindings.findChildViewById(rootView, id);
      if (profileHolder == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException before any of the
      // text views are searched for.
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

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views, so every field of the new
      // binding is filled.
      return new ItemSurpriseListBinding((RelativeLayout) rootView, imgLetterBg, profileHolder,
          rlFreindsRowItem, txtInitial, txtLastSeen, txtName, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
