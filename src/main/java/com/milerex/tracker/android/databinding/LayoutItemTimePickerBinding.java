/*
 * Binds layout_item_time_picker, whose whole tree is a single TextView, so getRoot and textView
 * give that same view; inflate reads the layout and bind wraps it.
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

public final class LayoutItemTimePickerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private LayoutItemTimePickerBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTimePickerBinding bind(@NonNull View rootView) {
    // There is no id to search for, so the only failure checked is a null argument, reported by
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as textView; a root that is not a TextView fails this cast with a
    // ClassCastException.
    TextView textView = (TextView) rootView;

    return new LayoutItemTimePickerBinding((TextView) rootView, textView);
  }
}
