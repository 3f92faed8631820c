/*
 * Holds typed references to the child views of the con_challenge_box layout, whose root is a
 * LinearLayout. Callers either inflate that layout through one of the two inflate overloads, or
 * pass an already inflated view to bind. Both inflate paths end in bind, which looks up eight
 * children by id and builds the binding, or throws if any of them is absent. The fields are final,
 * so a binding keeps the views it was built with for its whole life.
 */
package com.milerex.tracker.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milerex.tracker.android.R;

public final class ConChallengeBoxBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView challegeImage;

  @NonNull
  public final TextView challengeDays;

  @NonNull
  public final TextView challengeName;

  @NonNull
  public final ImageView schallegeImage;

  @NonNull
  public final TextView schallengeDays;

  @NonNull
  public final TextView schallengeName;

  @NonNull
  public final RelativeLayout shareParent;

  @NonNull
  public final TextView txtWisdomShare;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ConChallengeBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView challegeImage,
      @NonNull TextView challengeDays, @NonNull TextView challengeName,
      @NonNull ImageView schallegeImage, @NonNull TextView schallengeDays,
      @NonNull TextView schallengeName, @NonNull RelativeLayout shareParent,
      @NonNull TextView txtWisdomShare) {
    this.rootView = rootView;
    this.challegeImage = challegeImage;
    this.challengeDays = challengeDays;
    this.challengeName = challengeName;
    this.schallegeImage = schallegeImage;
    this.schallengeDays = schallengeDays;
    this.schallengeName = schallengeName;
    this.shareParent = shareParent;
    this.txtWisdomShare = txtWisdomShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hand this view to setContentView or a parent container; the public fields are its
    // descendants.
    return rootView;
  }

  @NonNull
  public static ConChallengeBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from XML are not resolved against any container,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConChallengeBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while false
    // defers attaching, so the same root view can be attached below and still be the one bound and
    // returned.
    View root = inflater.inflate(R.layout.con_challenge_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares one lookup path with callers that inflate the view themselves.
    return bind(root);
  }

  @NonNull
  public static ConChallengeBoxBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // The labeled block sends every failed lookup to one shared error path, with id still holding
    // the id that failed; for example, if challenge_name is absent, id equals R.id.challenge_name
    // when the break runs.
    missingId: {
      id = R.id.challege_image;
      ImageView challegeImage = ViewBindings.findChildViewById(rootView, id);
      if (challegeImage == null) {
        break missingId;
      }

      id = R.id.challenge_days;
      TextView challengeDays = ViewBindings.findChildViewById(rootView, id);
      if (challengeDays == null) {
        break missingId;
      }

      id = R.id.challenge_name;
      TextView challengeName = ViewBindings.findChildViewById(rootView, id);
      if (challengeName == null) {
        break missingId;
      }

      id = R.id.schallege_image;
      ImageView schallegeImage = ViewBindings.findChildViewById(rootView, id);
      if (schallegeImage == null) {
        break missingId;
      }

      id = R.id.schallenge_days;
      TextView schallengeDays = ViewBindings.findChildViewById(rootView, id);
      if (schallengeDays == null) {
        break missingId;
      }

      id = R.id.schallenge_name;
      TextView schallengeName = ViewBindings.findChildViewById(rootView, id);
      if (schallengeName == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ConChallengeBoxBinding((LinearLayout) rootView, challegeImage, challengeDays,
          challengeName, schallegeImage, schallengeDays, schallengeName, shareParent,
          txtWisdomShare);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, so the message names the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
