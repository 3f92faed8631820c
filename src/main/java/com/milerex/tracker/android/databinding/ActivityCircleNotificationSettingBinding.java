/*
 * Inflates a screen layout whose root is a RelativeLayout and keeps typed references to its title
 * text, back image and RecyclerView. Both inflate overloads end in bind. bind looks up each
 * required child by id in a fixed order. It either builds the binding or throws an exception
 * naming the first view it could not find. The root is reachable both through getRoot and through
 * the main field, and both refer to the same object.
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

public final class ActivityCircleNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView circleNotificationSettingTitle;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityCircleNotificationSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView circleNotificationSettingTitle,
      @NonNull AppCompatImageView imgBack, @NonNull RelativeLayout main,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.circleNotificationSettingTitle = circleNotificationSettingTitle;
    this.imgBack = imgBack;
    this.main = main;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleNotificationSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleNotificationSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params can be applied to the root, but attaching is
    // always false here and is done separately below. The value returned is therefore the inflated
    // view itself and not the parent.
    View root = inflater.inflate(R.layout.activity_circle_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleNotificationSettingBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.circleNotificationSettingTitle;
      AppCompatTextView circleNotificationSettingTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.circleNotificationSettingTitle);
      if (circleNotificationSettingTitle == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because findChildViewById searches only below
      // the root. A root that is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityCircleNotificationSettingBinding((RelativeLayout) rootView,
          circleNotificationSettingTitle, imgBack, main, recyclerView);
    }
    // Example: if imgBack is absent, id still holds R.id.imgBack from the line before its lookup.
    // The message then ends with the full resource name, which ends in id/imgBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
