/*
 * Wraps the views of the item_circle_row_item layout in one object, so callers reach each child
 * through a typed field instead of looking it up again. Both inflate overloads create the view
 * tree and then hand it to bind. bind looks up eight child views in a fixed order. It either
 * builds the binding or throws an exception naming the first ID it could not find. The instance
 * holds only these view references and keeps no other state.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

public final class ItemCircleRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final ImageView imgCreateRoutine;

  @NonNull
  public final ShapeableImageView imgShortCutImage;

  @NonNull
  public final RelativeLayout layAddShortCut;

  @NonNull
  public final LinearLayout llShortcutLayer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtContentType;

  @NonNull
  public final TextView txtShortCutName;

  /**
   * Private, so bind is the only way to build an instance. bind returns early or throws before
   * reaching this call whenever a lookup fails, so every public field is non-null once an instance
   * exists.
   */
  private ItemCircleRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imageContainer, @NonNull ImageView imgCreateRoutine,
      @NonNull ShapeableImageView imgShortCutImage, @NonNull RelativeLayout layAddShortCut,
      @NonNull LinearLayout llShortcutLayer, @NonNull TextView title,
      @NonNull TextView txtContentType, @NonNull TextView txtShortCutName) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.imgCreateRoutine = imgCreateRoutine;
    this.imgShortCutImage = imgShortCutImage;
    this.layAddShortCut = layAddShortCut;
    this.llShortcutLayer = llShortcutLayer;
    this.title = title;
    this.txtContentType = txtContentType;
    this.txtShortCutName = txtShortCutName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed to false but still passes parent, so the root takes its
    // layout parameters from parent without being added yet. It is added below only on request,
    // and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_circle_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleRowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // For example, if the first three views are found but lay_add_short_cut is absent, id holds
    // R.id.lay_add_short_cut when the break leaves the block, and the message names that resource.
    // The four later views are never checked, so only the first missing ID is ever reported.
    missingId: {
      id = R.id.imageContainer;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imgCreateRoutine;
      ImageView imgCreateRoutine = ViewBindings.findChildViewById(rootView, id);
      if (imgCreateRoutine == null) {
        break missingId;
      }

      id = R.id.img_short_cut_image;
      ShapeableImageView imgShortCutImage = ViewBindings.findChildViewById(rootView, id);
      if (imgShortCutImage == null) {
        break missingId;
      }

      id = R.id.lay_add_short_cut;
      RelativeLayout layAddShortCut = ViewBindings.findChildViewById(rootView, id);
      if (layAddShortCut == null) {
        break missingId;
      }

      id = R.id.ll_shortcut_layer;
      LinearLayout llShortcutLayer = ViewBindings.findChildViewById(rootView, id);
      if (llShortcutLayer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_content_type;
      TextView txtContentType = ViewBindings.findChildViewById(rootView, id);
      if (txtContentType == null) {
        break missingId;
      }

      id = R.id.txt_short_cut_name;
      TextView txtShortCutName = ViewBindings.findChildViewById(rootView, id);
      if (txtShortCutName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ItemCircleRowItemBinding((RelativeLayout) rootView, imageContainer,
          imgCreateRoutine, imgShortCutImage, layAddShortCut, llShortcutLayer, title,
          txtContentType, txtShortCutName);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
