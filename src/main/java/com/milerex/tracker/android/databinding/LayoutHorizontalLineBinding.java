/*
 * Gives typed access to the layout_horizontal_line view tree: a LinearLayoutCompat root with one
 * required RecyclerView inside it. inflate builds the tree, optionally adds it to a parent, and
 * passes the root to bind. bind either returns a binding holding the root and the list view or
 * throws a NullPointerException that names the missing id.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class LayoutHorizontalLineBinding implements ViewBinding {
  /**
   * The root that bind received, returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The list view found under the root. bind fails rather than leave this null.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private LayoutHorizontalLineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorizontalLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree has no parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHorizontalLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which is what bind expects. The
    // parent, if given, only shapes the layout params.
    View root = inflater.inflate(R.layout.layout_horizontal_line, parent, false);
    // Attaching happens only after inflation, so a null parent with attachToParent true fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHorizontalLineBinding bind(@NonNull View rootView) {
    // The first child that cannot be found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both the cast and the typed lookup can throw ClassCastException if the layout declares
      // other view types under these ids.
      return new LayoutHorizontalLineBinding((LinearLayoutCompat) rootView, recyclerView);
    }
    // For example, if the list is missing, id still holds R.id.recyclerView, so the message ends
    // in a name of the form package:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
