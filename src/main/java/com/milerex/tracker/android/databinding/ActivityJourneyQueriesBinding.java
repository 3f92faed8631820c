/*
 * Binds the activity_journey_queries layout to seven typed references, among them a ProgressBar, a
 * recycler view stored as recylerView, a skip text and a question text, plus the root itself as
 * main. Both inflate overloads end in bind. bind finds the six children by id, in declaration
 * order, and returns an object only if every one is present. Otherwise it throws with the name of
 * the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityJourneyQueriesBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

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

  @NonNull
  public final AppCompatTextView txtQuestion;

  /**
   * Private; only bind calls it, after all six child lookups have returned non-null views.
   */
  private ActivityJourneyQueriesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull RelativeLayout main, @NonNull ProgressBar pbSeekbar,
      @NonNull RecyclerView recylerView, @NonNull RelativeLayout rlHeadingLayer,
      @NonNull AppCompatTextView tvSkip, @NonNull AppCompatTextView txtQuestion) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.main = main;
    this.pbSeekbar = pbSeekbar;
    this.recylerView = recylerView;
    this.rlHeadingLayer = rlHeadingLayer;
    this.tvSkip = tvSkip;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJourneyQueriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJourneyQueriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root; the parent, when
    // given, only supplies layout params. addView attaches the root afterwards, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_journey_queries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJourneyQueriesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups stop at the first null. If pbSeekbar is missing, id still equals R.id.pbSeekbar when
    // the block is left, and recylerView, tvSkip and the rest are never searched. A view of an
    // unexpected class throws ClassCastException at its cast instead.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The root becomes main by cast rather than lookup, so it needs no null check.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.pbSeekbar;
      ProgressBar pbSeekbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbSeekbar == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.rlHeadingLayer;
      RelativeLayout rlHeadingLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      AppCompatTextView txtQuestion = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      return new ActivityJourneyQueriesBinding((RelativeLayout) rootView, imgBack, main, pbSeekbar,
          recylerView, rlHeadingLayer, tvSkip, txtQuestion);
    }
    // Runs only after a break. getResourceName maps the leftover id to its package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
