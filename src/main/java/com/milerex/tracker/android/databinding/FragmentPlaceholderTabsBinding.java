/*
 * Binds the placeholder tabs layout, a FrameLayout root holding one TextView, to typed fields.
 * inflate creates the layout and passes its root to bind. bind finds txtPlaceholder by id, or
 * throws a NullPointerException naming the id if it is absent.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPlaceholderTabsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtPlaceholder;

  private FragmentPlaceholderTabsBinding(@NonNull final FrameLayout rootView,
      @NonNull final TextView txtPlaceholder) {
    this.rootView = rootView;
    this.txtPlaceholder = txtPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceholderTabsBinding bind(@NonNull final View rootView) {
    // Breaks out at the first missing view, leaving its resource id in id.
    int id;
    missingId: {
      id = R.id.txtPlaceholder;
      final TextView txtPlaceholder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceholder == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentPlaceholderTabsBinding((FrameLayout) rootView, txtPlaceholder);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentPlaceholderTabsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_placeholder_tabs, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root rather than parent, so the lookup runs inside this layout.
    return bind(root);
  }
}
