/*
 * Binds the layout_progress_text layout, a LinearLayoutCompat root with one required text view, to
 * a typed field. inflate builds the tree and calls bind, which returns a binding only when that
 * view exists.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

public final class LayoutProgressTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvProgressPoint;

  /**
   * Private; only bind calls it, after confirming the view is present.
   */
  private LayoutProgressTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvProgressPoint) {
    this.rootView = rootView;
    this.tvProgressPoint = tvProgressPoint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. It must be non-null when attachToParent is true, or
    // addView below throws.
    View root = inflater.inflate(R.layout.layout_progress_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressTextBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    // With a single lookup, any failure is always reported as tvProgressPoint.
    missingId: {
      id = R.id.tvProgressPoint;
      AppCompatTextView tvProgressPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressPoint == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; otherwise this cast throws ClassCastException.
      return new LayoutProgressTextBinding((LinearLayoutCompat) rootView, tvProgressPoint);
    }
    // The message is the fixed prefix followed by the resource name of tvProgressPoint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
