/*
 * Holds typed references to the views of the layout_recently_played layout, so callers can reach
 * them without doing their own lookups. Both inflate overloads inflate that layout and pass the
 * result to bind. bind looks up eight child views by id and hands them, together with the root, to
 * the private constructor. It either returns a fully populated binding or throws an exception
 * naming the first id it could not find.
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

public final class LayoutRecentlyPlayedBinding implements ViewBinding {
  /**
   * The inflated root itself, exposed only through getRoot; the child views below are public final
   * fields assigned once by the constructor.
   */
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

  /**
   * Private, so instances come only from bind (directly or through inflate), which has already
   * checked every argument for null.
   */
  private LayoutRecentlyPlayedBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutRecentlyPlayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecentlyPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards, while parent is still passed so
    // the root's layout params come from it. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_recently_played, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecentlyPlayedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so the code after the
    // block runs only when a view is missing and id still holds that view's id. For example, if
    // img_shortcut is absent, the first two lookups succeed, id becomes R.id.img_shortcut, and the
    // break lands at the resource-name lookup with that id.
    missingId: {
      id = R.id.card_first_shortcut;
      LinearLayout cardFirstShortcut = ViewBindings.findChildViewById(rootView, id);
      if (cardFirstShortcut == null) {
        break missingId;
      }

      id = R.id.img_add_friend;
      ImageView imgAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgAddFriend == null) {
        break missingId;
      }

      id = R.id.img_shortcut;
      ImageView imgShortcut = ViewBindings.findChildViewById(rootView, id);
      if (imgShortcut == null) {
        break missingId;
      }

      id = R.id.lay_img_shortcuts;
      LinearLayout layImgShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (layImgShortcuts == null) {
        break missingId;
      }

      id = R.id.recycler_view_shortcut;
      RecyclerView recyclerViewShortcut = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShortcut == null) {
        break missingId;
      }

      id = R.id.tv_shortcut_desc;
      TextView tvShortcutDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShortcutDesc == null) {
        break missingId;
      }

      id = R.id.txt_my_short_cuts_title;
      TextView txtMyShortCutsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMyShortCutsTitle == null) {
        break missingId;
      }

      id = R.id.txt_shortcuts_view;
      TextView txtShortcutsView = ViewBindings.findChildViewById(rootView, id);
      if (txtShortcutsView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException instead of the missing-view error.
      return new LayoutRecentlyPlayedBinding((LinearLayout) rootView, cardFirstShortcut,
          imgAddFriend, imgShortcut, layImgShortcuts, recyclerViewShortcut, tvShortcutDesc,
          txtMyShortCutsTitle, txtShortcutsView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends with something like id/img_shortcut rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
