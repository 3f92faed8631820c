/*
 * Binds the item_top_explore layout: a RelativeLayout root holding a CardView and a TextView.
 * inflate creates the layout and passes its root to bind. bind finds the two children by id, in
 * that order, and either builds the binding or throws a NullPointerException naming the first one
 * missing.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class ItemTopExploreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvTopBg;

  @NonNull
  public final TextView txtName;

  private ItemTopExploreBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvTopBg,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.cvTopBg = cvTopBg;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root view, not the parent, gets bound. addView attaches it
    // afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_top_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopExploreBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.cvTopBg;
      CardView cvTopBg = ViewBindings.findChildViewById(rootView, id);
      if (cvTopBg == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root cast happens only after both children were found, and it throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemTopExploreBinding((RelativeLayout) rootView, cvTopBg, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
