/*
 * Binds one item of the aol_course_filter_inner_item layout, a radio button and the txtFilterNmae
 * label, to typed fields. inflate inflates the layout and passes its root to bind, or bind is
 * called on an item already inflated. bind looks up radiobutton and then txtFilterNmae and throws,
 * naming the first one missing, so a binding is returned only when both views are present. The
 * root must be a LinearLayoutCompat.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

public final class AolCourseFilterInnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadioButton radiobutton;

  @NonNull
  public final AppCompatTextView txtFilterNmae;

  private AolCourseFilterInnerItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadioButton radiobutton, @NonNull AppCompatTextView txtFilterNmae) {
    this.rootView = rootView;
    this.radiobutton = radiobutton;
    this.txtFilterNmae = txtFilterNmae;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AolCourseFilterInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AolCourseFilterInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false keeps the returned view the item's own root, while layout
    // params still come from parent; attaching, when asked, follows by addView.
    View root = inflater.inflate(R.layout.aol_course_filter_inner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AolCourseFilterInnerItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.radiobutton;
      RadioButton radiobutton = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton == null) {
        break missingId;
      }

      id = R.id.txtFilterNmae;
      // If radiobutton was missing, this line is never reached, so id still holds R.id.radiobutton
      // when the error is built.
      AppCompatTextView txtFilterNmae = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterNmae == null) {
        break missingId;
      }

      return new AolCourseFilterInnerItemBinding((LinearLayoutCompat) rootView, radiobutton,
          txtFilterNmae);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
