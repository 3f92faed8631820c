/*
 * Wraps the layout_routine layout so callers reach its ten child views through typed final fields
 * instead of repeated id lookups. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated view to bind. Both paths end in bind, which resolves every
 * child once and throws if any child is absent. After construction the object does no further
 * lookups, so its fields stay tied to that one inflated hierarchy.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class LayoutRoutineBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it is given to LinearLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgRoutine;

  @NonNull
  public final ImageView imgShortcut;

  @NonNull
  public final LinearLayout layImgShortcuts;

  @NonNull
  public final RecyclerView recyclerViewShortcut;

  @NonNull
  public final RelativeLayout rlRoutineEmptyLayer;

  @NonNull
  public final AppCompatTextView txtCreate;

  @NonNull
  public final TextView txtMyShortCutsTitle;

  @NonNull
  public final AppCompatTextView txtSectionDes;

  @NonNull
  public final AppCompatTextView txtSectionTitle;

  @NonNull
  public final TextView txtShortcutsView;

  /**
   * Private, so instances come only from bind, which passes in views it has already found and
   * checked against null.
   */
  private LayoutRoutineBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgRoutine,
      @NonNull ImageView imgShortcut, @NonNull LinearLayout layImgShortcuts,
      @NonNull RecyclerView recyclerViewShortcut, @NonNull RelativeLayout rlRoutineEmptyLayer,
      @NonNull AppCompatTextView txtCreate, @NonNull TextView txtMyShortCutsTitle,
      @NonNull AppCompatTextView txtSectionDes, @NonNull AppCompatTextView txtSectionTitle,
      @NonNull TextView txtShortcutsView) {
    this.rootView = rootView;
    this.imgRoutine = imgRoutine;
    this.imgShortcut = imgShortcut;
    this.layImgShortcuts = layImgShortcuts;
    this.recyclerViewShortcut = recyclerViewShortcut;
    this.rlRoutineEmptyLayer = rlRoutineEmptyLayer;
    this.txtCreate = txtCreate;
    this.txtMyShortCutsTitle = txtMyShortCutsTitle;
    this.txtSectionDes = txtSectionDes;
    this.txtSectionTitle = txtSectionTitle;
    this.txtShortcutsView = txtShortcutsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoutineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's own layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoutineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build matching layout
    // params without adding the view; attaching, when asked for, happens separately just below.
    View root = inflater.inflate(R.layout.layout_routine, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoutineBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the declared order, and the first missing view breaks out of the block, so
    // only that one is reported even if later ones are also absent. For example, with imgRoutine
    // found and imgShortcut absent, lookups stop there and the message names imgShortcut.
    missingId: {
      id = R.id.imgRoutine;
      AppCompatImageView imgRoutine = ViewBindings.findChildViewById(rootView, id);
      if (imgRoutine == null) {
        break missingId;
      }

      id = R.id.imgShortcut;
      ImageView imgShortcut = ViewBindings.findChildViewById(rootView, id);
      if (imgShortcut == null) {
        break missingId;
      }

      id = R.id.layImgShortcuts;
      LinearLayout layImgShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (layImgShortcuts == null) {
        break missingId;
      }

      id = R.id.recyclerViewShortcut;
      RecyclerView recyclerViewShortcut = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShortcut == null) {
        break missingId;
      }

      id = R.id.rlRoutineEmptyLayer;
      RelativeLayout rlRoutineEmptyLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlRoutineEmptyLayer == null) {
        break missingId;
      }

      id = R.id.txtCreate;
      AppCompatTextView txtCreate = ViewBindings.findChildViewById(rootView, id);
      if (txtCreate == null) {
        break missingId;
      }

      id = R.id.txtMyShortCutsTitle;
      TextView txtMyShortCutsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMyShortCutsTitle == null) {
        break missingId;
      }

      id = R.id.txtSectionDes;
      AppCompatTextView txtSectionDes = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionDes == null) {
        break missingId;
      }

      id = R.id.txtSectionTitle;
      AppCompatTextView txtSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionTitle == null) {
        break missingId;
      }

      id = R.id.txtShortcutsView;
      TextView txtShortcutsView = ViewBindings.findChildViewById(rootView, id);
      if (txtShortcutsView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new LayoutRoutineBinding((LinearLayout) rootView, imgRoutine, imgShortcut,
          layImgShortcuts, recyclerViewShortcut, rlRoutineEmptyLayer, txtCreate, txtMyShortCutsTitle,
          txtSectionDes, txtSectionTitle, txtShortcutsView);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in a form like
    // ...:id/imgShortcut rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
