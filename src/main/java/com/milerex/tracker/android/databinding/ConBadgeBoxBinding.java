/*
 * Gives typed access to the views of the con_badge_box layout, whose root is a LinearLayout. The
 * inflate overloads inflate the layout detached, optionally add it to a parent, and hand the root
 * to bind. bind finds eleven child views by id in a fixed order and returns a binding only if all
 * of them exist. Otherwise it reports the first missing id through a NullPointerException.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class ConBadgeBoxBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the layout. Unlike the other fields, it is not found by id; it is
   * the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView badgeDes;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView badgeName;

  @NonNull
  public final TextView badgeTitle;

  @NonNull
  public final RelativeLayout cardLay;

  @NonNull
  public final TextView sbadgeDes;

  @NonNull
  public final ImageView sbadgeImage;

  @NonNull
  public final TextView sbadgeName;

  @NonNull
  public final TextView sbadgeTitle;

  @NonNull
  public final RelativeLayout shareParent;

  @NonNull
  public final TextView txtWisdomShare;

  /**
   * Private; only bind calls this, passing views in the same order as the fields.
   */
  private ConBadgeBoxBinding(@NonNull LinearLayout rootView, @NonNull TextView badgeDes,
      @NonNull ImageView badgeImage, @NonNull TextView badgeName, @NonNull TextView badgeTitle,
      @NonNull RelativeLayout cardLay, @NonNull TextView sbadgeDes, @NonNull ImageView sbadgeImage,
      @NonNull TextView sbadgeName, @NonNull TextView sbadgeTitle,
      @NonNull RelativeLayout shareParent, @NonNull TextView txtWisdomShare) {
    this.rootView = rootView;
    this.badgeDes = badgeDes;
    this.badgeImage = badgeImage;
    this.badgeName = badgeName;
    this.badgeTitle = badgeTitle;
    this.cardLay = cardLay;
    this.sbadgeDes = sbadgeDes;
    this.sbadgeImage = sbadgeImage;
    this.sbadgeName = sbadgeName;
    this.sbadgeTitle = sbadgeTitle;
    this.shareParent = shareParent;
    this.txtWisdomShare = txtWisdomShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConBadgeBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConBadgeBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind needs.
    // Attachment, when requested, is done separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.con_badge_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConBadgeBoxBinding bind(@NonNull View rootView) {
    // The first missing view ends the lookups so that its id can be reported.
    int id;
    // Every lookup writes id first, so a break leaves id naming the view that was not found. The
    // only normal exit from the block is the return statement.
    missingId: {
      id = R.id.badge_des;
      TextView badgeDes = ViewBindings.findChildViewById(rootView, id);
      if (badgeDes == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.badge_name;
      TextView badgeName = ViewBindings.findChildViewById(rootView, id);
      if (badgeName == null) {
        break missingId;
      }

      id = R.id.badge_title;
      TextView badgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (badgeTitle == null) {
        break missingId;
      }

      // Containers such as this RelativeLayout are required just like the text and image views;
      // their absence fails the whole bind.
      id = R.id.card_lay;
      RelativeLayout cardLay = ViewBindings.findChildViewById(rootView, id);
      if (cardLay == null) {
        break missingId;
      }

      id = R.id.sbadge_des;
      TextView sbadgeDes = ViewBindings.findChildViewById(rootView, id);
      if (sbadgeDes == null) {
        break missingId;
      }

      id = R.id.sbadge_image;
      ImageView sbadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (sbadgeImage == null) {
        break missingId;
      }

      id = R.id.sbadge_name;
      TextView sbadgeName = ViewBindings.findChildViewById(rootView, id);
      if (sbadgeName == null) {
        break missingId;
      }

      id = R.id.sbadge_title;
      TextView sbadgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (sbadgeTitle == null) {
        break missingId;
      }

      id = R.id.share_parent;
      RelativeLayout shareParent = ViewBindings.findChildViewById(rootView, id);
      if (shareParent == null) {
        break missingId;
      }

      id = R.id.txt_wisdom_share;
      TextView txtWisdomShare = ViewBindings.findChildViewById(rootView, id);
      if (txtWisdomShare == null) {
        break missingId;
      }

      // All eleven lookups succeeded. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ConBadgeBoxBinding((LinearLayout) rootView, badgeDes, badgeImage, badgeName,
          badgeTitle, cardLay, sbadgeDes, sbadgeImage, sbadgeName, sbadgeTitle, shareParent,
          txtWisdomShare);
    }
    // Turns the failing numeric id into its resource name, so the exception names the view, for
    // example ending with ":id/badge_des" when badge_des is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
