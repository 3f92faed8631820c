/*
 * Binds the item_dynamic_tab layout to typed fields: a LinearLayout with a tab label and an
 * indicator view. inflate creates the layout and hands its root to bind. bind requires both
 * children by id and throws a NullPointerException naming the first one missing.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class ItemDynamicTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtTab;

  /**
   * Declared as a plain View, so a view of any type with id viewIndicator satisfies bind.
   */
  @NonNull
  public final View viewIndicator;

  private ItemDynamicTabBinding(@NonNull LinearLayout rootView, @NonNull TextView txtTab,
      @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.txtTab = txtTab;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand below. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_dynamic_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicTabBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.txtTab;
      TextView txtTab = ViewBindings.findChildViewById(rootView, id);
      if (txtTab == null) {
        break missingId;
      }

      id = R.id.viewIndicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      return new ItemDynamicTabBinding((LinearLayout) rootView, txtTab, viewIndicator);
    }
    // Example: with txtTab absent, id stays at R.id.txtTab and the message ends with a name of the
    // form package:id/txtTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
