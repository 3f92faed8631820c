/*
 * Binds the activity_share_badge layout, whose root is a NestedScrollView, to typed references for
 * its badge image, texts, share button, back image and share container. inflate produces the tree
 * and hands it to bind, which looks up each child by ID in a fixed order and builds an instance
 * only when all are present; otherwise it throws a NullPointerException naming the first missing
 * ID.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityShareBadgeBinding implements ViewBinding {
  /**
   * Same object as main, since bind uses the root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView badgeName;

  @NonNull
  public final Button btnShareAwardDetails;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imgBackDetail;

  /**
   * Typed as the androidx ConstraintLayout, so the view under layShare must be that class for the
   * cast in bind to succeed.
   */
  @NonNull
  public final ConstraintLayout layShare;

  @NonNull
  public final NestedScrollView main;

  @NonNull
  public final TextView unlockDes;

  private ActivityShareBadgeBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView badgeImage, @NonNull TextView badgeName,
      @NonNull Button btnShareAwardDetails, @NonNull TextView desc,
      @NonNull ImageView imgBackDetail, @NonNull ConstraintLayout layShare,
      @NonNull NestedScrollView main, @NonNull TextView unlockDes) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.badgeName = badgeName;
    this.btnShareAwardDetails = btnShareAwardDetails;
    this.desc = desc;
    this.imgBackDetail = imgBackDetail;
    this.layShare = layShare;
    this.main = main;
    this.unlockDes = unlockDes;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload, attaching is done by hand after inflating with false, so root is
    // the layout's top view; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_share_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badgeImage;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.badgeName;
      TextView badgeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeName == null) {
        break missingId;
      }

      id = R.id.btnShareAwardDetails;
      Button btnShareAwardDetails = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnShareAwardDetails == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.imgBackDetail;
      ImageView imgBackDetail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBackDetail == null) {
        break missingId;
      }

      id = R.id.layShare;
      ConstraintLayout layShare = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layShare == null) {
        break missingId;
      }

      // main is the root, not a child: it is cast from rootView rather than searched, so a root of
      // another type fails here with ClassCastException.
      NestedScrollView main = (NestedScrollView) rootView;

      id = R.id.unlockDes;
      TextView unlockDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unlockDes == null) {
        break missingId;
      }

      return new ActivityShareBadgeBinding((NestedScrollView) rootView, badgeImage, badgeName,
          btnShareAwardDetails, desc, imgBackDetail, layShare, main, unlockDes);
    }
    // Only reached through a break, where id names the first missing view; for example, when
    // badgeImage and badgeName exist but btnShareAwardDetails does not, the message ends with that
    // ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
