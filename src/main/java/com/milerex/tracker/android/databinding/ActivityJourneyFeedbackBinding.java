/*
 * Gives typed access to the views of the activity_journey_feedback layout, namely five image
 * views, seven text views and two RelativeLayouts, through public final fields. The inflate
 * methods inflate that layout and pass its root to bind, and bind can also be called directly with
 * an existing root. bind fetches each child by id in declaration order and stops at the first one
 * missing by throwing a NullPointerException that names it. Only when all are found does it build
 * the binding through the private constructor.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityJourneyFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgDividerLine;

  @NonNull
  public final AppCompatImageView imgGoodSelected;

  @NonNull
  public final AppCompatImageView imgNotGoodSelected;

  @NonNull
  public final AppCompatImageView imgThumpsDown;

  @NonNull
  public final AppCompatImageView imgThumpsUp;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlHeadingLayer;

  @NonNull
  public final AppCompatTextView tvActionDesc;

  @NonNull
  public final AppCompatTextView tvActionTitle;

  @NonNull
  public final AppCompatTextView tvGood;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView txtCheckIn;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final AppCompatTextView tyNotGood;

  /**
   * Private so a binding can only come from bind, once every lookup has succeeded.
   */
  private ActivityJourneyFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgDividerLine, @NonNull AppCompatImageView imgGoodSelected,
      @NonNull AppCompatImageView imgNotGoodSelected, @NonNull AppCompatImageView imgThumpsDown,
      @NonNull AppCompatImageView imgThumpsUp, @NonNull RelativeLayout main,
      @NonNull RelativeLayout rlHeadingLayer, @NonNull AppCompatTextView tvActionDesc,
      @NonNull AppCompatTextView tvActionTitle, @NonNull AppCompatTextView tvGood,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView txtCheckIn,
      @NonNull TextView txtSkip, @NonNull AppCompatTextView tyNotGood) {
    this.rootView = rootView;
    this.imgDividerLine = imgDividerLine;
    this.imgGoodSelected = imgGoodSelected;
    this.imgNotGoodSelected = imgNotGoodSelected;
    this.imgThumpsDown = imgThumpsDown;
    this.imgThumpsUp = imgThumpsUp;
    this.main = main;
    this.rlHeadingLayer = rlHeadingLayer;
    this.tvActionDesc = tvActionDesc;
    this.tvActionTitle = tvActionTitle;
    this.tvGood = tvGood;
    this.tvTitle = tvTitle;
    this.txtCheckIn = txtCheckIn;
    this.txtSkip = txtSkip;
    this.tyNotGood = tyNotGood;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJourneyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJourneyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so it returns the layout root for bind; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_journey_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJourneyFeedbackBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Setting id before each lookup is what lets a break report the exact view; for example, a
      // missing imgThumpsUp leaves id at R.id.imgThumpsUp and the message names it.
      id = R.id.imgDividerLine;
      AppCompatImageView imgDividerLine = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgDividerLine);
      if (imgDividerLine == null) {
        break missingId;
      }

      id = R.id.imgGoodSelected;
      AppCompatImageView imgGoodSelected = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgGoodSelected);
      if (imgGoodSelected == null) {
        break missingId;
      }

      id = R.id.imgNotGoodSelected;
      AppCompatImageView imgNotGoodSelected = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgNotGoodSelected);
      if (imgNotGoodSelected == null) {
        break missingId;
      }

      id = R.id.imgThumpsDown;
      AppCompatImageView imgThumpsDown = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgThumpsDown);
      if (imgThumpsDown == null) {
        break missingId;
      }

      id = R.id.imgThumpsUp;
      AppCompatImageView imgThumpsUp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgThumpsUp);
      if (imgThumpsUp == null) {
        break missingId;
      }

      // The root is bound as main without a lookup; a root that is not a RelativeLayout throws
      // ClassCastException here, after the five image lookups have passed.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rlHeadingLayer;
      RelativeLayout rlHeadingLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlHeadingLayer);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.id.tvActionDesc;
      AppCompatTextView tvActionDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvActionDesc);
      if (tvActionDesc == null) {
        break missingId;
      }

      id = R.id.tvActionTitle;
      AppCompatTextView tvActionTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvActionTitle);
      if (tvActionTitle == null) {
        break missingId;
      }

      id = R.id.tvGood;
      AppCompatTextView tvGood = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvGood);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtCheckIn;
      AppCompatTextView txtCheckIn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtCheckIn);
      if (txtCheckIn == null) {
        break missingId;
      }

      id = R.id.txtSkip;
      // Cast only to TextView, unlike the AppCompatTextView casts around it, so any TextView type
      // is accepted under this id.
      TextView txtSkip = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtSkip);
      if (txtSkip == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, every required view is in hand.
      id = R.id.tyNotGood;
      AppCompatTextView tyNotGood = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tyNotGood);
      if (tyNotGood == null) {
        break missingId;
      }

      // Argument order must mirror the constructor's parameters; the five AppCompatImageViews
      // share a type, so a swap would compile but bind fields to the wrong views.
      return new ActivityJourneyFeedbackBinding((RelativeLayout) rootView, imgDividerLine,
          imgGoodSelected, imgNotGoodSelected, imgThumpsDown, imgThumpsUp, main, rlHeadingLayer,
          tvActionDesc, tvActionTitle, tvGood, tvTitle, txtCheckIn, txtSkip, tyNotGood);
    }
    // Runs only after a break; getResourceName expands the failed id into its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
