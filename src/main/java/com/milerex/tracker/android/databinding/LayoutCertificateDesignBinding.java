/*
 * Binds the layout_certificate_design layout, a ConstraintLayout root with one ShapeableImageView
 * looked up by id. The inflate overloads build the tree and delegate to bind. bind either returns
 * the root and that image view together or throws a NullPointerException carrying the resource
 * name of the id it could not find.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

public final class LayoutCertificateDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once bind returns, because bind throws before construction if the lookup finds
   * nothing.
   */
  @NonNull
  public final ShapeableImageView imgDividerLine;

  private LayoutCertificateDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgDividerLine) {
    this.rootView = rootView;
    this.imgDividerLine = imgDividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCertificateDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCertificateDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_certificate_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCertificateDesignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgDividerLine;
      // Only views below the root are searched, so the root itself can never satisfy this id.
      ShapeableImageView imgDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (imgDividerLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // after the lookup has already succeeded.
      return new LayoutCertificateDesignBinding((ConstraintLayout) rootView, imgDividerLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
