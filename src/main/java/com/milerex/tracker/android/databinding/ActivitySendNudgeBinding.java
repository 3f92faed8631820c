/*
 * Binds the views of the activity_send_nudge layout to typed, final fields, so callers can reach
 * them without their own id lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required id under that root in a fixed order and passes the
 * results to the private constructor. The root must be a NestedScrollView, and the binding holds
 * it both as rootView and as nestedScrollView. If any required view is absent, bind throws before
 * a binding is built, so every field of an existing binding is set.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySendNudgeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etMessage;

  /**
   * Fields sharing a digit, such as imgProfile2, profile2Container and tvInitial2, are still
   * looked up one by one, and bind requires all nine of them.
   */
  @NonNull
  public final ShapeableImageView imgProfile1;

  @NonNull
  public final ShapeableImageView imgProfile2;

  @NonNull
  public final ShapeableImageView imgProfile3;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Not found by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FrameLayout profile1Container;

  @NonNull
  public final FrameLayout profile2Container;

  @NonNull
  public final FrameLayout profile3Container;

  @NonNull
  public final LinearLayout subtitleRow;

  @NonNull
  public final TextView tvExtraCount;

  @NonNull
  public final TextView tvInitial1;

  @NonNull
  public final TextView tvInitial2;

  @NonNull
  public final TextView tvInitial3;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance; it stores each reference as given and
   * checks nothing itself.
   */
  private ActivitySendNudgeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView btnClose,
      @NonNull Button btnSend, @NonNull EditText etMessage, @NonNull ShapeableImageView imgProfile1,
      @NonNull ShapeableImageView imgProfile2, @NonNull ShapeableImageView imgProfile3,
      @NonNull ConstraintLayout main, @NonNull NestedScrollView nestedScrollView,
      @NonNull FrameLayout profile1Container, @NonNull FrameLayout profile2Container,
      @NonNull FrameLayout profile3Container, @NonNull LinearLayout subtitleRow,
      @NonNull TextView tvExtraCount, @NonNull TextView tvInitial1, @NonNull TextView tvInitial2,
      @NonNull TextView tvInitial3, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSend = btnSend;
    this.etMessage = etMessage;
    this.imgProfile1 = imgProfile1;
    this.imgProfile2 = imgProfile2;
    this.imgProfile3 = imgProfile3;
    this.main = main;
    this.nestedScrollView = nestedScrollView;
    this.profile1Container = profile1Container;
    this.profile2Container = profile2Container;
    this.profile3Container = profile3Container;
    this.subtitleRow = subtitleRow;
    this.tvExtraCount = tvExtraCount;
    this.tvInitial1 = tvInitial1;
    this.tvInitial2 = tvInitial2;
    this.tvInitial3 = tvInitial3;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendNudgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters are not generated from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches separately below; the parent is still passed so the
    // root gets layout parameters built for it.
    View root = inflater.inflate(R.layout.activity_send_nudge, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendNudgeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // break missingId skips the return and lands on the throw. Because id is set before each
    // lookup, it still names the view that was not found; a layout without tvSubtitle leaves id at
    // R.id.tvSubtitle. If several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.imgProfile1;
      ShapeableImageView imgProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile1 == null) {
        break missingId;
      }

      id = R.id.imgProfile2;
      ShapeableImageView imgProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile2 == null) {
        break missingId;
      }

      id = R.id.imgProfile3;
      ShapeableImageView imgProfile3 = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile3 == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, after the earlier
      // lookups have already passed.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.profile1Container;
      FrameLayout profile1Container = ViewBindings.findChildViewById(rootView, id);
      if (profile1Container == null) {
        break missingId;
      }

      id = R.id.profile2Container;
      FrameLayout profile2Container = ViewBindings.findChildViewById(rootView, id);
      if (profile2Container == null) {
        break missingId;
      }

      id = R.id.profile3Container;
      FrameLayout profile3Container = ViewBindings.findChildViewById(rootView, id);
      if (profile3Container == null) {
        break missingId;
      }

      id = R.id.subtitleRow;
      LinearLayout subtitleRow = ViewBindings.findChildViewById(rootView, id);
      if (subtitleRow == null) {
        break missingId;
      }

      id = R.id.tvExtraCount;
      TextView tvExtraCount = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraCount == null) {
        break missingId;
      }

      id = R.id.tvInitial1;
      TextView tvInitial1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInitial1 == null) {
        break missingId;
      }

      id = R.id.tvInitial2;
      TextView tvInitial2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInitial2 == null) {
        break missingId;
      }

      id = R.id.tvInitial3;
      TextView tvInitial3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInitial3 == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySendNudgeBinding((NestedScrollView) rootView, btnClose, btnSend, etMessage,
          imgProfile1, imgProfile2, imgProfile3, main, nestedScrollView, profile1Container,
          profile2Container, profile3Container, subtitleRow, tvExtraCount, tvInitial1, tvInitial2,
          tvInitial3, tvSubtitle, tvTitle);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
