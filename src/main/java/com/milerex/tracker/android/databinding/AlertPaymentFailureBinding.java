/*
 * Binds the alert_payment_failure layout's image, title and description text and two action labels
 * to typed fields. Callers use inflate, which inflates the layout, optionally adds it to a parent
 * and calls bind, or they call bind on an existing root. bind checks five ids in order. The first
 * one absent ends the labeled block, and because id still holds that value, the thrown message
 * names that view. The root must be a FrameLayout for the final cast to succeed.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.milerex.tracker.android.R;

public final class AlertPaymentFailureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgShareIcon;

  /**
   * tryAgain and txtClose are typed AppCompatTextView; bind assigns findChildViewById's generic
   * result to that type, so a view with this id but a different class fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tryAgain;

  @NonNull
  public final AppCompatTextView txtClose;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtTitle;

  private AlertPaymentFailureBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgShareIcon,
      @NonNull AppCompatTextView tryAgain, @NonNull AppCompatTextView txtClose,
      @NonNull TextView txtDes, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgShareIcon = imgShareIcon;
    this.tryAgain = tryAgain;
    this.txtClose = txtClose;
    this.txtDes = txtDes;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertPaymentFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is unattached, and the caller
    // must add it to a dialog or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertPaymentFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_payment_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertPaymentFailureBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Trace: if txtDes is absent, id is R.id.txtDes when the break fires, and txtTitle is never
    // looked up.
    missingId: {
      id = R.id.imgShareIcon;
      ImageView imgShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgShareIcon == null) {
        break missingId;
      }

      id = R.id.tryAgain;
      AppCompatTextView tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      id = R.id.txtClose;
      AppCompatTextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new AlertPaymentFailureBinding((FrameLayout) rootView, imgShareIcon, tryAgain,
          txtClose, txtDes, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
