/*
 * Binds the about-button item layout, whose root LinearLayout holds a single AppCompatButton. Both
 * inflate overloads end in bind, which returns the binding or throws if the button id is not found
 * under the root.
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
import androidx.appcompat.widget.AppCompatButton;

import com.milerex.tracker.android.R;

public final class ItemAboutButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton innerButton;

  private ItemAboutButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton innerButton) {
    this.rootView = rootView;
    this.innerButton = innerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true, the view is
    // added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_about_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutButtonBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the labeled block only separates the success return from the
    // error path that follows.
    missingId: {
      id = R.id.inner_button;
      AppCompatButton innerButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (innerButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAboutButtonBinding((LinearLayout) rootView, innerButton);
    }
    // Here id is always inner_button, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
