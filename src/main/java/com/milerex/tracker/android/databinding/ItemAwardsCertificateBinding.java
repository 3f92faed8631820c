/*
 * Gives typed access to the views of the item_awards_certificate layout: a ConstraintLayout root
 * with a date, a description, a name and a ShapeableImageView icon. inflate turns the layout
 * resource into a view tree and hands it to bind. bind checks the four children in order and only
 * then calls the private constructor, so the public fields are set once and are never null.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAwardsCertificateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView certificateDate;

  @NonNull
  public final TextView certificateDescription;

  @NonNull
  public final ShapeableImageView certificateIcon;

  @NonNull
  public final TextView certificateName;

  @NonNull
  public final ConstraintLayout layCertificate;

  private ItemAwardsCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView certificateDate, @NonNull TextView certificateDescription,
      @NonNull ShapeableImageView certificateIcon, @NonNull TextView certificateName,
      @NonNull ConstraintLayout layCertificate) {
    this.rootView = rootView;
    this.certificateDate = certificateDate;
    this.certificateDescription = certificateDescription;
    this.certificateIcon = certificateIcon;
    this.certificateName = certificateName;
    this.layCertificate = layCertificate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardsCertificateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The root alias is taken only after all four lookups succeed. A failure at certificateIcon,
    // for instance, leaves id equal to R.id.certificateIcon for the error message, and
    // certificateName is not searched for.
    missingId: {
      id = R.id.certificateDate;
      TextView certificateDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (certificateDate == null) {
        break missingId;
      }

      id = R.id.certificateDescription;
      TextView certificateDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (certificateDescription == null) {
        break missingId;
      }

      id = R.id.certificateIcon;
      // The cast needs the view with this ID to be a ShapeableImageView; a different widget type
      // with the same ID throws ClassCastException here.
      ShapeableImageView certificateIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (certificateIcon == null) {
        break missingId;
      }

      id = R.id.certificateName;
      TextView certificateName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (certificateName == null) {
        break missingId;
      }

      // layCertificate is the root cast to ConstraintLayout, the same object that getRoot returns.
      ConstraintLayout layCertificate = (ConstraintLayout) rootView;

      return new ItemAwardsCertificateBinding((ConstraintLayout) rootView, certificateDate,
          certificateDescription, certificateIcon, certificateName, layCertificate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemAwardsCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the root afterwards keeps root as the item view. bind requires
    // this, since it casts root to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_awards_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
