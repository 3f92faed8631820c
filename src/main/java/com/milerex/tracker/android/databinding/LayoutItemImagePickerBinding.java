/*
 * Wraps layout_item_image_picker, which exposes no child views, so the binding carries only its
 * ConstraintLayout root. Both inflate methods end in bind, which rejects a null view and casts
 * everything else.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milerex.tracker.android.R;

public final class LayoutItemImagePickerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private LayoutItemImagePickerBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutItemImagePickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutItemImagePickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutItemImagePickerBinding bind(View rootView) {
    // With no children to look up, this explicit check is the only guard; a non-null view that is
    // not a ConstraintLayout fails with a ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutItemImagePickerBinding((ConstraintLayout) rootView);
  }
}
