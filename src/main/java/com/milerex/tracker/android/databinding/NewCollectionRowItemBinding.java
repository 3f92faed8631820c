/*
 * Binds the new_collection_row_item layout: a RelativeLayout root with a rounded background image,
 * a lock icon and header and description text views. inflate builds the tree, optionally adds it
 * to parent, then hands it to bind. bind resolves the four children in a fixed order and either
 * returns a binding holding all of them or throws naming the first absent id. getRoot gives back
 * the same RelativeLayout for placing in a list or parent.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

public final class NewCollectionRowItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RoundedImageView imgBg;

  public final ImageView imgLock;

  public final TextView txtDescription;

  public final TextView txtHeader;

  public static NewCollectionRowItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewCollectionRowItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater, so the returned root is
    // always the row layout. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.new_collection_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private NewCollectionRowItemBinding(RelativeLayout rootView,
      RoundedImageView imgBg, ImageView imgLock,
      TextView txtDescription, TextView txtHeader) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgLock = imgLock;
    this.txtDescription = txtDescription;
    this.txtHeader = txtHeader;
  }

  public static NewCollectionRowItemBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides which id the error names: if both imgBg and txtHeader are absent,
      // only imgBg is reported.
      id = R.id.imgBg;
      RoundedImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgLock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a RelativeLayout fails here
      // with ClassCastException after all four children were found.
      return new NewCollectionRowItemBinding((RelativeLayout) rootView, imgBg, imgLock,
          txtDescription, txtHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
