/*
 * Typed holder for a course-group layout whose root is a LinearLayoutCompat holding a header
 * background, a header text view and a recycler view. Callers either inflate through the overloads
 * or bind an existing root; bind checks recylerView, then rlHeaderBg, then txtHeader, and throws
 * on the first one missing. Renaming a field does not change which id bind searches for, because
 * each lookup uses its R.id constant directly.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

@SuppressWarnings("unused")
public final class LayoutAolBaseCourseItemBinding implements ViewBinding {
  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final RelativeLayout rlHeaderBg;

  /**
   * getRoot returns this as LinearLayoutCompat, matching the cast in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtHeader;

  private LayoutAolBaseCourseItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recylerView, @NonNull RelativeLayout rlHeaderBg,
      @NonNull AppCompatTextView txtHeader) {
    this.rootView = rootView;
    this.recylerView = recylerView;
    this.rlHeaderBg = rlHeaderBg;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAolBaseCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAolBaseCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own root view; the parent is used only for
    // layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.layout_aol_base_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAolBaseCourseItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on failure it holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.rlHeaderBg;
      RelativeLayout rlHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderBg == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      AppCompatTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast runs only after all three lookups succeed and throws
      // ClassCastException for any other root type.
      return new LayoutAolBaseCourseItemBinding((LinearLayoutCompat) rootView, recylerView,
          rlHeaderBg, txtHeader);
    }
    // Reached only through a break, with id naming the first missing view, for example
    // R.id.rlHeaderBg when the header background is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
