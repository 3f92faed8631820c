/*
 * Inflates a RelativeLayout-rooted screen and binds its back image, RecyclerView and three text
 * views: hint, reset and title. inflate only creates the view tree and optionally attaches it, and
 * bind does all of the lookups. Lookups run in a fixed order, and the first failure leaves the
 * labelled block early. The exception then reports that view's resource name. Every public field
 * is non-null in any instance bind returns.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCircleStreakSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Each argument has already been checked by bind, and main is the same object as rootView.
   */
  private ActivityCircleStreakSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull RelativeLayout main,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvReset, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.main = main;
    this.recyclerView = recyclerView;
    this.tvHint = tvHint;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleStreakSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the caller receives a detached root with no layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleStreakSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_circle_streak_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleStreakSettingsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      // The root is bound directly and never searched for, because findChildViewById looks only at
      // the root's descendants.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // Example: if tvHint and tvReset are both missing, the block breaks at tvHint. The message
      // names tvHint, and tvReset is never looked up.
      id = R.id.tvHint;
      AppCompatTextView tvHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvHint);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvReset;
      AppCompatTextView tvReset = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvReset);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityCircleStreakSettingsBinding((RelativeLayout) rootView, imgBack, main,
          recyclerView, tvHint, tvReset, tvTitle);
    }
    // id holds the last value assigned before the break, which is the id of the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
