/*
 * Holds typed references to the views of a layout whose root is a RelativeLayout. inflate builds
 * the tree and passes its root to bind. bind looks up each required id beneath that root in order,
 * and it either builds the binding or throws naming the first id it could not find. The root is
 * stored twice: as rootView behind getRoot, and as the public parentLayout field.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class AddFreindsShortcutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView done;

  @NonNull
  public final RelativeLayout editC;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgAddFriend;

  @NonNull
  public final LinearLayout nofriends;

  /**
   * Refers to the same object as rootView, since bind assigns the root here instead of searching
   * for it.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView startAddingFriendsText;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView txtAddUser;

  private AddFreindsShortcutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull TextView done, @NonNull RelativeLayout editC, @NonNull EditText edtSearch,
      @NonNull ImageView imgAddFriend, @NonNull LinearLayout nofriends,
      @NonNull RelativeLayout parentLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView startAddingFriendsText, @NonNull RelativeLayout top,
      @NonNull TextView tvFriends, @NonNull TextView txtAddUser) {
    this.rootView = rootView;
    this.close = close;
    this.done = done;
    this.editC = editC;
    this.edtSearch = edtSearch;
    this.imgAddFriend = imgAddFriend;
    this.nofriends = nofriends;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.startAddingFriendsText = startAddingFriendsText;
    this.top = top;
    this.tvFriends = tvFriends;
    this.txtAddUser = txtAddUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFreindsShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFreindsShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout's own root rather than parent. A true
    // attachToParent with a null parent fails at addView, before bind runs.
    View root = inflater.inflate(R.layout.add_freinds_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFreindsShortcutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // Ids in this layout mix snake case and camel case; each constant uses the id as written,
      // such as edit_c, and is paired with a camel-case local and field such as editC.
      id = R.id.edit_c;
      RelativeLayout editC = ViewBindings.findChildViewById(rootView, id);
      if (editC == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgAddFriend;
      ImageView imgAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgAddFriend == null) {
        break missingId;
      }

      id = R.id.nofriends;
      LinearLayout nofriends = ViewBindings.findChildViewById(rootView, id);
      if (nofriends == null) {
        break missingId;
      }

      // The root fills this field directly, without a lookup or null check, because
      // findChildViewById searches only below the root and could never return it. The cast throws
      // ClassCastException if the root is not a RelativeLayout, after the first six lookups and
      // before the rest.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.startAddingFriendsText;
      TextView startAddingFriendsText = ViewBindings.findChildViewById(rootView, id);
      if (startAddingFriendsText == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_friends;
      TextView tvFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.txt_add_user;
      TextView txtAddUser = ViewBindings.findChildViewById(rootView, id);
      if (txtAddUser == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; rootView is cast again, to the same class
      // already checked for parentLayout.
      return new AddFreindsShortcutBinding((RelativeLayout) rootView, close, done, editC, edtSearch,
          imgAddFriend, nofriends, parentLayout, recyclerView, startAddingFriendsText, top, tvFriends,
          txtAddUser);
    }
    // Example message: "Missing required view with ID:
    // com.milerex.tracker.android:id/tv_friends".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, so after that view is restored, a
    // later missing one can surface on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
