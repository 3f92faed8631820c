/*
 * Binds the item_board_announcemnt layout, exposing five text views under a LinearLayoutCompat
 * root so callers can reach the date, description, edit, title and title-button views without id
 * lookups. inflate creates the tree and passes it to bind, which resolves the five ids in order.
 * It returns a binding only when all five are present; otherwise it throws, naming the first
 * missing view.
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

import com.milerex.tracker.android.R;

public final class ItemBoardAnnouncemntBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtDateDisplay;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtEdit;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTitleButton;

  /**
   * Only bind calls this, and only after all five lookups returned non-null views, which is what
   * backs the NonNull annotations on the public fields.
   */
  private ItemBoardAnnouncemntBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtDateDisplay, @NonNull AppCompatTextView txtDescription,
      @NonNull AppCompatTextView txtEdit, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtTitleButton) {
    this.rootView = rootView;
    this.txtDateDisplay = txtDateDisplay;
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
  public static ItemBoardAnnouncemntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoardAnnouncemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind works on the layout's own root. When attachToParent
    // is true, the root is then appended to parent as its last child.
    View root = inflater.inflate(R.layout.item_board_announcemnt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoardAnnouncemntBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is written before its lookup. For a tree lacking both txtEdit and txtTitle, the
      // block breaks at txtEdit, and that is the id reported.
      id = R.id.txtDateDisplay;
      AppCompatTextView txtDateDisplay = ViewBindings.findChildViewById(rootView, id);
      if (txtDateDisplay == null) {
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

      return new ItemBoardAnnouncemntBinding((LinearLayoutCompat) rootView, txtDateDisplay,
          txtDescription, txtEdit, txtTitle, txtTitleButton);
    }
    // getResourceName gives the full package:type/entry name of the id, which makes the failing
    // view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
