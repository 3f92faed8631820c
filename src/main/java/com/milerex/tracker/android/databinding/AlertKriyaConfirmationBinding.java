/*
 * Binds the views of the alert_kriya_confirmation layout to typed fields, so callers can reach a
 * card container, two images and four text views without repeated lookups. Callers get an instance
 * from an inflate method, which inflates the layout and passes its root to bind, or they call bind
 * directly on a view already inflated from that layout. bind looks each child up by id in a fixed
 * order and stops at the first one not found, throwing with that id's resource name. Only when
 * every lookup succeeds does it call the private constructor. The instance holds the views it was
 * given and creates none.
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

public final class AlertKriyaConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat cardContainer;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivClose;

  /**
   * This is the same object as the root view, not a separate child: bind fills it by casting
   * rootView rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView txtNotYet;

  @NonNull
  public final TextView txtYes;

  private AlertKriyaConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat cardContainer, @NonNull ImageView ivBanner,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout root,
      @NonNull TextView tvDescription, @NonNull TextView tvSubtitle, @NonNull TextView txtNotYet,
      @NonNull TextView txtYes) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.root = root;
    this.tvDescription = tvDescription;
    this.tvSubtitle = tvSubtitle;
    this.txtNotYet = txtNotYet;
    this.txtYes = txtYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertKriyaConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not built from a container, and the view
    // comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertKriyaConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the layout's own root; with true it would return parent instead, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.alert_kriya_confirmation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertKriyaConfirmationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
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

      // The root view is this field itself, so it needs no lookup and can never be reported
      // missing; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.txtNotYet;
      TextView txtNotYet = ViewBindings.findChildViewById(rootView, id);
      if (txtNotYet == null) {
        break missingId;
      }

      id = R.id.txtYes;
      TextView txtYes = ViewBindings.findChildViewById(rootView, id);
      if (txtYes == null) {
        break missingId;
      }

      return new AlertKriyaConfirmationBinding((ConstraintLayout) rootView, cardContainer, ivBanner,
          ivClose, root, tvDescription, tvSubtitle, txtNotYet, txtYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
