/*
 * Binds the activity_journey_post_session layout to six typed references: a back image, a recycler
 * view, a heading container, two text views, and the root itself as main. Both inflate overloads
 * end in bind. bind resolves the children by id and either returns a fully populated object or
 * throws, so a caller never sees a null field.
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

public final class ActivityJourneyPostSessionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it holds the same RelativeLayout as main.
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
   * Reached only from bind, after all five child lookups have succeeded.
   */
  private ActivityJourneyPostSessionBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityJourneyPostSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJourneyPostSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so root is the layout's own top view; addView
    // then attaches it if asked. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_journey_post_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJourneyPostSessionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in declaration order and the block is left at the first null. If both
    // recyclerView and txtSession are absent, only recyclerView is reported.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // main is the root cast to RelativeLayout rather than a found child, so it needs no null
      // check; a root of another class throws ClassCastException.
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

      return new ActivityJourneyPostSessionBinding((RelativeLayout) rootView, imgBack, main,
          recyclerView, rlHeadingLayer, txtPageTitle, txtSession);
    }
    // Only reached by break. The id left by the failed lookup is turned into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
