/*
 * Binds the dialog_circle_info layout, a LinearLayout root with an OK button, a title and a
 * description text view. inflate inflates the layout and delegates to bind. bind looks the three
 * children up in order and either returns the binding or throws naming the first one missing.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milerex.tracker.android.R;

public final class DialogCircleInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnOk;

  public final TextView tvDescription;

  public final TextView tvTitle;

  private DialogCircleInfoBinding(LinearLayout rootView, Button btnOk,
      TextView tvDescription, TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogCircleInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCircleInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent shape the root's layout params, while the
    // decision to attach stays with the caller.
    View root = inflater.inflate(R.layout.dialog_circle_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCircleInfoBinding bind(View rootView) {
    int id;
    // Lookup order is btnOk, tvDescription, tvTitle. When several are missing, the first in this
    // order is the one reported.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCircleInfoBinding((LinearLayout) rootView, btnOk, tvDescription, tvTitle);
    }
    // Reached only through a break, so id holds the last id tried, which is the one that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
