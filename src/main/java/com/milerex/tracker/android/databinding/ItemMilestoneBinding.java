/*
 * Keeps the root RelativeLayout of item_milestone together with eleven child views, so callers can
 * fill them without repeated id lookups. Both inflate overloads create the tree and pass it to
 * bind. bind looks up each id in a fixed order and throws on the first one that is absent. The
 * root is stored twice, as rootView for getRoot and as headContainerRelativeLayout, so both refer
 * to the same layout. All field values are fixed at construction.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

public final class ItemMilestoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name keeps the capital T of its id, R.id.Title, so references must match that case
   * exactly.
   */
  @NonNull
  public final TextView Title;

  @NonNull
  public final TextView badgeDesc;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView badgeName;

  @NonNull
  public final TextView certificateDate;

  @NonNull
  public final TextView certificateDescription;

  @NonNull
  public final ShapeableImageView certificateIcon;

  @NonNull
  public final TextView certificateName;

  /**
   * Not a child view: bind assigns the root itself here, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final RelativeLayout headContainerRelativeLayout;

  @NonNull
  public final LinearLayout layBadge;

  @NonNull
  public final LinearLayout layCertificate;

  @NonNull
  public final TextView unLockedDate;

  /**
   * Argument order must match the call at the end of bind; many parameters share the type
   * TextView, so a swapped pair would still compile and bind the wrong views.
   */
  private ItemMilestoneBinding(@NonNull RelativeLayout rootView, @NonNull TextView Title,
      @NonNull TextView badgeDesc, @NonNull ImageView badgeImage, @NonNull TextView badgeName,
      @NonNull TextView certificateDate, @NonNull TextView certificateDescription,
      @NonNull ShapeableImageView certificateIcon, @NonNull TextView certificateName,
      @NonNull RelativeLayout headContainerRelativeLayout, @NonNull LinearLayout layBadge,
      @NonNull LinearLayout layCertificate, @NonNull TextView unLockedDate) {
    this.rootView = rootView;
    this.Title = Title;
    this.badgeDesc = badgeDesc;
    this.badgeImage = badgeImage;
    this.badgeName = badgeName;
    this.certificateDate = certificateDate;
    this.certificateDescription = certificateDescription;
    this.certificateIcon = certificateIcon;
    this.certificateName = certificateName;
    this.headContainerRelativeLayout = headContainerRelativeLayout;
    this.layBadge = layBadge;
    this.layCertificate = layCertificate;
    this.unLockedDate = unLockedDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only lets the inflater build matching layout params; attaching is
    // deferred to addView, which throws NullPointerException when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.item_milestone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMilestoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.Title;
      TextView Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.badgeDesc;
      TextView badgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (badgeDesc == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.badgeName;
      TextView badgeName = ViewBindings.findChildViewById(rootView, id);
      if (badgeName == null) {
        break missingId;
      }

      // The certificate ids use underscores while their fields use camel case, so the pairing
      // between id and field is kept only by these lookups and cannot be read from the field name
      // alone.
      id = R.id.certificate_date;
      TextView certificateDate = ViewBindings.findChildViewById(rootView, id);
      if (certificateDate == null) {
        break missingId;
      }

      id = R.id.certificate_description;
      TextView certificateDescription = ViewBindings.findChildViewById(rootView, id);
      if (certificateDescription == null) {
        break missingId;
      }

      id = R.id.certificate_icon;
      ShapeableImageView certificateIcon = ViewBindings.findChildViewById(rootView, id);
      if (certificateIcon == null) {
        break missingId;
      }

      id = R.id.certificate_name;
      TextView certificateName = ViewBindings.findChildViewById(rootView, id);
      if (certificateName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it can never be the reported missing id; a root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout headContainerRelativeLayout = (RelativeLayout) rootView;

      id = R.id.layBadge;
      LinearLayout layBadge = ViewBindings.findChildViewById(rootView, id);
      if (layBadge == null) {
        break missingId;
      }

      id = R.id.layCertificate;
      LinearLayout layCertificate = ViewBindings.findChildViewById(rootView, id);
      if (layCertificate == null) {
        break missingId;
      }

      id = R.id.unLockedDate;
      TextView unLockedDate = ViewBindings.findChildViewById(rootView, id);
      if (unLockedDate == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which is what lets the fields be declared
      // non-null.
      return new ItemMilestoneBinding((RelativeLayout) rootView, Title, badgeDesc, badgeImage,
          badgeName, certificateDate, certificateDescription, certificateIcon, certificateName,
          headContainerRelativeLayout, layBadge, layCertificate, unLockedDate);
    }
    // id holds the last id tried, which is the one that failed; for example, if layBadge is absent
    // while all earlier ids were found, the message names layBadge even if unLockedDate is missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
