/*
 * Binds the activity_journey_inter_section layout's children, an ImageView, a ProgressBar, a
 * RecyclerView, a nested RelativeLayout and an AppCompatTextView, to typed final fields. Inflation
 * through either inflate method ends in bind, which finds each child by id in order and throws a
 * NullPointerException naming the first missing one. Otherwise it constructs the binding, with the
 * root also exposed as main.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityJourneyInterSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Same object as the root returned by getRoot; bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ProgressBar pbSeekbar;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final RelativeLayout rlHeadingLayer;

  @NonNull
  public final AppCompatTextView tvSkip;

  private ActivityJourneyInterSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull RelativeLayout main, @NonNull ProgressBar pbSeekbar,
      @NonNull RecyclerView recylerView, @NonNull RelativeLayout rlHeadingLayer,
      @NonNull AppCompatTextView tvSkip) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.main = main;
    this.pbSeekbar = pbSeekbar;
    this.recylerView = recylerView;
    this.rlHeadingLayer = rlHeadingLayer;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJourneyInterSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJourneyInterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_journey_inter_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJourneyInterSectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // If imgBack is missing, the break leaves id at R.id.imgBack, so the message names it.
      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.pbSeekbar;
      // The found view must be a ProgressBar or subclass, or this cast throws ClassCastException.
      ProgressBar pbSeekbar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pbSeekbar);
      if (pbSeekbar == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recylerView);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.rlHeadingLayer;
      RelativeLayout rlHeadingLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlHeadingLayer);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvSkip);
      if (tvSkip == null) {
        break missingId;
      }

      return new ActivityJourneyInterSectionBinding((RelativeLayout) rootView, imgBack, main,
          pbSeekbar, recylerView, rlHeadingLayer, tvSkip);
    }
    // Only a break reaches this; the remaining id becomes a full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
