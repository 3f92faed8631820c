/*
 * Binds the circle intro screen by inflating R.layout.activity_circle_intro and gathering typed
 * references to its views into an immutable holder. Both inflate overloads end in bind, which
 * looks the views up in a fixed order. bind throws on the first id it cannot find, naming that id,
 * so it never returns an object with missing fields. The root must be a RelativeLayout and doubles
 * as the field main.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is set once by the private constructor, and only after bind has found all of
 * them, so none is null on a returned instance.
 */
public final class ActivityCircleIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView circleInnerImage;

  @NonNull
  public final ImageView circleOuterImage;

  @NonNull
  public final AppCompatImageView imgCLose;

  /**
   * The same object as the root returned by getRoot; bind does not look it up by id.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final AppCompatTextView tvCreate;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvJoinCircleBtn;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityCircleIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView circleInnerImage, @NonNull ImageView circleOuterImage,
      @NonNull AppCompatImageView imgCLose, @NonNull RelativeLayout main,
      @NonNull AppCompatTextView tvCreate, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvJoinCircleBtn, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.circleInnerImage = circleInnerImage;
    this.circleOuterImage = circleOuterImage;
    this.imgCLose = imgCLose;
    this.main = main;
    this.tvCreate = tvCreate;
    this.tvDesc = tvDesc;
    this.tvJoinCircleBtn = tvJoinCircleBtn;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the root is added by hand below. The parent, if given,
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_circle_intro, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the throw. id then names the view that was not found, for
    // example R.id.tvCreate if that lookup failed, and later lookups do not run.
    missingId: {
      id = R.id.circleInnerImage;
      ImageView circleInnerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (circleInnerImage == null) {
        break missingId;
      }

      id = R.id.circleOuterImage;
      ImageView circleOuterImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (circleOuterImage == null) {
        break missingId;
      }

      id = R.id.imgCLose;
      AppCompatImageView imgCLose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCLose == null) {
        break missingId;
      }

      // Taken from the root without an id, so no id is recorded for it. A root of another class
      // makes this cast throw ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.tvCreate;
      AppCompatTextView tvCreate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvJoinCircleBtn;
      AppCompatTextView tvJoinCircleBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCircleBtn == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all lookups succeeded; the root is cast again for the constructor and
      // is the same object as main.
      return new ActivityCircleIntroBinding((RelativeLayout) rootView, circleInnerImage,
          circleOuterImage, imgCLose, main, tvCreate, tvDesc, tvJoinCircleBtn, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message ends with the full resource name of the
    // missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
