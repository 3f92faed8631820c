/*
 * Binds a layout for entering a duration to typed fields: a close icon, three TextViews and an
 * EditText for the value. Callers obtain it either through inflate, which inflates the layout and
 * then calls bind, or by calling bind on an existing view. bind checks the five children in
 * declaration order and throws a NullPointerException naming the first one that is absent.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milerex.tracker.android.R;

public final class SetdurationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView close;

  public final TextView durationAdd;

  public final TextView durationForName;

  /**
   * Because this field is typed as EditText, bind throws ClassCastException if the layout gives
   * this id to a plain TextView.
   */
  public final EditText durationSet;

  public final TextView tvSetDuration;

  private SetdurationBinding(LinearLayout rootView, ImageView close,
      TextView durationAdd, TextView durationForName,
      EditText durationSet, TextView tvSetDuration) {
    this.rootView = rootView;
    this.close = close;
    this.durationAdd = durationAdd;
    this.durationForName = durationForName;
    this.durationSet = durationSet;
    this.tvSetDuration = tvSetDuration;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SetdurationBinding inflate(LayoutInflater inflater) {
    // This overload always passes a null parent with attachToParent false, so it never reaches the
    // addView call.
    return inflate(inflater, null, false);
  }

  public static SetdurationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setduration, parent, false);
    // attachToParent is honored here rather than by the inflater, so the root is added as the
    // parent's last child only after inflation has finished.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SetdurationBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.durationAdd;
      TextView durationAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationAdd == null) {
        break missingId;
      }

      id = R.id.durationForName;
      TextView durationForName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationForName == null) {
        break missingId;
      }

      id = R.id.durationSet;
      EditText durationSet = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (durationSet == null) {
        break missingId;
      }

      id = R.id.tvSetDuration;
      TextView tvSetDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetDuration == null) {
        break missingId;
      }

      // The root cast fails for any root other than a LinearLayout, even when all five children
      // were found.
      return new SetdurationBinding((LinearLayout) rootView, close, durationAdd, durationForName,
          durationSet, tvSetDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
