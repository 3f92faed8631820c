/*
 * Binds the dialog_zoom_connect layout, a LinearLayout root with one Button and two TextViews, to
 * typed final fields. The inflate overloads produce the view tree and pass it to bind, which looks
 * up each child by id. bind returns a complete binding or throws naming the first missing id.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class DialogZoomConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name mirrors the R.id.oAuthButton entry it is looked up by.
   */
  @NonNull
  public final Button oAuthButton;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private DialogZoomConnectBinding(@NonNull LinearLayout rootView, @NonNull Button oAuthButton,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.oAuthButton = oAuthButton;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZoomConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZoomConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. A non-null parent still determines
    // the root's layout params.
    View root = inflater.inflate(R.layout.dialog_zoom_connect, parent, false);
    // With attachToParent true, parent is dereferenced directly, so it must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZoomConnectBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A null from any lookup leaves this block with id still set to that view's id, skipping
    // construction.
    missingId: {
      id = R.id.oAuthButton;
      Button oAuthButton = ViewBindings.findChildViewById(rootView, id);
      if (oAuthButton == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's top element is a LinearLayout, and it runs only
      // after all three lookups pass.
      return new DialogZoomConnectBinding((LinearLayout) rootView, oAuthButton, tvDescription,
          tvTitle);
    }
    // Worked case: a layout lacking tv_description breaks out with id == R.id.tv_description, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
