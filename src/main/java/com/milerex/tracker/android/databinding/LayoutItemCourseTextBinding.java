/*
 * Gives typed access to the layout_item_course_text view tree: a description and a title under a
 * LinearLayoutCompat root. inflate creates the tree and passes it to bind, which resolves both
 * text views by id and either returns the binding or throws a NullPointerException that names the
 * missing resource.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

public final class LayoutItemCourseTextBinding implements ViewBinding {
  /**
   * The root, returned directly by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutItemCourseTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCourseTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCourseTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.layout_item_course_text, parent, false);
    // The parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCourseTextBinding bind(@NonNull View rootView) {
    // The first child that cannot be found is reported by its resource name.
    int id;
    missingId: {
      // The description is checked before the title, so only the first missing one of the two is
      // reported.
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

      // Requires a LinearLayoutCompat root for the cast to succeed.
      return new LayoutItemCourseTextBinding((LinearLayoutCompat) rootView, tvDesc, tvTitle);
    }
    // For example, a missing description leaves id at R.id.tvDesc, giving a message ending in
    // package:id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
