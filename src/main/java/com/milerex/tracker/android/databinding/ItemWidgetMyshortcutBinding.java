/*
 * Binds the item_widget_myshortcut layout, a LinearLayout root with a RelativeLayout, an image and
 * a title text view. bind checks the three children by id and builds the binding only when all are
 * found. inflate creates the views and hands them to bind.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class ItemWidgetMyshortcutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSuggest1;

  @NonNull
  public final RelativeLayout laySuggest1;

  @NonNull
  public final TextView txtSuggesTitle1;

  /**
   * Private; the static bind method is the only place that creates instances, and it does so after
   * all lookups succeed.
   */
  private ItemWidgetMyshortcutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSuggest1, @NonNull RelativeLayout laySuggest1,
      @NonNull TextView txtSuggesTitle1) {
    this.rootView = rootView;
    this.imgSuggest1 = imgSuggest1;
    this.laySuggest1 = laySuggest1;
    this.txtSuggesTitle1 = txtSuggesTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetMyshortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetMyshortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. attachToParent controls the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_widget_myshortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetMyshortcutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared error path instead of repeating
    // the throw three times.
    missingId: {
      id = R.id.imgSuggest1;
      ImageView imgSuggest1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSuggest1 == null) {
        break missingId;
      }

      id = R.id.laySuggest1;
      RelativeLayout laySuggest1 = ViewBindings.findChildViewById(rootView, id);
      if (laySuggest1 == null) {
        break missingId;
      }

      id = R.id.txtSuggesTitle1;
      TextView txtSuggesTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSuggesTitle1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check. A different root type throws
      // ClassCastException here.
      return new ItemWidgetMyshortcutBinding((LinearLayout) rootView, imgSuggest1, laySuggest1,
          txtSuggesTitle1);
    }
    // Example: if laySuggest1 is missing, imgSuggest1 is found first, the second check breaks with
    // id set to R.id.laySuggest1, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
