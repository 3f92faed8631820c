/*
 * Wraps one item_edit_board view tree, a LinearLayout root holding a drag image and a title text.
 * Callers either inflate the layout through inflate, which always hands off to bind, or pass an
 * already inflated view straight to bind. bind resolves both children once and stores them in
 * final fields, so later access needs no further lookups.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class ItemEditBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDrag;

  @NonNull
  public final TextView tvTitle;

  private ItemEditBoardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDrag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgDrag = imgDrag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params match that parent's type. Attaching is
    // done by hand afterwards so that bind always receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.item_edit_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditBoardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path with id
    // still set to the failed lookup. For example, if imgDrag is found but tvTitle is not, id is
    // R.id.tvTitle and the message names it.
    missingId: {
      id = R.id.imgDrag;
      ImageView imgDrag = ViewBindings.findChildViewById(rootView, id);
      if (imgDrag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemEditBoardBinding((LinearLayout) rootView, imgDrag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
