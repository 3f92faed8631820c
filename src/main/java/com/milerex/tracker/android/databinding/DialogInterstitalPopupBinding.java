/*
 * Binds the dialog_interstital_popup layout, whose NestedScrollView root contains a RelativeLayout
 * named layMain, top and close images, title, subtitle and description text views, and two
 * LinearLayout containers for fields and buttons. inflate inflates the layout and delegates to
 * bind. bind resolves all eight children in a fixed order and constructs the binding. If a child
 * is missing, it stops there and throws a NullPointerException carrying that view's resource name.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.milerex.tracker.android.R;

public final class DialogInterstitalPopupBinding implements ViewBinding {
  /**
   * Typed NestedScrollView because bind casts the root to that type.
   */
  private final NestedScrollView rootView;

  /**
   * buttonContainer and fieldContainer are bound as LinearLayouts. The layout must keep those
   * types, or the assignment from findChildViewById fails with ClassCastException.
   */
  public final LinearLayout buttonContainer;

  public final LinearLayout fieldContainer;

  public final ImageView imgClose;

  public final ImageView imgTop;

  public final RelativeLayout layMain;

  public final TextView tvDesc;

  public final TextView tvSubTitle;

  public final TextView tvTitle;

  private DialogInterstitalPopupBinding(NestedScrollView rootView,
      LinearLayout buttonContainer, LinearLayout fieldContainer,
      ImageView imgClose, ImageView imgTop, RelativeLayout layMain,
      TextView tvDesc, TextView tvSubTitle, TextView tvTitle) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.fieldContainer = fieldContainer;
    this.imgClose = imgClose;
    this.imgTop = imgTop;
    this.layMain = layMain;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static DialogInterstitalPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogInterstitalPopupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; addView attaches the root afterwards when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_interstital_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogInterstitalPopupBinding bind(View rootView) {
    int id;
    missingId: {
      // The eight lookups run in this order, and each reassigns id first, so a break leaves id
      // pointing at the view that was absent.
      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.fieldContainer;
      LinearLayout fieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (fieldContainer == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.layMain;
      RelativeLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is reported only after all eight children
      // were found.
      return new DialogInterstitalPopupBinding((NestedScrollView) rootView, buttonContainer,
          fieldContainer, imgClose, imgTop, layMain, tvDesc, tvSubTitle, tvTitle);
    }
    // The message is "Missing required view with ID: " followed by the full resource name; for
    // example, a missing tvTitle gives the package name, then :id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
