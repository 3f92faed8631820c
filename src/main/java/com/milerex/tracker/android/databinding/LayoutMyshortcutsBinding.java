/*
 * Binds layout_myshortcuts, a LinearLayout root holding nine child views, among them a
 * RecyclerView, two image views and four text views. inflate inflates the layout and delegates to
 * bind, which resolves the children by id in field order and passes them with the root to the
 * private constructor. Callers reach the root through getRoot and the children through the public
 * final fields.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class LayoutMyshortcutsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardFirstShortcut;

  @NonNull
  public final ImageView imgAddFriend;

  @NonNull
  public final ImageView imgShortcut;

  @NonNull
  public final LinearLayout layImgShortcuts;

  /**
   * The list inside the shortcuts layout; the binding only holds it and sets no adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerViewShortcut;

  @NonNull
  public final TextView tvShortcutDesc;

  @NonNull
  public final TextView txtAddShortcutHeading;

  @NonNull
  public final TextView txtMyShortCutsTitle;

  @NonNull
  public final TextView txtShortcutsView;

  /**
   * Takes the children in the same order bind finds them; swapping two same-typed arguments, such
   * as the two ImageViews, would still compile but bind the wrong views.
   */
  private LayoutMyshortcutsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardFirstShortcut, @NonNull ImageView imgAddFriend,
      @NonNull ImageView imgShortcut, @NonNull LinearLayout layImgShortcuts,
      @NonNull RecyclerView recyclerViewShortcut, @NonNull TextView tvShortcutDesc,
      @NonNull TextView txtAddShortcutHeading, @NonNull TextView txtMyShortCutsTitle,
      @NonNull TextView txtShortcutsView) {
    this.rootView = rootView;
    this.cardFirstShortcut = cardFirstShortcut;
    this.imgAddFriend = imgAddFriend;
    this.imgShortcut = imgShortcut;
    this.layImgShortcuts = layImgShortcuts;
    this.recyclerViewShortcut = recyclerViewShortcut;
    this.tvShortcutDesc = tvShortcutDesc;
    this.txtAddShortcutHeading = txtAddShortcutHeading;
    this.txtMyShortCutsTitle = txtMyShortCutsTitle;
    this.txtShortcutsView = txtShortcutsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating detached, with no parent for layout params.
   */
  @NonNull
  public static LayoutMyshortcutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then adds the root to parent when asked, because attached inflation
   * returns the parent and bind would then search the wrong tree; parent must not be null if
   * attachToParent is true.
   */
  @NonNull
  public static LayoutMyshortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_myshortcuts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is typed by the variable it is assigned to, so a view with the right id but
   * another class throws ClassCastException at the assignment rather than breaking out.
   */
  @NonNull
  public static LayoutMyshortcutsBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // If recyclerViewShortcut is missing, the four earlier lookups have passed and id is
    // R.id.recyclerViewShortcut when the block is left, which is the name the exception reports.
    missingId: {
      id = R.id.cardFirstShortcut;
      LinearLayout cardFirstShortcut = ViewBindings.findChildViewById(rootView, id);
      if (cardFirstShortcut == null) {
        break missingId;
      }

      id = R.id.imgAddFriend;
      ImageView imgAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgAddFriend == null) {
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

      id = R.id.tvShortcutDesc;
      TextView tvShortcutDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShortcutDesc == null) {
        break missingId;
      }

      id = R.id.txtAddShortcutHeading;
      TextView txtAddShortcutHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtAddShortcutHeading == null) {
        break missingId;
      }

      id = R.id.txtMyShortCutsTitle;
      TextView txtMyShortCutsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMyShortCutsTitle == null) {
        break missingId;
      }

      id = R.id.txtShortcutsView;
      TextView txtShortcutsView = ViewBindings.findChildViewById(rootView, id);
      if (txtShortcutsView == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root cast assumes a LinearLayout
      // root.
      return new LayoutMyshortcutsBinding((LinearLayout) rootView, cardFirstShortcut, imgAddFriend,
          imgShortcut, layImgShortcuts, recyclerViewShortcut, tvShortcutDesc, txtAddShortcutHeading,
          txtMyShortCutsTitle, txtShortcutsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
