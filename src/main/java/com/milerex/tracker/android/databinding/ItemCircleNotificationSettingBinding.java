/*
 * Binds the item_circle_notification_setting layout: a LinearLayout root holding a divider, a
 * Switch and a title text view. bind finds the three children in order and throws a
 * NullPointerException naming the first ID it cannot find. inflate inflates the layout without
 * attaching it, attaches it only when requested, and then calls bind.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCircleNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final Switch switchNotification;

  @NonNull
  public final TextView txtTitle;

  private ItemCircleNotificationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerView, @NonNull Switch switchNotification, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.switchNotification = switchNotification;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleNotificationSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dividerView;
      // The divider is kept as a plain View, so there is no cast and any view type with this ID is
      // accepted.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.switchNotification;
      // The cast pins the widget to android.widget.Switch or a subclass. A layout that uses
      // another toggle class under this ID throws a ClassCastException here.
      Switch switchNotification = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; the root is cast, not looked up by ID.
      return new ItemCircleNotificationSettingBinding((LinearLayout) rootView, dividerView,
          switchNotification, txtTitle);
    }
    // id names the first absent view, because every later assignment to id is skipped by the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCircleNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because it is dereferenced directly.
    View root = inflater.inflate(R.layout.item_circle_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
