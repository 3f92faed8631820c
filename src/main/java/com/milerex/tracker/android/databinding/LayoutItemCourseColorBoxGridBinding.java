/*
 * Gives typed access to the layout_item_course_color_box_grid view tree: a LinearLayoutCompat root
 * with an icon, a header LinearLayout and two text views. bind resolves these by id in a fixed
 * order, takes layItem from the root itself, and throws a NullPointerException that names the
 * first missing id. Both inflate overloads produce the root and pass it to bind.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

public final class LayoutItemCourseColorBoxGridBinding implements ViewBinding {
  /**
   * The root, also stored as layItem.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * A plain LinearLayout, unlike the LinearLayoutCompat root. The lookup must find exactly this
   * type or assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layHead;

  /**
   * Set by casting the root in bind, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayoutCompat layItem;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTop;

  private LayoutItemCourseColorBoxGridBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull LinearLayout layHead,
      @NonNull LinearLayoutCompat layItem, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTop) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.layHead = layHead;
    this.layItem = layItem;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCourseColorBoxGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the grid item unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCourseColorBoxGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so bind receives the grid root, not the parent.
    View root = inflater.inflate(R.layout.layout_item_course_color_box_grid, parent, false);
    // attachToParent set with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCourseColorBoxGridBinding bind(@NonNull View rootView) {
    // The first child that cannot be found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layHead;
      // The target type comes from the variable, so layHead must be a LinearLayout in the layout.
      LinearLayout layHead = ViewBindings.findChildViewById(rootView, id);
      if (layHead == null) {
        break missingId;
      }

      // The cast needs no search and cannot trigger a missing-id exception.
      LinearLayoutCompat layItem = (LinearLayoutCompat) rootView;

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The resource id is tv_top, so that is the name reported if this lookup fails.
      id = R.id.tv_top;
      AppCompatTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root. Any other root type throws ClassCastException
      // before construction.
      return new LayoutItemCourseColorBoxGridBinding((LinearLayoutCompat) rootView, imgIcon, layHead,
          layItem, tvTitle, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
