/*
 * Wraps the item_board_event layout and exposes typed references to its banner image and five text
 * views, so callers do not look them up by id themselves. Both inflate overloads create the view
 * tree and pass it to bind. bind finds each of the six children under the root and builds the
 * binding only if all of them are present. Every field is final and points into the same tree that
 * getRoot returns.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

public final class ItemBoardEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView imgBanner;

  @NonNull
  public final AppCompatTextView txtButtonLink;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtEdit;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTitleButton;

  private ItemBoardEventBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView imgBanner, @NonNull AppCompatTextView txtButtonLink,
      @NonNull AppCompatTextView txtDescription, @NonNull AppCompatTextView txtEdit,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtTitleButton) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.txtButtonLink = txtButtonLink;
    this.txtDescription = txtDescription;
    this.txtEdit = txtEdit;
    this.txtTitle = txtTitle;
    this.txtTitleButton = txtTitleButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoardEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoardEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params apply, but the inflater is told not to
    // attach. With true, inflate would return the parent instead of the new row, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_board_event, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoardEventBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one reported if it is missing.
    int id;
    missingId: {
      // The order only decides which id is reported. If imgBanner and txtTitle are both absent,
      // the message names imgBanner because it is checked first.
      id = R.id.imgBanner;
      ShapeableImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.txtButtonLink;
      AppCompatTextView txtButtonLink = ViewBindings.findChildViewById(rootView, id);
      if (txtButtonLink == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      AppCompatTextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitleButton;
      AppCompatTextView txtTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat. Any other root type fails
      // with a ClassCastException rather than the missing-view error.
      return new ItemBoardEventBinding((LinearLayoutCompat) rootView, imgBanner, txtButtonLink,
          txtDescription, txtEdit, txtTitle, txtTitleButton);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the missing view instead of showing a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
