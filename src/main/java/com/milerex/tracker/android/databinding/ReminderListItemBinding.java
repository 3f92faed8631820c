/*
 * Wraps a list item layout into one object with typed fields: a RelativeLayout root holding a
 * check box and two text views. inflate builds R.layout.reminder_list_item and passes the result
 * to bind. bind looks up each child in a fixed order and either returns a complete binding or
 * throws.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class ReminderListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox listItemCheckBox;

  @NonNull
  public final TextView listItemDateText;

  @NonNull
  public final TextView listItemDay;

  private ReminderListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox listItemCheckBox, @NonNull TextView listItemDateText,
      @NonNull TextView listItemDay) {
    this.rootView = rootView;
    this.listItemCheckBox = listItemCheckBox;
    this.listItemDateText = listItemDateText;
    this.listItemDay = listItemDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout attributes take effect only when a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView below means the view is added at most once.
    View root = inflater.inflate(R.layout.reminder_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. A null result breaks out of the block, skipping
    // the constructor, so the code after the block reports that id.
    missingId: {
      id = R.id.listItem_checkBox;
      CheckBox listItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (listItemCheckBox == null) {
        break missingId;
      }

      id = R.id.listItem_date_text;
      TextView listItemDateText = ViewBindings.findChildViewById(rootView, id);
      if (listItemDateText == null) {
        break missingId;
      }

      id = R.id.listItem_day;
      TextView listItemDay = ViewBindings.findChildViewById(rootView, id);
      if (listItemDay == null) {
        break missingId;
      }

      return new ReminderListItemBinding((RelativeLayout) rootView, listItemCheckBox,
          listItemDateText, listItemDay);
    }
    // If the check box is absent the message ends with
    // "com.milerex.tracker.android:id/listItem_checkBox". Once one view is missing, the views
    // after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
