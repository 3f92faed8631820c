/*
 * Gives typed access to the layout_course_video layout: a LinearLayoutCompat root with a
 * ShapeableImageView and two AppCompatTextViews. The static inflate methods inflate the resource
 * and pass the tree to bind. bind checks imgVideo, tv_desc and tv_title in that order, casts the
 * root, and otherwise throws a NullPointerException naming the first absent id.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

public final class LayoutCourseVideoBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * A ShapeableImageView from the Material library. bind requires the view under imgVideo to be of
   * this type.
   */
  public final ShapeableImageView imgVideo;

  public final AppCompatTextView tvDesc;

  public final AppCompatTextView tvTitle;

  private LayoutCourseVideoBinding(LinearLayoutCompat rootView, ShapeableImageView imgVideo,
      AppCompatTextView tvDesc, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgVideo = imgVideo;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  public static LayoutCourseVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCourseVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_course_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCourseVideoBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is reassigned before each search so the code after the block can report which of the
    // three views was absent. For example, a missing tv_desc gives a message naming tv_desc.
    missingId: {
      id = R.id.imgVideo;
      ShapeableImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCourseVideoBinding((LinearLayoutCompat) rootView, imgVideo, tvDesc, tvTitle);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
