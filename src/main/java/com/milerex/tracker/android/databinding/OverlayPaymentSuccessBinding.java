/*
 * Binds a payment-success overlay layout whose root is a FrameLayout, holding typed references to
 * its image, progress bar and two text views so callers need no repeated ID lookups. Both inflate
 * overloads end in bind, which resolves each child once and builds the object. The references are
 * final, so after construction they never change. Callers place or show the layout through
 * getRoot.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class OverlayPaymentSuccessBinding implements ViewBinding {
  /**
   * Same view object that was handed to bind; exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgPaymentSuccess;

  @NonNull
  public final ProgressBar progressPayment;

  @NonNull
  public final TextView txtPaymentSubtitle;

  @NonNull
  public final TextView txtPaymentTitle;

  private OverlayPaymentSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgPaymentSuccess, @NonNull ProgressBar progressPayment,
      @NonNull TextView txtPaymentSubtitle, @NonNull TextView txtPaymentTitle) {
    this.rootView = rootView;
    this.imgPaymentSuccess = imgPaymentSuccess;
    this.progressPayment = progressPayment;
    this.txtPaymentSubtitle = txtPaymentSubtitle;
    this.txtPaymentTitle = txtPaymentTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching. Attachment happens below, and only on request. A null parent must come with
    // attachToParent false, because addView is called on it.
    View root = inflater.inflate(R.layout.overlay_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayPaymentSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_payment_success;
      ImageView imgPaymentSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentSuccess == null) {
        break missingId;
      }

      id = R.id.progress_payment;
      ProgressBar progressPayment = ViewBindings.findChildViewById(rootView, id);
      if (progressPayment == null) {
        break missingId;
      }

      id = R.id.txt_payment_subtitle;
      TextView txtPaymentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_payment_title;
      TextView txtPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Any other root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new OverlayPaymentSuccessBinding((FrameLayout) rootView, imgPaymentSuccess,
          progressPayment, txtPaymentSubtitle, txtPaymentTitle);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if the
    // image is found but progress_payment is absent, the exception names progress_payment and the
    // two text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
