/*
 * Binds the number_picker layout. inflate builds the view tree and hands it to bind, which finds
 * two TextViews and a NumberPicker below a RelativeLayout root and keeps them in final fields.
 * bind returns a binding only if all three views are found, and otherwise throws an exception
 * naming the first missing id.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class NumberPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final NumberPicker numberPicker1;

  private NumberPickerBinding(@NonNull RelativeLayout rootView, @NonNull TextView button1,
      @NonNull TextView button2, @NonNull NumberPicker numberPicker1) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.numberPicker1 = numberPicker1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here and done once by addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button1, button2, numberPicker1. If button1 and button2 are found
    // but numberPicker1 is not, id stays at numberPicker1, the break skips the return, and that
    // one id is named.
    missingId: {
      id = R.id.button1;
      TextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.numberPicker1;
      // A view with this id that is not a NumberPicker throws ClassCastException on assignment
      // instead of reaching the null check.
      NumberPicker numberPicker1 = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker1 == null) {
        break missingId;
      }

      return new NumberPickerBinding((RelativeLayout) rootView, button1, button2, numberPicker1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
