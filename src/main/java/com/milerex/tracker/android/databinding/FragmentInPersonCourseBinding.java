/*
 * Gives typed access to the two required views of R.layout.fragment_in_person_course: a
 * FrameLayout root holding a RecyclerView and an AppCompatTextView. inflate builds the tree,
 * optionally adds it to a parent, and passes it to bind. bind finds both ids in order and fails
 * with a NullPointerException naming the first one absent.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentInPersonCourseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewInPerson;

  @NonNull
  public final AppCompatTextView txtEmptyInPersonData;

  private FragmentInPersonCourseBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewInPerson,
      @NonNull AppCompatTextView txtEmptyInPersonData) {
    this.rootView = rootView;
    this.recyclerViewInPerson = recyclerViewInPerson;
    this.txtEmptyInPersonData = txtEmptyInPersonData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, as it is then used for addView. Passing
   * false to the inflater still applies parent's layout params to the root without returning the
   * parent.
   */
  @NonNull
  public static FragmentInPersonCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_in_person_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInPersonCourseBinding bind(@NonNull View rootView) {
    // Looks up every required child view; on the first one missing, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.recyclerViewInPerson;
      RecyclerView recyclerViewInPerson = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInPerson == null) {
        break missingId;
      }

      id = R.id.txtEmptyInPersonData;
      AppCompatTextView txtEmptyInPersonData = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyInPersonData == null) {
        break missingId;
      }

      // Reached only when both lookups found a view. The root must be a FrameLayout, or this cast
      // throws ClassCastException even though the lookups succeeded.
      return new FragmentInPersonCourseBinding((FrameLayout) rootView, recyclerViewInPerson,
          txtEmptyInPersonData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
