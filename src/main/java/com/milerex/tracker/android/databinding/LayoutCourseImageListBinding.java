/*
 * Binds the course image list layout, a LinearLayoutCompat root holding a title TextView and a
 * RecyclerView, so callers reach both without their own lookups. The inflate overloads build the
 * view from the layout resource and pass it on to bind. bind either returns a fully populated
 * binding or throws, naming the first child it could not find.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class LayoutCourseImageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView imageListTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutCourseImageListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView imageListTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imageListTitle = imageListTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, and the view is added separately when
    // attachToParent is set. The single-argument overload passes a null parent and false.
    View root = inflater.inflate(R.layout.layout_course_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseImageListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run title first, then list, so when both are absent only imageListTitle appears in
    // the message.
    missingId: {
      id = R.id.imageListTitle;
      TextView imageListTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageListTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutCourseImageListBinding((LinearLayoutCompat) rootView, imageListTitle,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
