/*
 * Binds the edit-board item layout, a LinearLayout root with two text labels. The inflate
 * overloads inflate the layout and hand the root to bind, which requires both labels and throws
 * naming the first one it cannot find.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.milerex.tracker.android.R;

public final class LayoutEditBoardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtLabelOne;

  @NonNull
  public final AppCompatTextView txtLabelTwo;

  private LayoutEditBoardItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtLabelOne, @NonNull AppCompatTextView txtLabelTwo) {
    this.rootView = rootView;
    this.txtLabelOne = txtLabelOne;
    this.txtLabelTwo = txtLabelTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditBoardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to resolve its layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps bind working on the
    // inflated LinearLayout, not on the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.layout_edit_board_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditBoardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // txtLabelOne is checked first, so if both labels are missing the message names only
      // txtLabelOne.
      id = R.id.txtLabelOne;
      // findChildViewById takes its return type from the variable. A view with the right id but
      // another class therefore fails with ClassCastException at this assignment instead of taking
      // the missing-view path.
      AppCompatTextView txtLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelOne == null) {
        break missingId;
      }

      id = R.id.txtLabelTwo;
      AppCompatTextView txtLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelTwo == null) {
        break missingId;
      }

      return new LayoutEditBoardItemBinding((LinearLayout) rootView, txtLabelOne, txtLabelTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
