/*
 * Binds the item_benefit layout, a LinearLayout holding one ImageView and one TextView, to two
 * public fields. inflate creates the views and calls bind, which rejects the tree with a
 * NullPointerException if either child is absent.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBenefitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final TextView txtItem;

  private ItemBenefitBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageItem,
      @NonNull TextView txtItem) {
    this.rootView = rootView;
    this.imageItem = imageItem;
    this.txtItem = txtItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // imageItem is checked before txtItem, so when both are absent only imageItem is named in the
    // error.
    missingId: {
      id = R.id.imageItem;
      ImageView imageItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.txtItem;
      TextView txtItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtItem == null) {
        break missingId;
      }

      // The cast assumes the passed view is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemBenefitBinding((LinearLayout) rootView, imageItem, txtItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and it gains the view just when attachToParent is true.
    View root = inflater.inflate(R.layout.item_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
