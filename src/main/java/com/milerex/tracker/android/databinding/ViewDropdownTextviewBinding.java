/*
 * Binds the view_dropdown_textview layout, whose root is itself the only view: a single TextView.
 * bind makes no id lookups; it checks rootView for null and casts it, so textViewDropdown and
 * getRoot both return that same TextView.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class ViewDropdownTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Always the same object as rootView, set from the root in bind.
   */
  @NonNull
  public final TextView textViewDropdown;

  private ViewDropdownTextviewBinding(@NonNull TextView rootView,
      @NonNull TextView textViewDropdown) {
    this.rootView = rootView;
    this.textViewDropdown = textViewDropdown;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDropdownTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDropdownTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dropdown_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDropdownTextviewBinding bind(@NonNull View rootView) {
    // No lookup here would fail on null, and casting null succeeds, so without this check a null
    // rootView would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a TextView, or ClassCastException is thrown.
    TextView textViewDropdown = (TextView) rootView;

    return new ViewDropdownTextviewBinding((TextView) rootView, textViewDropdown);
  }
}
