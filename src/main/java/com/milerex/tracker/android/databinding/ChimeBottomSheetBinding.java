/*
 * Gives typed field access to the views of the chime_bottom_sheet layout, whose root is a
 * LinearLayoutCompat. inflate builds the tree and hands it to bind. bind resolves six child IDs in
 * order, casts each one, and builds the binding only when all six are found. Otherwise it throws a
 * NullPointerException naming the first ID that was not found.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChimeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgClsoe;

  @NonNull
  public final LinearLayoutCompat llList;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView txtAddChime;

  @NonNull
  public final AppCompatTextView txtDescriptin;

  @NonNull
  public final AppCompatTextView txtRoutine;

  private ChimeBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgClsoe, @NonNull LinearLayoutCompat llList,
      @NonNull RecyclerView recyclerview, @NonNull AppCompatTextView txtAddChime,
      @NonNull AppCompatTextView txtDescriptin, @NonNull AppCompatTextView txtRoutine) {
    this.rootView = rootView;
    this.imgClsoe = imgClsoe;
    this.llList = llList;
    this.recyclerview = recyclerview;
    this.txtAddChime = txtAddChime;
    this.txtDescriptin = txtDescriptin;
    this.txtRoutine = txtRoutine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, since addView is otherwise called on it
   * directly. Inflating with false returns the layout's own root for bind.
   */
  @NonNull
  public static ChimeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chime_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for an absent ID, and ClassCastException if rootView is not a
   * LinearLayoutCompat or a found view is not the declared class.
   */
  @NonNull
  public static ChimeBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its ID is then reported.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it holds the missing ID. Example: if
      // imgClsoe, llList and recyclerview exist but txtAddChime does not, id is R.id.txtAddChime.
      id = R.id.imgClsoe;
      AppCompatImageView imgClsoe = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClsoe == null) {
        break missingId;
      }

      id = R.id.llList;
      LinearLayoutCompat llList = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.txtAddChime;
      AppCompatTextView txtAddChime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAddChime == null) {
        break missingId;
      }

      id = R.id.txtDescriptin;
      AppCompatTextView txtDescriptin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptin == null) {
        break missingId;
      }

      id = R.id.txtRoutine;
      AppCompatTextView txtRoutine = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRoutine == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views; the root is cast only at this point.
      return new ChimeBottomSheetBinding((LinearLayoutCompat) rootView, imgClsoe, llList,
          recyclerview, txtAddChime, txtDescriptin, txtRoutine);
    }
    // Converts the ID left in id by the break into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
