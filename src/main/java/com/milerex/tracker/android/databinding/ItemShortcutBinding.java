/*
 * Wraps the item_shortcut layout so callers get its root LinearLayout and its one TextView as
 * typed fields, without calling findViewById themselves. Either inflate overload creates the view
 * tree and passes it to bind, which finds the child by id and builds the binding. bind can also be
 * called on its own for a tree inflated elsewhere.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class ItemShortcutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtShortCutName;

  private ItemShortcutBinding(@NonNull LinearLayout rootView, @NonNull TextView txtShortCutName) {
    this.rootView = rootView;
    this.txtShortCutName = txtShortCutName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the layout's own root rather than parent, and
    // attaching is done separately below. Passing attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortcutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_short_cut_name;
      TextView txtShortCutName = ViewBindings.findChildViewById(rootView, id);
      if (txtShortCutName == null) {
        break missingId;
      }

      return new ItemShortcutBinding((LinearLayout) rootView, txtShortCutName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
