/*
 * Wraps the item_group_widget_list layout in typed, final view references. Both inflate overloads
 * build the tree and pass it to bind, which can also be called on a view inflated elsewhere. bind
 * finds each required child by id and casts the root, and a missing child makes it throw rather
 * than return a partial binding.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import com.milerex.tracker.android.R;

public final class ItemGroupWidgetListBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatImageView imgTypeIcon;

  /**
   * This is the root itself, the same object getRoot() returns, not a separate child; bind fills
   * it by casting rootView.
   */
  public final LinearLayoutCompat llRootlayer;

  public final SwitchCompat switchOption;

  public final AppCompatTextView txtTitle;

  public final View viewDivider;

  private ItemGroupWidgetListBinding(LinearLayoutCompat rootView, AppCompatImageView imgTypeIcon,
      LinearLayoutCompat llRootlayer, SwitchCompat switchOption, AppCompatTextView txtTitle,
      View viewDivider) {
    this.rootView = rootView;
    this.imgTypeIcon = imgTypeIcon;
    this.llRootlayer = llRootlayer;
    this.switchOption = switchOption;
    this.txtTitle = txtTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemGroupWidgetListBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ItemGroupWidgetListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false still lets parent supply LayoutParams; attaching is then
    // done by addView only when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_widget_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGroupWidgetListBinding bind(View rootView) {
    // Each lookup records its id so the first missing child can be reported.
    int id;
    missingId: {
      id = R.id.imgTypeIcon;
      AppCompatImageView imgTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeIcon == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view; the cast throws ClassCastException if
      // bind receives a view of another type, but only after imgTypeIcon was found.
      LinearLayoutCompat llRootlayer = (LinearLayoutCompat) rootView;

      id = R.id.switchOption;
      SwitchCompat switchOption = ViewBindings.findChildViewById(rootView, id);
      if (switchOption == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemGroupWidgetListBinding((LinearLayoutCompat) rootView, imgTypeIcon,
          llRootlayer, switchOption, txtTitle, viewDivider);
    }
    // If txtTitle is absent, id still holds R.id.txtTitle, so the message names that entry and the
    // viewDivider lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
