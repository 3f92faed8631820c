/*
 * Turns the journey_meditation_item layout into one object that holds its RelativeLayout root and
 * fourteen child views as final public fields. Both inflate overloads create the view tree and
 * pass the root to bind. bind resolves each child id in the order the fields are declared, and it
 * calls the private constructor only after all fourteen are found. The fields are set once in the
 * constructor and never change, so each binding stays tied to the single view tree it was built
 * from.
 */
package com.milerex.tracker.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

public final class JourneyMeditationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardViewExploreJourney;

  @NonNull
  public final AppCompatImageView imgLockIcon;

  @NonNull
  public final ShapeableImageView imgMeditaion;

  /**
   * Declared as a TextView, so this child is driven with text and TextView calls; a view of an
   * incompatible type under this id fails at the assignment in bind.
   */
  @NonNull
  public final TextView imgStepCircle;

  @NonNull
  public final AppCompatImageView imgStepCircleFill;

  @NonNull
  public final RelativeLayout layLine;

  @NonNull
  public final LinearLayout llTextLayer;

  @NonNull
  public final RelativeLayout rlExploreJourney;

  @NonNull
  public final RelativeLayout rlUnlockLayer;

  /**
   * stepView and stepViewabove are plain View, so only View methods such as visibility, background
   * or layout params are available without a cast.
   */
  @NonNull
  public final View stepView;

  @NonNull
  public final View stepViewabove;

  @NonNull
  public final TextView txtDayOfJourney;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtMeditationName;

  /**
   * Only stores references without checking them; being private, it is reached only through bind,
   * which has already confirmed that every argument is non-null.
   */
  private JourneyMeditationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cardViewExploreJourney, @NonNull AppCompatImageView imgLockIcon,
      @NonNull ShapeableImageView imgMeditaion, @NonNull TextView imgStepCircle,
      @NonNull AppCompatImageView imgStepCircleFill, @NonNull RelativeLayout layLine,
      @NonNull LinearLayout llTextLayer, @NonNull RelativeLayout rlExploreJourney,
      @NonNull RelativeLayout rlUnlockLayer, @NonNull View stepView, @NonNull View stepViewabove,
      @NonNull TextView txtDayOfJourney, @NonNull TextView txtDuration,
      @NonNull TextView txtMeditationName) {
    this.rootView = rootView;
    this.cardViewExploreJourney = cardViewExploreJourney;
    this.imgLockIcon = imgLockIcon;
    this.imgMeditaion = imgMeditaion;
    this.imgStepCircle = imgStepCircle;
    this.imgStepCircleFill = imgStepCircleFill;
    this.layLine = layLine;
    this.llTextLayer = llTextLayer;
    this.rlExploreJourney = rlExploreJourney;
    this.rlUnlockLayer = rlUnlockLayer;
    this.stepView = stepView;
    this.stepViewabove = stepViewabove;
    this.txtDayOfJourney = txtDayOfJourney;
    this.txtDuration = txtDuration;
    this.txtMeditationName = txtMeditationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneyMeditationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneyMeditationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself rather than the parent, which bind needs,
    // while a non-null parent still supplies layout params for the root. When attachToParent is
    // true, the addView call below needs parent to be non-null.
    View root = inflater.inflate(R.layout.journey_meditation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all fourteen children under rootView and returns a binding only when every one
   * exists; otherwise it throws with the first missing id's resource name.
   */
  @NonNull
  public static JourneyMeditationItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cardViewExploreJourney;
      LinearLayout cardViewExploreJourney = ViewBindings.findChildViewById(rootView, id);
      if (cardViewExploreJourney == null) {
        break missingId;
      }

      id = R.id.imgLockIcon;
      AppCompatImageView imgLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLockIcon == null) {
        break missingId;
      }

      id = R.id.imgMeditaion;
      ShapeableImageView imgMeditaion = ViewBindings.findChildViewById(rootView, id);
      if (imgMeditaion == null) {
        break missingId;
      }

      id = R.id.imgStepCircle;
      TextView imgStepCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgStepCircle == null) {
        break missingId;
      }

      id = R.id.imgStepCircleFill;
      AppCompatImageView imgStepCircleFill = ViewBindings.findChildViewById(rootView, id);
      if (imgStepCircleFill == null) {
        break missingId;
      }

      // Worked case: if layLine and txtDuration are both missing, the block breaks here at the
      // sixth lookup with id equal to R.id.layLine. The later lookups never run, so only layLine
      // appears in the message.
      id = R.id.layLine;
      RelativeLayout layLine = ViewBindings.findChildViewById(rootView, id);
      if (layLine == null) {
        break missingId;
      }

      id = R.id.llTextLayer;
      LinearLayout llTextLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTextLayer == null) {
        break missingId;
      }

      id = R.id.rlExploreJourney;
      RelativeLayout rlExploreJourney = ViewBindings.findChildViewById(rootView, id);
      if (rlExploreJourney == null) {
        break missingId;
      }

      id = R.id.rlUnlockLayer;
      RelativeLayout rlUnlockLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlUnlockLayer == null) {
        break missingId;
      }

      id = R.id.stepView;
      View stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.stepViewabove;
      View stepViewabove = ViewBindings.findChildViewById(rootView, id);
      if (stepViewabove == null) {
        break missingId;
      }

      id = R.id.txtDayOfJourney;
      TextView txtDayOfJourney = ViewBindings.findChildViewById(rootView, id);
      if (txtDayOfJourney == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtMeditationName;
      TextView txtMeditationName = ViewBindings.findChildViewById(rootView, id);
      if (txtMeditationName == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup has succeeded, so a root of
      // another type surfaces as ClassCastException, not as a missing-view error.
      return new JourneyMeditationItemBinding((RelativeLayout) rootView, cardViewExploreJourney,
          imgLockIcon, imgMeditaion, imgStepCircle, imgStepCircleFill, layLine, llTextLayer,
          rlExploreJourney, rlUnlockLayer, stepView, stepViewabove, txtDayOfJourney, txtDuration,
          txtMeditationName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // identifies the view. It throws Resources.NotFoundException instead if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
