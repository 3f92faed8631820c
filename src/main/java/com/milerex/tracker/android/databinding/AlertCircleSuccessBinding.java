/*
 * Binds the success alert layout, whose root is a ConstraintLayout, to typed fields for its card
 * container, two images and three text views. inflate builds the layout and hands the root to
 * bind, which can also be called directly on an inflated view. The root is exposed twice, through
 * getRoot and through the public root field, and both refer to the same object. bind throws before
 * construction when any of the six child views is absent.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milerex.tracker.android.R;

public final class AlertCircleSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat cardContainer;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same object as rootView; it comes from casting the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtSubtitle;

  private AlertCircleSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat cardContainer, @NonNull ImageView ivBanner,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout root, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull TextView txtSubtitle) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.root = root;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.txtSubtitle = txtSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertCircleSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertCircleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so layout parameters come from the parent when one is given, and
    // attaching happens only through addView below.
    View root = inflater.inflate(R.layout.alert_circle_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertCircleSuccessBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      // A LinearLayoutCompat is expected here; a view of another type under this id makes the
      // assignment throw ClassCastException.
      id = R.id.cardContainer;
      LinearLayoutCompat cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // No lookup is needed for the root itself, so id is not changed here, and a failed cast
      // surfaces as ClassCastException rather than the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      return new AlertCircleSuccessBinding((ConstraintLayout) rootView, cardContainer, ivBanner,
          ivClose, root, tvDescription, tvTitle, txtSubtitle);
    }
    // For example, if only tvTitle is absent, the block breaks at it with id set to R.id.tvTitle,
    // and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
