/*
 * Wraps the item_certificate_milestone layout: a ConstraintLayout root holding a date, a
 * description, a name and an icon. inflate builds the tree and bind resolves the four children by
 * id in a fixed order. bind stops at the first one that is absent and throws a
 * NullPointerException with its resource name. The root is exposed both as getRoot() and as
 * layCertificate.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milerex.tracker.android.R;

public final class ItemCertificateMilestoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView certificateDate;

  @NonNull
  public final TextView certificateDescription;

  @NonNull
  public final ImageView certificateIcon;

  @NonNull
  public final TextView certificateName;

  @NonNull
  public final ConstraintLayout layCertificate;

  private ItemCertificateMilestoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView certificateDate, @NonNull TextView certificateDescription,
      @NonNull ImageView certificateIcon, @NonNull TextView certificateName,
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
  public static ItemCertificateMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so the call returns the row rather than the
    // parent. The addView below handles attachment when it is requested.
    View root = inflater.inflate(R.layout.item_certificate_milestone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateMilestoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one reported if it is missing.
    int id;
    missingId: {
      // The check order is date, description, icon, name. If the description and the name are both
      // missing, only certificateDescription appears in the message.
      id = R.id.certificateDate;
      TextView certificateDate = ViewBindings.findChildViewById(rootView, id);
      if (certificateDate == null) {
        break missingId;
      }

      id = R.id.certificateDescription;
      TextView certificateDescription = ViewBindings.findChildViewById(rootView, id);
      if (certificateDescription == null) {
        break missingId;
      }

      id = R.id.certificateIcon;
      ImageView certificateIcon = ViewBindings.findChildViewById(rootView, id);
      if (certificateIcon == null) {
        break missingId;
      }

      id = R.id.certificateName;
      TextView certificateName = ViewBindings.findChildViewById(rootView, id);
      if (certificateName == null) {
        break missingId;
      }

      // layCertificate is the root itself cast, not a lookup. It cannot be missing and is the same
      // object that getRoot returns.
      ConstraintLayout layCertificate = (ConstraintLayout) rootView;

      // All four lookups have succeeded by this point. The root's type was already checked by the
      // cast above, so construction cannot fail here.
      return new ItemCertificateMilestoneBinding((ConstraintLayout) rootView, certificateDate,
          certificateDescription, certificateIcon, certificateName, layCertificate);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
