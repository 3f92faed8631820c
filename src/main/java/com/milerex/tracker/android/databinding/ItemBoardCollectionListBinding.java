/*
 * Exposes the views of the item_board_collection_list layout: under a RelativeLayout root, a
 * ShapeableImageView, a LinearLayout layer and two text views. inflate produces the tree, and bind
 * fills the fields in one pass. bind refuses with a NullPointerException when any of the four
 * children cannot be found.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBoardCollectionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imgMotivationImage;

  @NonNull
  public final LinearLayout llMotivationLayer;

  @NonNull
  public final TextView txtContentType;

  @NonNull
  public final TextView txtTitle;

  private ItemBoardCollectionListBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imgMotivationImage, @NonNull LinearLayout llMotivationLayer,
      @NonNull TextView txtContentType, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgMotivationImage = imgMotivationImage;
    this.llMotivationLayer = llMotivationLayer;
    this.txtContentType = txtContentType;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoardCollectionListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // All four fields come from lookups, none from the root itself. For example, if
    // llMotivationLayer is absent, the break happens with id equal to R.id.llMotivationLayer, and
    // txtContentType and txtTitle are not looked up.
    missingId: {
      id = R.id.imgMotivationImage;
      ShapeableImageView imgMotivationImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMotivationImage == null) {
        break missingId;
      }

      id = R.id.llMotivationLayer;
      // findChildViewById searches nested descendants too, so the layer may sit at any depth under
      // the root.
      LinearLayout llMotivationLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMotivationLayer == null) {
        break missingId;
      }

      id = R.id.txtContentType;
      TextView txtContentType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContentType == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemBoardCollectionListBinding((RelativeLayout) rootView, imgMotivationImage,
          llMotivationLayer, txtContentType, txtTitle);
    }
    // Only a break reaches here; a full match returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBoardCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // bind casts root to RelativeLayout, so the layout's top-level element must be one.
    View root = inflater.inflate(R.layout.item_board_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
