/*
 * Wraps the item_board_text layout and gives typed access to four text views: a date display, an
 * edit label, a title and a title button. inflate creates the tree under an optional parent and
 * hands it to bind. bind resolves each child by id and throws a NullPointerException naming the
 * first one it cannot find. The fields are final, so a binding always reflects the tree it was
 * built from.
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

public final class ItemBoardTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtDateDisplay;

  @NonNull
  public final AppCompatTextView txtEdit;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTitleButton;

  private ItemBoardTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtDateDisplay, @NonNull AppCompatTextView txtEdit,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtTitleButton) {
    this.rootView = rootView;
    this.txtDateDisplay = txtDateDisplay;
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
  public static ItemBoardTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoardTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is not allowed to attach, so it returns the row itself. A caller that wants
    // attachment gets it through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_board_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoardTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one reported if it is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order. If txtDateDisplay and txtTitleButton are both missing,
      // only txtDateDisplay is named in the exception.
      id = R.id.txtDateDisplay;
      AppCompatTextView txtDateDisplay = ViewBindings.findChildViewById(rootView, id);
      if (txtDateDisplay == null) {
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

      // This requires the root to be a LinearLayoutCompat. A different root type throws a
      // ClassCastException after all four children have been found.
      return new ItemBoardTextBinding((LinearLayoutCompat) rootView, txtDateDisplay, txtEdit,
          txtTitle, txtTitleButton);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
