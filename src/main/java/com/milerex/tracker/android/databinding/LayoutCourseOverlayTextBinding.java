/*
 * Gives typed access to the four children of the course overlay text layout, an image view and
 * three text views under a LinearLayoutCompat root. Views come either from the inflate overloads,
 * which create the layout and then call bind, or from bind called directly on a view inflated
 * elsewhere. bind checks the children in field order and refuses to build a binding unless all
 * four exist.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class LayoutCourseOverlayTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgBox;

  @NonNull
  public final AppCompatTextView tvBoxDesc;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutCourseOverlayTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgBox, @NonNull AppCompatTextView tvBoxDesc,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgBox = imgBox;
    this.tvBoxDesc = tvBoxDesc;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseOverlayTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseOverlayTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only influences the root's layout params at this point. The addView
    // below is what actually attaches it.
    View root = inflater.inflate(R.layout.layout_course_overlay_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseOverlayTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With four lookups, the reported id is whichever of imgBox, tvBoxDesc, tvDesc or tvTitle is
    // the earliest one missing. For example, if tvDesc and tvTitle are both absent, the message
    // names tvDesc.
    missingId: {
      id = R.id.imgBox;
      AppCompatImageView imgBox = ViewBindings.findChildViewById(rootView, id);
      if (imgBox == null) {
        break missingId;
      }

      id = R.id.tvBoxDesc;
      AppCompatTextView tvBoxDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxDesc == null) {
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

      // Every argument has already passed its null check, which is what the NonNull annotations on
      // the fields rely on.
      return new LayoutCourseOverlayTextBinding((LinearLayoutCompat) rootView, imgBox, tvBoxDesc,
          tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
