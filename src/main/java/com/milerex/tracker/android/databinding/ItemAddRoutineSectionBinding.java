/*
 * Holds typed references to a list-item layout rooted at a ConstraintLayout, with an inner
 * ConstraintLayout, an AppCompatImageView, two ImageViews and a TextView. inflate builds the view
 * tree from R.layout.item_add_routine_section, attaches it to a parent if asked, and then calls
 * bind. bind finds each child by ID and throws on the first absent one.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAddRoutineSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgHighlightBorder;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final ImageView imgTypeIocn;

  /**
   * Found by its own ID below the root, unlike the root-reusing fields in the volume-control
   * bindings, so it is not the root itself.
   */
  @NonNull
  public final ConstraintLayout llItemLayer;

  @NonNull
  public final TextView txtTitle;

  private ItemAddRoutineSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgHighlightBorder, @NonNull ImageView imgTick,
      @NonNull ImageView imgTypeIocn, @NonNull ConstraintLayout llItemLayer,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgHighlightBorder = imgHighlightBorder;
    this.imgTick = imgTick;
    this.imgTypeIocn = imgTypeIocn;
    this.llItemLayer = llItemLayer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddRoutineSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgHighlightBorder;
      AppCompatImageView imgHighlightBorder = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHighlightBorder == null) {
        break missingId;
      }

      id = R.id.imgTick;
      ImageView imgTick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.imgTypeIocn;
      ImageView imgTypeIocn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTypeIocn == null) {
        break missingId;
      }

      id = R.id.llItemLayer;
      ConstraintLayout llItemLayer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llItemLayer == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemAddRoutineSectionBinding((ConstraintLayout) rootView, imgHighlightBorder,
          imgTick, imgTypeIocn, llItemLayer, txtTitle);
    }
    // Example: if imgTick is the first absent view, id equals R.id.imgTick and the message ends
    // with a name of the form package:id/imgTick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemAddRoutineSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag set to false still lets parent supply layout params for the
    // root. The attach is done by hand below so that bind always receives the item's own root, not
    // the parent that inflate returns when told to attach.
    View root = inflater.inflate(R.layout.item_add_routine_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind checks apply to freshly inflated views, so a layout file missing any required
    // ID fails here.
    return bind(root);
  }
}
