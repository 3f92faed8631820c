/*
 * Provides typed references into the layout_custom_alert layout: a LinearLayout root with one
 * ImageView and two TextViews. Callers get an instance either through inflate, which inflates the
 * resource and then binds, or through bind on an already inflated tree. bind checks
 * imgSelectedIcon, txtMesgDes and txtOk in order. It returns a binding with all three set or
 * throws naming the first missing id.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milerex.tracker.android.R;

public final class LayoutCustomAlertBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgSelectedIcon;

  public final TextView txtMesgDes;

  /**
   * Typed as a plain TextView, so bind accepts any TextView subclass under id txtOk.
   */
  public final TextView txtOk;

  private LayoutCustomAlertBinding(LinearLayout rootView, ImageView imgSelectedIcon,
      TextView txtMesgDes, TextView txtOk) {
    this.rootView = rootView;
    this.imgSelectedIcon = imgSelectedIcon;
    this.txtMesgDes = txtMesgDes;
    this.txtOk = txtOk;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutCustomAlertBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCustomAlertBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is fixed to false here, so the later addView is the only place the root joins parent.
    View root = inflater.inflate(R.layout.layout_custom_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCustomAlertBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order decides the error message. If txtMesgDes and txtOk are both absent, the message names
    // txtMesgDes because the second break fires first.
    missingId: {
      id = R.id.imgSelectedIcon;
      ImageView imgSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedIcon == null) {
        break missingId;
      }

      id = R.id.txtMesgDes;
      TextView txtMesgDes = ViewBindings.findChildViewById(rootView, id);
      if (txtMesgDes == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      return new LayoutCustomAlertBinding((LinearLayout) rootView, imgSelectedIcon, txtMesgDes,
          txtOk);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
