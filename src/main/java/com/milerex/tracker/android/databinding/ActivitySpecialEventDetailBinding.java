/*
 * Holds typed references to the views of the activity_special_event_detail layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass it to bind, and bind can
 * also wrap a tree inflated elsewhere. bind is the only caller of the private constructor. It
 * resolves the children by resource ID in a fixed order and stops at the first one it cannot find,
 * so a binding is returned only once every referenced view exists. The fields never change after
 * construction, and main and getRoot give the same root object.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySpecialEventDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree and the same object stored in main; it stays private and is exposed
   * through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a view that bind has already
   * found, so none is null on a returned binding; each declared type matches the cast bind applies
   * to that ID.
   */
  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView badgeName;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView btnCloseAwardDetails;

  @NonNull
  public final Button btnShareAwardDetails;

  @NonNull
  public final TextView certificateDate;

  @NonNull
  public final TextView certificateDescription;

  @NonNull
  public final AppCompatImageView certificateIcon;

  @NonNull
  public final TextView certificateName;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ConstraintLayout detailsLay;

  @NonNull
  public final LinearLayout earnHeadLay;

  @NonNull
  public final RelativeLayout earnLay;

  @NonNull
  public final TextView earnedTxt;

  @NonNull
  public final ConstraintLayout headLay;

  @NonNull
  public final ImageView imgBackDetail;

  @NonNull
  public final ConstraintLayout layCertificate;

  @NonNull
  public final LinearLayout locationLay;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView mediatedTime;

  @NonNull
  public final TextView repeatEarn;

  @NonNull
  public final ConstraintLayout showUnlockedLay;

  @NonNull
  public final LinearLayout timeMeditatedLay;

  @NonNull
  public final TextView tvLocations;

  @NonNull
  public final TextView tvTimeMeditated;

  @NonNull
  public final TextView unlockDes;

  @NonNull
  public final LinearLayout unlockHeadLay;

  @NonNull
  public final TextView unlockTime;

  @NonNull
  public final TextView unlockedOnTxt;

  /**
   * Declared as plain View, so whatever widget carries this ID is accepted without a cast.
   */
  @NonNull
  public final View viewLay;

  /**
   * Private, so instances come only from bind. Each argument is copied into the field of the same
   * name. bind must pass them in exactly this order: many parameters share the type TextView, so a
   * swapped pair would still compile but point fields at the wrong views.
   */
  private ActivitySpecialEventDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeImage, @NonNull TextView badgeName, @NonNull TextView bottomText,
      @NonNull TextView btnCloseAwardDetails, @NonNull Button btnShareAwardDetails,
      @NonNull TextView certificateDate, @NonNull TextView certificateDescription,
      @NonNull AppCompatImageView certificateIcon, @NonNull TextView certificateName,
      @NonNull TextView desc, @NonNull ConstraintLayout detailsLay,
      @NonNull LinearLayout earnHeadLay, @NonNull RelativeLayout earnLay,
      @NonNull TextView earnedTxt, @NonNull ConstraintLayout headLay,
      @NonNull ImageView imgBackDetail, @NonNull ConstraintLayout layCertificate,
      @NonNull LinearLayout locationLay, @NonNull TextView locationName,
      @NonNull ConstraintLayout main, @NonNull TextView mediatedTime, @NonNull TextView repeatEarn,
      @NonNull ConstraintLayout showUnlockedLay, @NonNull LinearLayout timeMeditatedLay,
      @NonNull TextView tvLocations, @NonNull TextView tvTimeMeditated, @NonNull TextView unlockDes,
      @NonNull LinearLayout unlockHeadLay, @NonNull TextView unlockTime,
      @NonNull TextView unlockedOnTxt, @NonNull View viewLay) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.badgeName = badgeName;
    this.bottomText = bottomText;
    this.btnCloseAwardDetails = btnCloseAwardDetails;
    this.btnShareAwardDetails = btnShareAwardDetails;
    this.certificateDate = certificateDate;
    this.certificateDescription = certificateDescription;
    this.certificateIcon = certificateIcon;
    this.certificateName = certificateName;
    this.desc = desc;
    this.detailsLay = detailsLay;
    this.earnHeadLay = earnHeadLay;
    this.earnLay = earnLay;
    this.earnedTxt = earnedTxt;
    this.headLay = headLay;
    this.imgBackDetail = imgBackDetail;
    this.layCertificate = layCertificate;
    this.locationLay = locationLay;
    this.locationName = locationName;
    this.main = main;
    this.mediatedTime = mediatedTime;
    this.repeatEarn = repeatEarn;
    this.showUnlockedLay = showUnlockedLay;
    this.timeMeditatedLay = timeMeditatedLay;
    this.tvLocations = tvLocations;
    this.tvTimeMeditated = tvTimeMeditated;
    this.unlockDes = unlockDes;
    this.unlockHeadLay = unlockHeadLay;
    this.unlockTime = unlockTime;
    this.unlockedOnTxt = unlockedOnTxt;
    this.viewLay = viewLay;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with a null parent and attachToParent false, so the root is
   * left detached and gets no layout parameters from a container.
   */
  @NonNull
  public static ActivitySpecialEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. A given parent
    // only supplies layout parameters for the root, and attaching is done separately below so both
    // cases end in the same bind call.
    View root = inflater.inflate(R.layout.activity_special_event_detail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, which must itself be a ConstraintLayout because it is cast
   * to that type for main and for the constructor; a different root type can end in
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static ActivitySpecialEventDetailBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup jump to the shared error code with break. id is
    // assigned before each lookup, so at the jump it still holds the ID that was not found.
    // Example: if badgeName is absent, id equals R.id.badgeName at the break and that name is
    // reported, even if later views are also missing.
    missingId: {
      id = R.id.badgeImage;
      // Each cast assumes the view under this ID is of this class or a subclass; another type
      // throws ClassCastException here instead of reaching the missing-view report.
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.badgeName;
      TextView badgeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeName == null) {
        break missingId;
      }

      id = R.id.bottomText;
      TextView bottomText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.btnCloseAwardDetails;
      TextView btnCloseAwardDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAwardDetails == null) {
        break missingId;
      }

      id = R.id.btnShareAwardDetails;
      Button btnShareAwardDetails = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnShareAwardDetails == null) {
        break missingId;
      }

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
      AppCompatImageView certificateIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (certificateIcon == null) {
        break missingId;
      }

      id = R.id.certificateName;
      TextView certificateName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (certificateName == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.detailsLay;
      ConstraintLayout detailsLay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailsLay == null) {
        break missingId;
      }

      id = R.id.earnHeadLay;
      LinearLayout earnHeadLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (earnHeadLay == null) {
        break missingId;
      }

      id = R.id.earnLay;
      RelativeLayout earnLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (earnLay == null) {
        break missingId;
      }

      id = R.id.earnedTxt;
      TextView earnedTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (earnedTxt == null) {
        break missingId;
      }

      id = R.id.headLay;
      ConstraintLayout headLay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headLay == null) {
        break missingId;
      }

      id = R.id.imgBackDetail;
      ImageView imgBackDetail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBackDetail == null) {
        break missingId;
      }

      id = R.id.layCertificate;
      ConstraintLayout layCertificate =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layCertificate == null) {
        break missingId;
      }

      id = R.id.locationLay;
      LinearLayout locationLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationLay == null) {
        break missingId;
      }

      id = R.id.locationName;
      TextView locationName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      // main is the root itself, not a child, so there is no lookup, no null check and no change
      // to id; only the cast can fail at this step.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mediatedTime;
      TextView mediatedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mediatedTime == null) {
        break missingId;
      }

      id = R.id.repeatEarn;
      TextView repeatEarn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (repeatEarn == null) {
        break missingId;
      }

      id = R.id.showUnlockedLay;
      ConstraintLayout showUnlockedLay =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (showUnlockedLay == null) {
        break missingId;
      }

      id = R.id.timeMeditatedLay;
      LinearLayout timeMeditatedLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeMeditatedLay == null) {
        break missingId;
      }

      id = R.id.tvLocations;
      TextView tvLocations = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocations == null) {
        break missingId;
      }

      id = R.id.tvTimeMeditated;
      TextView tvTimeMeditated = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMeditated == null) {
        break missingId;
      }

      id = R.id.unlockDes;
      TextView unlockDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unlockDes == null) {
        break missingId;
      }

      id = R.id.unlockHeadLay;
      LinearLayout unlockHeadLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (unlockHeadLay == null) {
        break missingId;
      }

      id = R.id.unlockTime;
      TextView unlockTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unlockTime == null) {
        break missingId;
      }

      id = R.id.unlockedOnTxt;
      TextView unlockedOnTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unlockedOnTxt == null) {
        break missingId;
      }

      id = R.id.viewLay;
      // No cast here, matching the plain View field.
      View viewLay = ViewBindings.findChildViewById(rootView, id);
      if (viewLay == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root is cast again for rootView, so rootView
      // and main refer to one object.
      return new ActivitySpecialEventDetailBinding((ConstraintLayout) rootView, badgeImage,
          badgeName, bottomText, btnCloseAwardDetails, btnShareAwardDetails, certificateDate,
          certificateDescription, certificateIcon, certificateName, desc, detailsLay, earnHeadLay,
          earnLay, earnedTxt, headLay, imgBackDetail, layCertificate, locationLay, locationName,
          main, mediatedTime, repeatEarn, showUnlockedLay, timeMeditatedLay, tvLocations,
          tvTimeMeditated, unlockDes, unlockHeadLay, unlockTime, unlockedOnTxt, viewLay);
    }
    // Reached only through a break. getResourceName turns the int ID that failed into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null is what keeps bind's @NonNull result true; a caller that
    // wants to tolerate a missing view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
