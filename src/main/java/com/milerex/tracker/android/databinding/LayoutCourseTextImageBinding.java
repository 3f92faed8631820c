/*
 * Binds the layout_course_text_image layout: a RelativeLayout root containing two image views, two
 * RelativeLayout containers and three text views. inflate turns the resource into a view tree and
 * passes its root to bind, which needs all seven child ids to resolve before it constructs the
 * binding. The search stops at the first failure and reports that id by resource name, so a
 * returned binding never has a null view field.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.milerex.tracker.android.R;

public final class LayoutCourseTextImageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Declared as AppCompatImageView. bind assigns whatever findChildViewById returns for imgLeft,
   * so a different view class under that id ends in a ClassCastException.
   */
  public final AppCompatImageView imgLeft;

  public final AppCompatImageView imgRight;

  /**
   * Found by id among the root's descendants. These containers are separate objects from rootView
   * even though they share its RelativeLayout type.
   */
  public final RelativeLayout layLeft;

  public final RelativeLayout layRight;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView txtLeft;

  public final AppCompatTextView txtRight;

  private LayoutCourseTextImageBinding(RelativeLayout rootView, AppCompatImageView imgLeft,
      AppCompatImageView imgRight, RelativeLayout layLeft, RelativeLayout layRight,
      AppCompatTextView tvTitle, AppCompatTextView txtLeft, AppCompatTextView txtRight) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.layLeft = layLeft;
    this.layRight = layRight;
    this.tvTitle = tvTitle;
    this.txtLeft = txtLeft;
    this.txtRight = txtRight;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutCourseTextImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCourseTextImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent only decides whether addView is called. The inflater itself never attaches,
    // so the root is added to parent at most once.
    View root = inflater.inflate(R.layout.layout_course_text_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCourseTextImageBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Seven lookups, each guarded. For example, with imgLeft and imgRight found but layLeft
    // missing, the third break leaves id at R.id.layLeft and the remaining four ids are never
    // searched.
    missingId: {
      id = R.id.imgLeft;
      AppCompatImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgRight;
      AppCompatImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.layLeft;
      RelativeLayout layLeft = ViewBindings.findChildViewById(rootView, id);
      if (layLeft == null) {
        break missingId;
      }

      id = R.id.layRight;
      RelativeLayout layRight = ViewBindings.findChildViewById(rootView, id);
      if (layRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtLeft;
      AppCompatTextView txtLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtLeft == null) {
        break missingId;
      }

      id = R.id.txtRight;
      AppCompatTextView txtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtRight == null) {
        break missingId;
      }

      return new LayoutCourseTextImageBinding((RelativeLayout) rootView, imgLeft, imgRight, layLeft,
          layRight, tvTitle, txtLeft, txtRight);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    // This works because id always holds a value taken from this app's R class.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
