/*
 * Binds the course slide item layout, a ConstraintLayout root that holds nested ConstraintLayouts,
 * an image and two text views. Instances come from the inflate overloads, which inflate the layout
 * and call bind, or from calling bind on an existing view. bind finds each child by id in field
 * order, treats the root itself as itemLayout, and throws naming the first id it cannot resolve,
 * so a returned binding has every field set.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class LayoutCourseSlideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgTop;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ConstraintLayout layItem;

  @NonNull
  public final ConstraintLayout laymain;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutCourseSlideItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgTop, @NonNull ConstraintLayout itemLayout,
      @NonNull ConstraintLayout layItem, @NonNull ConstraintLayout laymain,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.itemLayout = itemLayout;
    this.layItem = layItem;
    this.laymain = laymain;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseSlideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseSlideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the explicit addView below attaches the view
    // when requested.
    View root = inflater.inflate(R.layout.layout_course_slide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseSlideItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If, say, imgTop is found but layItem is not, the break leaves id as R.id.layItem, and
    // laymain, tvDesc and tvTitle are never searched.
    missingId: {
      id = R.id.imgTop;
      AppCompatImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      // itemLayout is the root view itself, cast rather than searched for, so it has no id check
      // and can never be the missing id reported below. The cast also fails with a
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.layItem;
      ConstraintLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.laymain;
      ConstraintLayout laymain = ViewBindings.findChildViewById(rootView, id);
      if (laymain == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed both as the root and as itemLayout, so getRoot() and itemLayout refer
      // to the same view.
      return new LayoutCourseSlideItemBinding((ConstraintLayout) rootView, imgTop, itemLayout,
          layItem, laymain, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
