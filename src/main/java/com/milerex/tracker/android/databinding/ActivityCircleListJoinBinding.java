/*
 * Binds the join-circle screen by inflating R.layout.activity_circle_list_join and gathering typed
 * references to its views. The root must be a ConstraintLayout. Both inflate overloads end in
 * bind, which finds each view by id in a fixed order. bind throws on the first id missing, naming
 * it, so a returned instance never has a null field.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCircleListJoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnJoinCircle;

  @NonNull
  public final AppCompatEditText etCircleCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Found by id under the root, unlike the root itself, which is held only in rootView and
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout parentLay;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityCircleListJoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnJoinCircle, @NonNull AppCompatEditText etCircleCode,
      @NonNull ImageView ivClose, @NonNull ImageView ivLogo, @NonNull ConstraintLayout parentLay,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnJoinCircle = btnJoinCircle;
    this.etCircleCode = etCircleCode;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.parentLay = parentLay;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleListJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleListJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater, and the root is added by hand below. Passing parent
    // still lets the root get layout params from it.
    View root = inflater.inflate(R.layout.activity_circle_list_join, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleListJoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break skips the return and goes to the throw, with id holding the first id not found. For
    // example, a missing etCircleCode leaves id as R.id.etCircleCode, and ivClose and the later
    // views are not searched for.
    missingId: {
      id = R.id.btnJoinCircle;
      AppCompatTextView btnJoinCircle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnJoinCircle == null) {
        break missingId;
      }

      id = R.id.etCircleCode;
      AppCompatEditText etCircleCode = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCircleCode == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.parentLay;
      // Looked up like the other views, so a missing parentLay id stops bind here, with id set to
      // R.id.parentLay.
      ConstraintLayout parentLay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentLay == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups have succeeded; a root
      // of another class throws ClassCastException at this point.
      return new ActivityCircleListJoinBinding((ConstraintLayout) rootView, btnJoinCircle,
          etCircleCode, ivClose, ivLogo, parentLay, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by a NullPointerException whose message carries the missing id's full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
