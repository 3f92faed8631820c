/*
 * Binds the create_reminder_row layout, a RelativeLayout root holding a name TextView and a tick
 * ImageView. inflate produces the row and passes it to bind, which fails before construction if
 * either child is absent.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class CreateReminderRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView tick;

  private CreateReminderRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull ImageView tick) {
    this.rootView = rootView;
    this.name = name;
    this.tick = tick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateReminderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateReminderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root, not parent, reaches bind; attaching is done by hand
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.create_reminder_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateReminderRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new CreateReminderRowBinding((RelativeLayout) rootView, name, tick);
    }
    // id is whichever of the two lookups failed, so its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
