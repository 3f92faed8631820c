/*
 * Wraps the item_tree_planting_tree layout. inflate builds the view tree and hands its root to
 * bind, which finds the image and text children by id and stores them, with the root, in final
 * fields. The constructor is private, so every instance has passed the lookups in bind, and llMain
 * is the same object that getRoot returns.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

public final class ItemTreePlantingTreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgTree;

  @NonNull
  public final LinearLayoutCompat llMain;

  @NonNull
  public final AppCompatTextView txtPlantingDay;

  private ItemTreePlantingTreeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgTree, @NonNull LinearLayoutCompat llMain,
      @NonNull AppCompatTextView txtPlantingDay) {
    this.rootView = rootView;
    this.imgTree = imgTree;
    this.llMain = llMain;
    this.txtPlantingDay = txtPlantingDay;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreePlantingTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreePlantingTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters and
    // attaching happens below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_tree_planting_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreePlantingTreeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails the break leaves the first missing id
    // here for the error path.
    int id;
    missingId: {
      id = R.id.imgTree;
      AppCompatImageView imgTree = ViewBindings.findChildViewById(rootView, id);
      if (imgTree == null) {
        break missingId;
      }

      // No lookup is done here: llMain is the root itself, cast. A root that is not a
      // LinearLayoutCompat throws ClassCastException instead of the missing-view error.
      LinearLayoutCompat llMain = (LinearLayoutCompat) rootView;

      id = R.id.txtPlantingDay;
      AppCompatTextView txtPlantingDay = ViewBindings.findChildViewById(rootView, id);
      if (txtPlantingDay == null) {
        break missingId;
      }

      return new ItemTreePlantingTreeBinding((LinearLayoutCompat) rootView, imgTree, llMain,
          txtPlantingDay);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // NullPointerException reaches whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
