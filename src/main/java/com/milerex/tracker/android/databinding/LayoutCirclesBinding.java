/*
 * Binds the layout_circles layout, whose root is a LinearLayout, to typed fields for its eight
 * child views. inflate builds the view tree and hands it to bind. bind finds each child by id in
 * order and throws a NullPointerException naming the first id not present, so a returned binding
 * has every field set.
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

/**
 * Fields are set once in the private constructor and refer into the tree that getRoot returns.
 */
public final class LayoutCirclesBinding implements ViewBinding {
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

  @NonNull
  public final RecyclerView recyclerViewShortcut;

  @NonNull
  public final TextView tvShortcutDesc;

  @NonNull
  public final TextView txtMyShortCutsTitle;

  @NonNull
  public final TextView txtShortcutsView;

  private LayoutCirclesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardFirstShortcut, @NonNull ImageView imgAddFriend,
      @NonNull ImageView imgShortcut, @NonNull LinearLayout layImgShortcuts,
      @NonNull RecyclerView recyclerViewShortcut, @NonNull TextView tvShortcutDesc,
      @NonNull TextView txtMyShortCutsTitle, @NonNull TextView txtShortcutsView) {
    this.rootView = rootView;
    this.cardFirstShortcut = cardFirstShortcut;
    this.imgAddFriend = imgAddFriend;
    this.imgShortcut = imgShortcut;
    this.layImgShortcuts = layImgShortcuts;
    this.recyclerViewShortcut = recyclerViewShortcut;
    this.tvShortcutDesc = tvShortcutDesc;
    this.txtMyShortCutsTitle = txtMyShortCutsTitle;
    this.txtShortcutsView = txtShortcutsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCirclesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and added to parent only afterwards, so bind always receives
   * the layout's own root; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static LayoutCirclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_circles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; otherwise the cast in the return throws ClassCastException,
   * and only after all eight lookups pass.
   */
  @NonNull
  public static LayoutCirclesBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // Each break leaves this block early, with id naming the lookup that failed.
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

      // Every lookup succeeded, so none of the arguments is null.
      return new LayoutCirclesBinding((LinearLayout) rootView, cardFirstShortcut, imgAddFriend,
          imgShortcut, layImgShortcuts, recyclerViewShortcut, tvShortcutDesc, txtMyShortCutsTitle,
          txtShortcutsView);
    }
    // Example: if the tree has no recyclerViewShortcut, the block stops at that step with id equal
    // to R.id.recyclerViewShortcut, and the message reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
