/*
 * Gives typed access to the layout_item_course_faq view tree: an arrow image, a description and a
 * title under a LinearLayoutCompat root. bind checks the three ids in order and throws a
 * NullPointerException that names the first missing one. Otherwise it wraps the root and the
 * views. inflate only creates the tree and hands it to bind.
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

public final class LayoutItemCourseFaqBinding implements ViewBinding {
  /**
   * The root, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatTextView tvFaqDescription;

  @NonNull
  public final AppCompatTextView tvFaqTitle;

  private LayoutItemCourseFaqBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatTextView tvFaqDescription,
      @NonNull AppCompatTextView tvFaqTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.tvFaqDescription = tvFaqDescription;
    this.tvFaqTitle = tvFaqTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCourseFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCourseFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns this layout's root, which bind then searches.
    View root = inflater.inflate(R.layout.layout_item_course_faq, parent, false);
    // When the flag is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCourseFaqBinding bind(@NonNull View rootView) {
    // The first child that cannot be found is reported by its resource name.
    int id;
    missingId: {
      // The order is imgArrow, then tvFaqDescription, then tvFaqTitle. If both text views are
      // missing, only tvFaqDescription is reported.
      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.tvFaqDescription;
      AppCompatTextView tvFaqDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqDescription == null) {
        break missingId;
      }

      id = R.id.tvFaqTitle;
      AppCompatTextView tvFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a LinearLayoutCompat for
      // the cast to pass.
      return new LayoutItemCourseFaqBinding((LinearLayoutCompat) rootView, imgArrow,
          tvFaqDescription, tvFaqTitle);
    }
    // id holds the last id attempted, for example R.id.tvFaqTitle, giving a message ending in
    // package:id/tvFaqTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
