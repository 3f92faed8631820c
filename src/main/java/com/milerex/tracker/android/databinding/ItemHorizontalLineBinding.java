/*
 * Wraps the item_horizontal_line layout, whose root is the only view held, so bind has no children
 * to look up and only rejects a null root.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milerex.tracker.android.R;

public final class ItemHorizontalLineBinding implements ViewBinding {
  private final View rootView;

  private ItemHorizontalLineBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemHorizontalLineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHorizontalLineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_horizontal_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHorizontalLineBinding bind(View rootView) {
    // A null rootView is rejected here with an explicit message, because no child lookup exists to
    // catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHorizontalLineBinding(rootView);
  }
}
