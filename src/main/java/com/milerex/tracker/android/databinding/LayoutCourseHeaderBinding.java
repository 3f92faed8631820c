/*
 * Wraps the inflated course header layout, a RelativeLayout root holding two image views and a
 * title text view, in one object with direct references to each. Callers can get an instance in
 * two ways: inflate builds the layout and hands the new view to bind, or callers pass an existing
 * view to bind themselves. bind finds each child by id and throws if any is absent, so a returned
 * instance always holds all three views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class LayoutCourseHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgBlur;

  @NonNull
  public final AppCompatImageView imgHeader;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutCourseHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgBlur, @NonNull AppCompatImageView imgHeader,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgBlur = imgBlur;
    this.imgHeader = imgHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the parent supply layout params
    // without adding the view. Attaching is then left to this method's own flag, checked below.
    View root = inflater.inflate(R.layout.layout_course_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this block leaves id set to the first view not found. For example, with
    // imgBlur present but imgHeader absent, the message names the imgHeader resource and tvTitle
    // is never searched.
    missingId: {
      id = R.id.imgBlur;
      AppCompatImageView imgBlur = ViewBindings.findChildViewById(rootView, id);
      if (imgBlur == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      AppCompatImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCourseHeaderBinding((RelativeLayout) rootView, imgBlur, imgHeader, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
