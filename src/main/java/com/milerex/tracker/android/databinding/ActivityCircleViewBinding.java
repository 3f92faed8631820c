/*
 * Inflates a RelativeLayout-rooted detail screen and binds ten child views: a copy button, back
 * and background images, a ShapeableImageView icon, and several text views for title, description,
 * code, notes and sharing. Both inflate overloads create the tree and pass it to bind. bind checks
 * each id in declaration order and stops at the first missing view, throwing a
 * NullPointerException with that view's resource name. When bind succeeds, every field is
 * non-null, and main is the same object as the root returned by getRoot.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCircleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView copyCodeBtn;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgBackground;

  /**
   * The icon is bound as a ShapeableImageView, so the view with this id must be that type or a
   * subclass of it.
   */
  @NonNull
  public final ShapeableImageView imgIcon;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final AppCompatTextView tvCircleCode;

  @NonNull
  public final AppCompatTextView tvCircleNotes;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvShareCode;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor is private and receives only values already checked by bind.
   */
  private ActivityCircleViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView copyCodeBtn, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgBackground, @NonNull ShapeableImageView imgIcon,
      @NonNull RelativeLayout main, @NonNull AppCompatTextView tvCircleCode,
      @NonNull AppCompatTextView tvCircleNotes, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvShareCode, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.copyCodeBtn = copyCodeBtn;
    this.imgBack = imgBack;
    this.imgBackground = imgBackground;
    this.imgIcon = imgIcon;
    this.main = main;
    this.tvCircleCode = tvCircleCode;
    this.tvCircleNotes = tvCircleNotes;
    this.tvDescription = tvDescription;
    this.tvShareCode = tvShareCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the branch below, so the return value is always the inflated root,
    // whatever the flag.
    View root = inflater.inflate(R.layout.activity_circle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleViewBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.copyCodeBtn;
      // A view with this id that is not an AppCompatTextView throws a ClassCastException here, not
      // the missing-view exception.
      AppCompatTextView copyCodeBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.copyCodeBtn);
      if (copyCodeBtn == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      AppCompatImageView imgBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgBackground);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ShapeableImageView imgIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.imgIcon);
      if (imgIcon == null) {
        break missingId;
      }

      // The root cast sits between the image lookups and the text lookups. A root of the wrong
      // type therefore fails only after the four earlier views were found.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.tvCircleCode;
      AppCompatTextView tvCircleCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvCircleCode);
      if (tvCircleCode == null) {
        break missingId;
      }

      id = R.id.tvCircleNotes;
      AppCompatTextView tvCircleNotes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvCircleNotes);
      if (tvCircleNotes == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvShareCode;
      AppCompatTextView tvShareCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvShareCode);
      if (tvShareCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this line proves all nine child lookups succeeded.
      return new ActivityCircleViewBinding((RelativeLayout) rootView, copyCodeBtn, imgBack,
          imgBackground, imgIcon, main, tvCircleCode, tvCircleNotes, tvDescription, tvShareCode,
          tvTitle);
    }
    // Example: if only tvShareCode is absent, every earlier lookup passes, and id holds
    // R.id.tvShareCode when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
