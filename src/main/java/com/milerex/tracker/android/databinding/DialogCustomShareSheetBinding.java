/*
 * Binds the dialog_custom_share_sheet layout, a RelativeLayout root with a close image, a share
 * text view and a RecyclerView of share options. inflate builds the tree and calls bind. bind
 * resolves each child by id and stops at the first absent one with a NullPointerException that
 * names it.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class DialogCustomShareSheetBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that type; getRoot returns it unchanged.
   */
  private final RelativeLayout rootView;

  public final AppCompatImageView imgClose;

  public final RecyclerView recyclerViewShareOptions;

  public final AppCompatTextView tvShare;

  private DialogCustomShareSheetBinding(RelativeLayout rootView,
      AppCompatImageView imgClose, RecyclerView recyclerViewShareOptions,
      AppCompatTextView tvShare) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.recyclerViewShareOptions = recyclerViewShareOptions;
    this.tvShare = tvShare;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogCustomShareSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCustomShareSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, parent must not be null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_custom_share_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCustomShareSheetBinding bind(View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById returns null when no child view carries this id, and the
      // check turns that into a jump to the error path.
      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recyclerViewShareOptions;
      RecyclerView recyclerViewShareOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShareOptions == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // All three views are known to be non-null here, so the binding's public fields never hold
      // null.
      return new DialogCustomShareSheetBinding((RelativeLayout) rootView, imgClose,
          recyclerViewShareOptions, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
