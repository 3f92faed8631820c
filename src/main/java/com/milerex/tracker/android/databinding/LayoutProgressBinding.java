/*
 * Exposes nine views of the layout_progress layout, under a RelativeLayout root, as typed public
 * final fields, one of them a LottieAnimationView. inflate builds the tree, optionally adds it to
 * a parent, then calls bind. bind looks up each ID in a fixed order and constructs the binding
 * only when all are present, otherwise it throws a NullPointerException naming the first absent
 * view.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.milerex.tracker.android.R;

/**
 * Fields are final and set only in the constructor, so the references never change after binding.
 */
public final class LayoutProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The declared type is LottieAnimationView, so the view with this ID must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayoutCompat layContainer;

  @NonNull
  public final LinearLayoutCompat layHeight;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvSubText;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayoutCompat viewNext;

  @NonNull
  public final LinearLayoutCompat viewPrev;

  /**
   * Private; bind is the only caller and supplies the root plus nine found views.
   */
  private LayoutProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayoutCompat layContainer,
      @NonNull LinearLayoutCompat layHeight, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvProgress, @NonNull AppCompatTextView tvSubText,
      @NonNull AppCompatTextView tvTitle, @NonNull LinearLayoutCompat viewNext,
      @NonNull LinearLayoutCompat viewPrev) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.layContainer = layContainer;
    this.layHeight = layHeight;
    this.tvDesc = tvDesc;
    this.tvProgress = tvProgress;
    this.tvSubText = tvSubText;
    this.tvTitle = tvTitle;
    this.viewNext = viewNext;
    this.viewPrev = viewPrev;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment: the root comes back without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater only derives layout params from parent; the actual
    // add is explicit below.
    View root = inflater.inflate(R.layout.layout_progress, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    // Order sets which ID is reported. With tvProgress and viewPrev both missing, the break
    // happens at tvProgress, and id holds that ID.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.layContainer;
      LinearLayoutCompat layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.layHeight;
      LinearLayoutCompat layHeight = ViewBindings.findChildViewById(rootView, id);
      if (layHeight == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvSubText;
      AppCompatTextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewNext;
      LinearLayoutCompat viewNext = ViewBindings.findChildViewById(rootView, id);
      if (viewNext == null) {
        break missingId;
      }

      id = R.id.viewPrev;
      LinearLayoutCompat viewPrev = ViewBindings.findChildViewById(rootView, id);
      if (viewPrev == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type throws ClassCastException here.
      return new LayoutProgressBinding((RelativeLayout) rootView, animationView, layContainer,
          layHeight, tvDesc, tvProgress, tvSubText, tvTitle, viewNext, viewPrev);
    }
    // Only failed lookups land here. The stored ID becomes its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
