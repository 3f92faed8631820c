/*
 * Gives typed access to the layout_header view tree, whose root is a LinearLayoutCompat holding
 * one required TextView. Both inflate overloads build the tree and pass its root to bind. bind
 * looks up the heading and either returns a binding that wraps both views or throws if the heading
 * is absent.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

public final class LayoutHeaderBinding implements ViewBinding {
  /**
   * The root of the bound tree. It is the same object that bind received, and getRoot returns it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView txtHeading;

  private LayoutHeaderBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout's own root and never
    // the parent. The parent only supplies layout params here, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // The first child that cannot be found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat. A root of any other type throws
      // ClassCastException.
      return new LayoutHeaderBinding((LinearLayoutCompat) rootView, txtHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
