/*
 * Binds the course image slider layout: a LinearLayoutCompat root with a RecyclerView and a title
 * text view. inflate creates the views and routes them through bind. bind resolves each child id
 * in turn and either constructs the binding with all of them or reports the first missing id
 * through a NullPointerException, so callers never see a partially filled instance.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class LayoutCourseImageSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleForSliderImage;

  private LayoutCourseImageSliderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleForSliderImage) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleForSliderImage = titleForSliderImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the same call works whether or not the
    // caller wants the view in the parent yet.
    View root = inflater.inflate(R.layout.layout_course_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseImageSliderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The search order is recyclerView, then titleForSliderImage. For a layout lacking only the
    // title, id ends as R.id.titleForSliderImage, and getResourceName turns it into a readable
    // package:id/name string for the message.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleForSliderImage;
      AppCompatTextView titleForSliderImage = ViewBindings.findChildViewById(rootView, id);
      if (titleForSliderImage == null) {
        break missingId;
      }

      return new LayoutCourseImageSliderBinding((LinearLayoutCompat) rootView, recyclerView,
          titleForSliderImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
