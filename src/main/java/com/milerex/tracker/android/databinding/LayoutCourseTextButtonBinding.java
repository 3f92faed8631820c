/*
 * Binds the layout_course_text_button layout, a ConstraintLayout root holding an AppCompatButton
 * and a TextView. inflate creates the tree from the resource and delegates to bind. bind resolves
 * btn_action and then tv_title among the root's children and throws with the first missing id's
 * resource name. Only the three-argument inflate with attachToParent true adds the root to parent.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milerex.tracker.android.R;

public final class LayoutCourseTextButtonBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton, so the view under btn_action must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  public final AppCompatButton btnAction;

  public final TextView tvTitle;

  private LayoutCourseTextButtonBinding(ConstraintLayout rootView, AppCompatButton btnAction,
      TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutCourseTextButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCourseTextButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_course_text_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCourseTextButtonBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in declaration order. When both views are missing, only btn_action is reported,
    // because the break happens before tv_title is searched.
    missingId: {
      id = R.id.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCourseTextButtonBinding((ConstraintLayout) rootView, btnAction, tvTitle);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
