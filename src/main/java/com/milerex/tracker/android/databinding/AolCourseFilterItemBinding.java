/*
 * Binds the aol_course_filter_item layout, which holds an edit text, a RecyclerView and the
 * txtFilterNmae label, to typed fields. inflate inflates the layout, optionally adds it to parent
 * and hands the root to bind. bind looks up edtTeachName, recyclerView and txtFilterNmae in that
 * order and throws on the first missing id with its resource name. The binding holds the
 * RecyclerView but sets no adapter or layout manager on it.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class AolCourseFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText edtTeachName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtFilterNmae;

  private AolCourseFilterItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText edtTeachName, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView txtFilterNmae) {
    this.rootView = rootView;
    this.edtTeachName = edtTeachName;
    this.recyclerView = recyclerView;
    this.txtFilterNmae = txtFilterNmae;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AolCourseFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AolCourseFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aol_course_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so attaching does not change which
    // views are found.
    return bind(root);
  }

  @NonNull
  public static AolCourseFilterItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Example: if only recyclerView is missing, edtTeachName is found, id becomes
    // R.id.recyclerView, the break fires, and txtFilterNmae is never looked up.
    missingId: {
      id = R.id.edtTeachName;
      EditText edtTeachName = ViewBindings.findChildViewById(rootView, id);
      if (edtTeachName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtFilterNmae;
      AppCompatTextView txtFilterNmae = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterNmae == null) {
        break missingId;
      }

      return new AolCourseFilterItemBinding((LinearLayoutCompat) rootView, edtTeachName,
          recyclerView, txtFilterNmae);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
