/*
 * Gives typed access to the layout_item_course_image_list view tree: an image and a title under a
 * LinearLayoutCompat root. inflate builds the tree and calls bind, which finds both views by id
 * and throws a NullPointerException that names whichever id is missing first.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

public final class LayoutItemCourseImageListBinding implements ViewBinding {
  /**
   * The root view that getRoot returns.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutItemCourseImageListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgView, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCourseImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCourseImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the returned view the layout root, even when a parent is supplied.
    View root = inflater.inflate(R.layout.layout_item_course_image_list, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCourseImageListBinding bind(@NonNull View rootView) {
    // The first child that cannot be found is reported by its resource name.
    int id;
    missingId: {
      // The image is checked first, so if both views are missing, the message names imgView.
      id = R.id.imgView;
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayoutCompat.
      return new LayoutItemCourseImageListBinding((LinearLayoutCompat) rootView, imgView, tvTitle);
    }
    // If only the title is missing, id is R.id.tvTitle, and the message ends in
    // package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
