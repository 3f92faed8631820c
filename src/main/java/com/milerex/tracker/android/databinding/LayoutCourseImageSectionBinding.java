/*
 * Holds references to the image view and title text view of the course image section layout, whose
 * root is a LinearLayout. Both inflate overloads create the view tree and delegate to bind, so
 * every instance, however obtained, goes through the same id checks. getRoot hands back that root
 * so a caller can add it to a container or set it as content.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class LayoutCourseImageSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSectionImageView;

  @NonNull
  public final TextView tvImageSectionTitle;

  private LayoutCourseImageSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSectionImageView, @NonNull TextView tvImageSectionTitle) {
    this.rootView = rootView;
    this.imgSectionImageView = imgSectionImageView;
    this.tvImageSectionTitle = tvImageSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseImageSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseImageSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent. Attaching happens just after, and only on request.
    View root = inflater.inflate(R.layout.layout_course_image_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseImageSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgSectionImageView;
      ImageView imgSectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (imgSectionImageView == null) {
        break missingId;
      }

      id = R.id.tvImageSectionTitle;
      TextView tvImageSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSectionTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException rather than the missing-view message.
      return new LayoutCourseImageSectionBinding((LinearLayout) rootView, imgSectionImageView,
          tvImageSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
