/*
 * Holds typed references to the views of the activity_journey_progres_end_session layout: a back
 * image, a recycler view, a heading container, two text views, and the root as main. Both inflate
 * overloads call bind. bind checks each child id in turn and returns a complete object only when
 * all five are found; a missing one produces an exception instead of a null field.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityJourneyProgresEndSessionBinding implements ViewBinding {
  /**
   * The root view handed to bind; getRoot returns it, and main refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHeadingLayer;

  @NonNull
  public final TextView txtPageTitle;

  @NonNull
  public final AppCompatTextView txtSession;

  /**
   * Private, so construction goes through bind, which has already rejected any missing view.
   */
  private ActivityJourneyProgresEndSessionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull RelativeLayout main,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlHeadingLayer,
      @NonNull TextView txtPageTitle, @NonNull AppCompatTextView txtSession) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.main = main;
    this.recyclerView = recyclerView;
    this.rlHeadingLayer = rlHeadingLayer;
    this.txtPageTitle = txtPageTitle;
    this.txtSession = txtSession;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJourneyProgresEndSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJourneyProgresEndSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned is always the layout's own root, because attachToRoot is false; attaching
    // happens afterwards by addView only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_journey_progres_end_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJourneyProgresEndSessionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step records id, searches, and breaks on null. The first absent view in this order ends
    // the block, and later ones are not looked up, so only one id is ever reported per call.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // main needs no lookup: it is the root cast to RelativeLayout, and a root of another class
      // throws ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlHeadingLayer;
      RelativeLayout rlHeadingLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      TextView txtPageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.txtSession;
      AppCompatTextView txtSession = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSession == null) {
        break missingId;
      }

      return new ActivityJourneyProgresEndSessionBinding((RelativeLayout) rootView, imgBack, main,
          recyclerView, rlHeadingLayer, txtPageTitle, txtSession);
    }
    // Reached only through break. The stored id is turned into its resource name and placed in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
