/*
 * Gives typed access to the layout_item_course_color_box view tree: a LinearLayoutCompat root
 * holding an icon and three text views. bind looks up the icon and texts by id, and reuses the
 * root as layItem. Any missing lookup ends in a NullPointerException that names the resource.
 * inflate only builds the tree, optionally attaches it, and defers to bind.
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

public final class LayoutItemCourseColorBoxBinding implements ViewBinding {
  /**
   * The root view. bind stores the same object in layItem.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * Always identical to rootView, because bind takes it from the root by cast, not by lookup.
   */
  @NonNull
  public final LinearLayoutCompat layItem;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The field is named tvTop, but bind finds it through the resource id tv_top.
   */
  @NonNull
  public final AppCompatTextView tvTop;

  private LayoutItemCourseColorBoxBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull LinearLayoutCompat layItem,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTop) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.layItem = layItem;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCourseColorBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCourseColorBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value. The optional parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.layout_item_course_color_box, parent, false);
    // A null parent with this flag set throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCourseColorBoxBinding bind(@NonNull View rootView) {
    // The first child that cannot be found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // No lookup is done here, so id still holds R.id.imgIcon until the next assignment.
      LinearLayoutCompat layItem = (LinearLayoutCompat) rootView;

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

      // Because the resource is tv_top, a missing view is reported under that name, in the form
      // package:id/tv_top, not as tvTop.
      id = R.id.tv_top;
      AppCompatTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The root is passed twice: once as the binding root and once as layItem.
      return new LayoutItemCourseColorBoxBinding((LinearLayoutCompat) rootView, imgIcon, layItem,
          tvDesc, tvTitle, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
