/*
 * Wraps a layout whose root is itself a single TextView, so getRoot and txtContent return the same
 * object and no child lookup by id is done.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milerex.tracker.android.R;

public final class LayoutSimpleListItem1Binding implements ViewBinding {
  private final TextView rootView;

  public final TextView txtContent;

  private LayoutSimpleListItem1Binding(TextView rootView, TextView txtContent) {
    this.rootView = rootView;
    this.txtContent = txtContent;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static LayoutSimpleListItem1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSimpleListItem1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_simple_list_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No id is searched here; the only check is for a null rootView, which throws a
   * NullPointerException with the message "rootView".
   */
  public static LayoutSimpleListItem1Binding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is cast, so a root that is not a TextView throws ClassCastException here.
    TextView txtContent = (TextView) rootView;

    return new LayoutSimpleListItem1Binding((TextView) rootView, txtContent);
  }
}
